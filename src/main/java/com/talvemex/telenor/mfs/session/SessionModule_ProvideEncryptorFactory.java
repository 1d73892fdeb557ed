package com.talvemex.telenor.mfs.session;

import com.talvemex.telenor.mfs.crypto.Encryptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideEncryptorFactory implements Factory<Encryptor> {
  private final SessionModule module;

  public SessionModule_ProvideEncryptorFactory(SessionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Encryptor get() {
    // Calls provideEncryptor on every get(), so only the DoubleCheck wrapper makes callers share one
    // encryptor. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEncryptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Encryptor> create(SessionModule module) {
    return new SessionModule_ProvideEncryptorFactory(module);
  }
}
