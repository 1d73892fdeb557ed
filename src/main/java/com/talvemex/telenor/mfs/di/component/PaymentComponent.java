/*
 * Declares the injection entry points for the payment screens, plus a static create method that
 * returns a ready component. create supplies the two objects ComponentBuilder cannot default: an
 * AnalyticsModule built from the application instance and an ErrorHandler for the given context.
 * It then calls build, which fills in the remaining modules. Each fragment calls the inject
 * overload for its own type.
 */
package com.talvemex.telenor.mfs.di.component;

import android.content.Context;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankBalanceFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankInFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashInFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToMobileFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToOtcFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.PayMerchantFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.ReceiveCustomerMoneyFragment;
import com.talvemex.telenor.mfs.ui.fragment.wallet.BalanceDashboardFragment;

/**
 * The type callers hold. DaggerPaymentComponent supplies the injectors behind these methods.
 */
public abstract class PaymentComponent {

    /**
     * Each call builds a new builder and a new component. CacheModule keeps its cache in a static
     * field, so components built this way share that cache.
     */
    public static PaymentComponent create(Context context) {
        return DaggerPaymentComponent.builder().setAnalyticsModule(new AnalyticsModule(TelenorApplication.getInstance()))
                .setErrorHandler(new ErrorHandler(context))
                .build();
    }

    /**
     * One overload per fragment type. Adding a fragment needs a matching injector in DaggerPaymentComponent.
     */
    public abstract void inject(MoneyToMobileFragment fragment);

    /**
     * Java picks the overload from the argument's declared type at compile time, so a reference
     * typed only as a general fragment supertype will not compile against these methods.
     */
    public abstract void inject(MoneyToOtcFragment fragment);

    public abstract void inject(CashInFragment fragment);

    public abstract void inject(CashOutFragment fragment);

    public abstract void inject(BankInFragment fragment);

    public abstract void inject(BankOutFragment fragment);

    public abstract void inject(BankBalanceFragment fragment);

    public abstract void inject(PayMerchantFragment fragment);

    public abstract void inject(ReceiveCustomerMoneyFragment fragment);

    public abstract void inject(BalanceDashboardFragment fragment);

}
