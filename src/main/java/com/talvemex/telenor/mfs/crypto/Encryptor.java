package com.talvemex.telenor.mfs.crypto;

import f.c_2;

/**
 * Plain text in; RsaEncryptor delivers Base64 RSA ciphertext through the returned c_2.
 */
public interface Encryptor {

    c_2<String> encrypt(String plain);
}
