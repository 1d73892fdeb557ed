/*
 * Entry point of the application object graph: create() sets the two modules the builder cannot
 * default, an AnalyticsModule from the application instance and an ErrorHandler from the given
 * context, then builds it; inject fills a RegisterFragment.
 */
package com.talvemex.telenor.mfs.di.app;

import android.content.Context;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.ui.fragment.register.RegisterFragment;

public abstract class AppComponent {

    public static AppComponent create(Context context) {
        return DaggerAppComponent.builder().setAnalyticsModule(new AnalyticsModule(TelenorApplication.getInstance()))
                                        .setErrorHandler(new ErrorHandler(context))
                                         .build();
    }

    public abstract void inject(RegisterFragment registerFragment);
}
