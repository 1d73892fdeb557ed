/*
 * Supplies an RSA-based Encryptor, creating a new RsaEncryptor bound to the application instance
 * on every call.
 */
package com.talvemex.telenor.mfs.session;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.crypto.RsaEncryptor;

public class SessionModule {


   public Encryptor provideEncryptor() {
        return new RsaEncryptor(TelenorApplication.getInstance());

    }
}
