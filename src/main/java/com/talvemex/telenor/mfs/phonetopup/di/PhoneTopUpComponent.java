/*
 * Declares the injection entry point for the phone top-up screen: create assembles a component
 * through the builder, and inject fills in a PhoneTopUpFragment's dependencies.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import android.content.Context;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.ui.fragment.phonetopup.PhoneTopUpFragment;

public abstract class PhoneTopUpComponent {
    /**
     * The error handler is built from the given context, while analytics uses the application
     * singleton; both are required by build.
     */
    public static PhoneTopUpComponent create(final Context context) {
        return PhoneTopUpComponentImpl.builder()
                .setAnalyticsModule(new AnalyticsModule(TelenorApplication.getInstance()))
                .setErrorHandler(new ErrorHandler(context))
                .build();
    }

    public abstract void inject(PhoneTopUpFragment fragment);
}
