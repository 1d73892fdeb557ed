/*
 * Dagger members injector for TransactionDashboardFragment. It holds providers for the Throwable
 * handler and the TransactionService. injectMembers takes one value from each and assigns them to
 * errorHandler and transactionService.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import com.talvemex.telenor.mfs.data.transaction.TransactionService;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class TransactionDashboardFragment_MembersInjector
        implements MembersInjector<TransactionDashboardFragment> {
    private final Provider<Action1<Throwable>> errorHandlerProvider;
    private final Provider<TransactionService> transactionServiceProvider;

    public TransactionDashboardFragment_MembersInjector(Provider<Action1<Throwable>> errorHandlerProvider,
                                                        Provider<TransactionService> transactionServiceProvider) {
        // Asserts run only with assertions enabled. Without them, a null provider fails when injectMembers is
        // called.
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert transactionServiceProvider != null;
        this.transactionServiceProvider = transactionServiceProvider;
    }

    /**
     * Static factory that returns a new injector over the two providers. It takes them in the same
     * order as the constructor.
     */
    public static MembersInjector<TransactionDashboardFragment> create(Provider<Action1<Throwable>> errorHandlerProvider,
                                                             Provider<TransactionService> transactionServiceProvider) {
        return new TransactionDashboardFragment_MembersInjector(errorHandlerProvider, transactionServiceProvider);
    }

    @Override
    public void injectMembers(TransactionDashboardFragment instance) {
        // A null fragment is rejected with a NullPointerException before either provider's get
        // runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on every call. Whether the same handler or service
        // instance comes back depends on how those providers were built.
        instance.errorHandler = errorHandlerProvider.get();
        instance.transactionService = transactionServiceProvider.get();
    }
}
