/*
 * Dagger factory for the OkHttp client: each get asks the module for a new client, passing the
 * current SSL socket factory and a lazy wrapper around the device-info provider, and rejects a
 * null result.
 */
package com.talvemex.telenor.mfs.network.https;

import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory 
    implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
    /**
     * The asserts run only with assertions enabled; otherwise a null argument surfaces later as a
     * NullPointerException in get.
     */
    public OkHttpClientFactory(
        NetworkModule module, 
        Provider<SSLSocketFactory> sslSocketFactoryProvider,
        Provider<DeviceInfo> deviceInfoProvider) {  
      assert module != null;
    this.module = module;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OkHttpClient get() {  
    // DoubleCheck.lazy defers DeviceInfo until the interceptor needs it. The SSL socket factory,
    // by contrast, is fetched now and may be null, and only the returned client is checked for
    // null.
    return Preconditions.checkNotNull(
        module.createClient(sslSocketFactoryProvider.get(), DoubleCheck.lazy(deviceInfoProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    return new OkHttpClientFactory(module, sslSocketFactoryProvider, deviceInfoProvider);
  }
}
