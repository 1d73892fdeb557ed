package com.talvemex.telenor.mfs.errors;

import com.google.a.k;
import com.talvemex.telenor.mfs.downloads.Notifier;

public final class ErrorHandlerProvider implements a.a.b_2 {
    private final ErrorHandler errorHandler;
    private final d.a.a_2<k> jsonProvider;
    private final d.a.a_2<Notifier> notifierProvider;

    /**
     * Delegates to get(), so both entry points build a fresh action.
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Each call reads the notifier provider again and returns a new action.
     */
    public f.c.b_2<Throwable> get() {
        return a.a.c_2.a(errorHandler.errorAction(jsonProvider.b(), notifierProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The asserts only run when assertions are enabled. Otherwise null providers pass through and
     * fail later inside get().
     */
    public ErrorHandlerProvider(ErrorHandler errorHandler, d.a.a_2<k> jsonProvider, d.a.a_2<Notifier> notifierProvider) {
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert jsonProvider != null;
        this.jsonProvider = jsonProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
    }

    public static a.a.b_2<f.c.b_2<Throwable>> create(ErrorHandler errorHandler, d.a.a_2<k> jsonProvider, d.a.a_2<Notifier> notifierProvider) {
        return new ErrorHandlerProvider(errorHandler, jsonProvider, notifierProvider);
    }
}
