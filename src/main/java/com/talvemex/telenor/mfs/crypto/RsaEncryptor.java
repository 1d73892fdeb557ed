/*
 * Encrypts text with an RSA public key read from the app asset encryption.der and emits it as
 * Base64 through an RxJava Observable. The work runs in encryptTo on each subscription, not in
 * encrypt. One Cipher is created lazily with double-checked locking, shared, and used by one
 * encryption at a time on this instance's monitor.
 */
package com.talvemex.telenor.mfs.crypto;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import rx.Observable;
import rx.Subscriber;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor implements Encryptor {

    private final Context context;

    /**
     * Built on first use and reused by every later call, one call at a time.
     */
    private volatile Cipher cipher;

    public RsaEncryptor(final Context context) {
        this.context = context;
    }

    @Override public Observable<String> encrypt(final String plain) {

        // Nothing is encrypted until subscription; each subscriber triggers its own encryptTo call
        // with this text.
        return Observable.create(EncryptCallback.create(this, plain));
    }

    final void encryptTo(final String plain, final Subscriber subscriber) {

        // Runs before the stream wraps the cipher; a key that cannot load throws
        // IllegalStateException instead of reaching subscriber.onError in this method.
        initCipher();

        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // RSA output is produced only when cos is closed, which calls doFinal, so os holds the
        // ciphertext only after the finally below.
        final CipherOutputStream cos = new CipherOutputStream(os, cipher);

        try {

            // The shared Cipher holds the state of one encryption, so concurrent calls take turns.
            synchronized (this) {
                try {
                    cos.write(plain.getBytes("UTF-8"));
                    cos.flush();
                } catch (final IOException e) {
                    subscriber.onError(e);
                } finally {

                    try {
                        // Closing finishes with doFinal, which also returns the cipher to its
                        // initialized state for the next caller, so it must stay inside the lock.
                        cos.close();
                    } catch (final IOException e) {
                        /* no op */
                    }
                }
            }

            /* not needed if unsubscribed */
            if (!subscriber.isUnsubscribed()) {
                // Every 3 ciphertext bytes become 4 characters, e.g. 128 bytes give 172;
                // Base64.DEFAULT also wraps lines at 76 characters and ends with a newline.
                subscriber.onNext(new String(Base64.encode(os.toByteArray(), Base64.DEFAULT), "UTF-8"));
                subscriber.onCompleted();
            }

        } catch (final UnsupportedEncodingException e) {
            subscriber.onError(e);
        }
    }

    private void initCipher() {

        // The unlocked first check keeps later calls off the monitor; volatile makes the published
        // Cipher visible to other threads.
        if (this.cipher == null) {

            synchronized (this) {

                // Rechecked under the lock so two threads that both saw null create one Cipher.
                if (this.cipher == null) {
                    this.cipher = createCipher();
                }
            }
        }
    }

    private Cipher createCipher() {

        try {

            final byte[] file;
            try (InputStream stream = this.context.getAssets().open("encryption.der", AssetManager.ACCESS_BUFFER)) {
                file = readAll(stream);
            }

            final X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(file);
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            final PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);

            final Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            return cipher;

        } catch (final IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException |
                InvalidKeyException e) {
            throw new IllegalStateException("couldn't load the cipher to encrypt", e);
        }
    }

    static byte[] readAll(final InputStream input) throws IOException {

        final InputStream bufferedInput = new BufferedInputStream(input);

        final byte buf[] = new byte[1024];

        final ByteArrayOutputStream dest = new ByteArrayOutputStream();

        long total = 0;

        int n;

        while ((n = bufferedInput.read(buf)) != -1) {

            total += n;

            // total is a long so the sum cannot overflow before this check; beyond
            // Integer.MAX_VALUE bytes no Java array could hold the result.
            if (total > Integer.MAX_VALUE)
                throw new IllegalStateException("Invalid file. File size exceeds expected maximum of 2GB");

            dest.write(buf, 0, n);
        }

        return dest.toByteArray();
    }
}
