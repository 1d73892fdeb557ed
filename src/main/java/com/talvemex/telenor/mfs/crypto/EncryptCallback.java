package com.talvemex.telenor.mfs.crypto;

import rx.Observable;
import rx.Subscriber;

/**
 * Binds text to encryptor; call hands the subscriber to encryptTo, so it must be a Subscriber.
 */
final class EncryptCallback implements Observable.OnSubscribe {

    private final RsaEncryptor encryptor;

    private final String text;

    private EncryptCallback(final RsaEncryptor encryptor, final String text) {
        this.encryptor = encryptor;
        this.text = text;
    }

    public static Observable.OnSubscribe create(final RsaEncryptor encryptor, final String text) {
        return new EncryptCallback(encryptor, text);
    }


    @Override public void call(final Object subscriberObject) {
        this.encryptor.encryptTo(this.text, (Subscriber) subscriberObject);
    }
}
