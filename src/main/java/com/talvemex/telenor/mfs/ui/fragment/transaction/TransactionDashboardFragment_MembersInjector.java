package com.talvemex.telenor.mfs.ui.fragment.transaction;

import com.talvemex.telenor.mfs.data.transaction.TransactionService;

/**
 * Sets errorHandler and transactionService on a TransactionDashboardFragment from the providers
 * passed at creation.
 */
public final class TransactionDashboardFragment_MembersInjector
        implements a.b_2<TransactionDashboardFragment> {
    private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;
    private final d.a.a_2<TransactionService> transactionServiceProvider;

    public TransactionDashboardFragment_MembersInjector(d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
                                                        d.a.a_2<TransactionService> transactionServiceProvider) {
        // Asserts run only with assertions enabled. Without them, a null provider fails when a is
        // called.
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert transactionServiceProvider != null;
        this.transactionServiceProvider = transactionServiceProvider;
    }

    public static a.b_2<TransactionDashboardFragment> create(d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
                                                             d.a.a_2<TransactionService> transactionServiceProvider) {
        return new TransactionDashboardFragment_MembersInjector(errorHandlerProvider, transactionServiceProvider);
    }

    @Override
    public void a(TransactionDashboardFragment instance) {
        // A null fragment is rejected before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.errorHandler = errorHandlerProvider.b();
        instance.transactionService = transactionServiceProvider.b();
    }
}
