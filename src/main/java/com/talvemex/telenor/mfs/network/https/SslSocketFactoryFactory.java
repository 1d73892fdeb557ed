/*
 * Dagger factory that returns whatever NetworkModule.loadSslSocketFactory yields on each get, with
 * no null check, so a failed certificate load passes null on to the OkHttp client.
 */
package com.talvemex.telenor.mfs.network.https;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;

public final class SslSocketFactoryFactory 
    implements Factory<SSLSocketFactory> {
  private final NetworkModule module;
    public SslSocketFactoryFactory(NetworkModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {  
    return module.loadSslSocketFactory();
  }

  public static Factory<SSLSocketFactory> create(NetworkModule module) {  
    return new SslSocketFactoryFactory(module);
  }
}
