/*
 * Adapts TransactionModule.provideService to Dagger's Factory, holding the module and three
 * providers and resolving them only when get() runs. It keeps no result, so in
 * DaggerTransactionComponent the DoubleCheck wrapper is what makes the data source a single
 * instance per component.
 */
package com.talvemex.telenor.mfs.di.transaction;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.transaction.TransactionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.Retrofit;

public final class TransactionModule_ProvideServiceFactory
    implements Factory<TransactionDataSource> {
  private final TransactionModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the providers without calling them, so creating this factory builds none of Retrofit,
   * device info or the account repository.
   */
  public TransactionModule_ProvideServiceFactory(
      TransactionModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null argument fails on the first
    // get() instead.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TransactionDataSource get() {
    // Resolves Retrofit, then the device info, then the account repository, and passes them to
    // provideService. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideService(
            retrofitProvider.get(), deviceInfoProvider.get(), accountRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerTransactionComponent.initialize; it has the same effect as
   * the constructor.
   */
  public static Factory<TransactionDataSource> create(
      TransactionModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TransactionModule_ProvideServiceFactory(
        module, retrofitProvider, deviceInfoProvider, accountRepositoryProvider);
  }
}
