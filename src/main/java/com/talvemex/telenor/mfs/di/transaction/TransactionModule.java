/*
 * Supplies the transaction layer: provideService builds a remote data source from Retrofit, device
 * info and the account repository, and provideRepository wraps a data source in a
 * TransactionRepository returned as TransactionService.
 */
package com.talvemex.telenor.mfs.di.transaction;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.transaction.RemoteTransactionDataSource;
import com.talvemex.telenor.mfs.data.network.transaction.TransactionDataSource;
import com.talvemex.telenor.mfs.data.transaction.TransactionRepository;
import com.talvemex.telenor.mfs.data.transaction.TransactionService;

import retrofit.Retrofit;

public class TransactionModule {

    /**
     * Package-private; called by the factories in this package each time their get() runs.
     */
    TransactionDataSource provideService(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository accountRepository) {
        return new RemoteTransactionDataSource(retrofit, deviceInfo, accountRepository);
    }

    TransactionService provideRepository(TransactionDataSource transactionDataSource) {
        return new TransactionRepository(transactionDataSource);
    }

}
