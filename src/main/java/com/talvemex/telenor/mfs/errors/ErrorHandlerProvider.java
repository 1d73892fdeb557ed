/*
 * Dagger factory that supplies the error action: each get() pulls a Gson and a Notifier from their
 * providers and asks the ErrorHandler for a new action, throwing NullPointerException with the
 * given text if it returns null.
 */
package com.talvemex.telenor.mfs.errors;

import com.google.gson.Gson;
import com.talvemex.telenor.mfs.downloads.Notifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.functions.Action1;

public final class ErrorHandlerProvider implements Factory<Action1<Throwable>> {
    private final ErrorHandler errorHandler;
    private final Provider<Gson> jsonProvider;
    private final Provider<Notifier> notifierProvider;

    @Override
    public Action1<Throwable> get() {
        return Preconditions.checkNotNull(errorHandler.errorAction(jsonProvider.get(), notifierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ErrorHandlerProvider(ErrorHandler errorHandler, Provider<Gson> jsonProvider, Provider<Notifier> notifierProvider) {
        // These asserts run only when assertions are enabled; otherwise null arguments are stored
        // unchecked.
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert jsonProvider != null;
        this.jsonProvider = jsonProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
    }

    public static Factory<Action1<Throwable>> create(ErrorHandler errorHandler, Provider<Gson> jsonProvider, Provider<Notifier> notifierProvider) {
        return new ErrorHandlerProvider(errorHandler, jsonProvider, notifierProvider);
    }
}
