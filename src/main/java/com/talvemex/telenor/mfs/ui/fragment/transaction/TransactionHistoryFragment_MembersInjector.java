/*
 * Dagger members injector for TransactionHistoryFragment that holds three providers. injectMembers
 * assigns errorHandler, transactionService and analyticsTracker from them, in that order. The
 * constructor and create take the providers as handler, service, tracker. This differs from the
 * order the fields are declared in, so callers must follow the parameter order.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import com.talvemex.telenor.mfs.data.transaction.TransactionService;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class TransactionHistoryFragment_MembersInjector
        implements MembersInjector<TransactionHistoryFragment> {
    private final Provider<com.google.android.gms.analytics.Tracker> analyticsTrackerProvider;
    private final Provider<Action1<Throwable>> errorHandlerProvider;
    private final Provider<TransactionService> transactionServiceProvider;

    public TransactionHistoryFragment_MembersInjector(Provider<Action1<Throwable>> errorHandlerProvider,
                                                      Provider<TransactionService> transactionServiceProvider,
                                                      Provider<com.google.android.gms.analytics.Tracker> analyticsTrackerProvider) {
        // These checks run only when assertions are enabled. Otherwise, a null provider shows up
        // as a NullPointerException on the first injectMembers call.
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert transactionServiceProvider != null;
        this.transactionServiceProvider = transactionServiceProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Returns a new injector on each call, passing the arguments through in the same order.
     */
    public static MembersInjector<TransactionHistoryFragment> create(Provider<Action1<Throwable>> errorHandlerProvider,
                                                           Provider<TransactionService> transactionServiceProvider,
                                                           Provider<com.google.android.gms.analytics.Tracker> analyticsTrackerProvider) {
        return new TransactionHistoryFragment_MembersInjector(errorHandlerProvider, transactionServiceProvider, analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(TransactionHistoryFragment instance) {
        // A null fragment is rejected before any provider's get is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks every provider again, so separate fragments receive whatever
        // instances the providers hand out, shared or not.
        instance.errorHandler = errorHandlerProvider.get();
        instance.transactionService = transactionServiceProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
