/*
 * Declares the transaction injection entry points and a factory that builds a new component with
 * the two modules its builder cannot default: an AnalyticsModule on the application instance and
 * an ErrorHandler on the given context.
 */
package com.talvemex.telenor.mfs.di.transaction;

import android.content.Context;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionDashboardFragment;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionHistoryFragment;

public abstract class TransactionComponent {

  public static TransactionComponent create(Context context) {

    return DaggerTransactionComponent.builder()
            .analytics(new AnalyticsModule(TelenorApplication.getInstance()))
            .errorHandler(new ErrorHandler(context)).build();
  }

    public abstract void inject(TransactionHistoryFragment fragment);
    public abstract void inject(TransactionDashboardFragment fragment);
}
