/*
 * Adapts TransactionModule.provideRepository to Dagger's Factory: each get() pulls the data source
 * from its provider and asks the module for a new service, with no caching of its own.
 */
package com.talvemex.telenor.mfs.di.transaction;

import com.talvemex.telenor.mfs.data.network.transaction.TransactionDataSource;
import com.talvemex.telenor.mfs.data.transaction.TransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionModule_ProvideRepositoryFactory
    implements Factory<TransactionService> {
  private final TransactionModule module;
  private final Provider<TransactionDataSource> transactionDataSourceProvider;

  public TransactionModule_ProvideRepositoryFactory(
      TransactionModule module, Provider<TransactionDataSource> transactionDataSourceProvider) {
    // The asserts run only with Java assertions enabled; otherwise a null argument surfaces later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert transactionDataSourceProvider != null;
    this.transactionDataSourceProvider = transactionDataSourceProvider;
  }

  @Override
  public TransactionService get() {
    // A null service throws NullPointerException with this message rather than reaching the
    // injector.
    return Preconditions.checkNotNull(
        module.provideRepository(transactionDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionService> create(
      TransactionModule module, Provider<TransactionDataSource> transactionDataSourceProvider) {
    return new TransactionModule_ProvideRepositoryFactory(module, transactionDataSourceProvider);
  }
}
