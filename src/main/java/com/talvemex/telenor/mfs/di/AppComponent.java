/*
 * Declares the app's injection entry points: a static create that assembles the Dagger graph, a
 * repository getter, and inject methods for the login, PIN change, main, phone confirmation, OTP
 * and deauthorize screens.
 */
package com.talvemex.telenor.mfs.di;

import android.content.Context;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragment;
import com.talvemex.telenor.mfs.ui.fragment.DeauthorizeFragment;
import com.talvemex.telenor.mfs.ui.fragment.login.LoginFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.ConfirmPhoneFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.OtpFragment;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;

public abstract class AppComponent {

    /**
     * Only the ErrorHandler and AnalyticsModule are set here; build() supplies the other modules
     * itself and throws IllegalStateException if either of these two is missing.
     */
    public static AppComponent create(Context context) {
        return DaggerAppComponent.builder()
                .setErrorHandler(new ErrorHandler(context))
                .setAnalyticsModule(new AnalyticsModule(TelenorApplication.getInstance()))
                .build();
    }

    /**
     * In DaggerAppComponent this provider isn't cached, so each call returns a new repository.
     */
    public abstract AccountRepository getRepository();

    public abstract void inject(LoginFragment fragment);

    public abstract void inject(ChangePinFragment fragment);

    public abstract void inject(MainActivity mainActivity);

    public abstract void inject(ConfirmPhoneFragment fragment);

    public abstract void inject(OtpFragment fragment);

    public abstract void inject(DeauthorizeFragment fragment);
}
