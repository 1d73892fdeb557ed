package com.talvemex.telenor.mfs.ui.fragment.transaction;

import com.talvemex.telenor.mfs.data.transaction.TransactionService;

/**
 * Sets errorHandler, transactionService and analyticsTracker on a TransactionHistoryFragment.
 */
public final class TransactionHistoryFragment_MembersInjector
        implements a.b_2<TransactionHistoryFragment> {
    private final d.a.a_2<com.google.android.gms.analytics.k> analyticsTrackerProvider;
    private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;
    private final d.a.a_2<TransactionService> transactionServiceProvider;

    /**
     * The arguments are in the order error handler, service, tracker, which differs from the field
     * order. Callers of create must follow this order.
     */
    public TransactionHistoryFragment_MembersInjector(d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
                                                      d.a.a_2<TransactionService> transactionServiceProvider,
                                                      d.a.a_2<com.google.android.gms.analytics.k> analyticsTrackerProvider) {
        // Asserts run only with assertions enabled. Without them, a null provider fails at
        // injection.
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert transactionServiceProvider != null;
        this.transactionServiceProvider = transactionServiceProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static a.b_2<TransactionHistoryFragment> create(d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
                                                           d.a.a_2<TransactionService> transactionServiceProvider,
                                                           d.a.a_2<com.google.android.gms.analytics.k> analyticsTrackerProvider) {
        return new TransactionHistoryFragment_MembersInjector(errorHandlerProvider, transactionServiceProvider, analyticsTrackerProvider);
    }

    @Override
    public void a(TransactionHistoryFragment instance) {
        // A null fragment is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.errorHandler = errorHandlerProvider.b();
        instance.transactionService = transactionServiceProvider.b();
        instance.analyticsTracker = analyticsTrackerProvider.b();
    }
}
