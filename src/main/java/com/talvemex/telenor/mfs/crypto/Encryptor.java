package com.talvemex.telenor.mfs.crypto;

import rx.Observable;

/**
 * Plain text in; RsaEncryptor delivers Base64 RSA ciphertext through the returned Observable.
 */
public interface Encryptor {

    Observable<String> encrypt(String plain);
}
