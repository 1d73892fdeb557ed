package com.talvemex.telenor.mfs.crypto;

import f.ab;
import f.m;

/**
 * Binds text to encryptor; call hands the subscriber to encryptTo, so it must be an ab.
 */
final class EncryptCallback implements m {

    private final RsaEncryptor encryptor;

    private final String text;

    private EncryptCallback(final RsaEncryptor encryptor, final String text) {
        this.encryptor = encryptor;
        this.text = text;
    }

    public static m create(final RsaEncryptor encryptor, final String text) {
        return new EncryptCallback(encryptor, text);
    }


    @Override public void call(final Object subscriberObject) {
        this.encryptor.encryptTo(this.text, (ab) subscriberObject);
    }
}
