package com.talvemex.telenor.mfs.di.component.register;

import android.content.Context;

import com.talvemex.telenor.mfs.di.app.AppComponent;
import com.talvemex.telenor.mfs.ui.fragment.register.RegisterFragment;

/**
 * Injects RegisterFragment from the register-customer graph of di.app: the lookup service over the
 * register-customer data source, the error handler and the tracker.
 */
public final class RegisterComponent {

    private final AppComponent component;

    private RegisterComponent(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call builds a new graph; the error handler uses the given context.
     */
    public static RegisterComponent create(Context context) {
        return new RegisterComponent(AppComponent.create(context));
    }

    public void inject(RegisterFragment fragment) {
        component.inject(fragment);
    }
}
