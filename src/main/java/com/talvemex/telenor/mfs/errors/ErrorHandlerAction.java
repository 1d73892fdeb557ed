/*
 * Adapts ErrorHandler.handleError to an RxJava Action1 for use as an error callback: each call
 * casts its argument to Throwable and forwards it with the Notifier fixed at creation.
 */
package com.talvemex.telenor.mfs.errors;

import com.talvemex.telenor.mfs.downloads.Notifier;

final class ErrorHandlerAction implements rx.functions.Action1 {
    private final ErrorHandler errorHandler;
    private final Notifier notifier;

    private ErrorHandlerAction(ErrorHandler errorHandler, Notifier notifier) {
        this.errorHandler = errorHandler;
        this.notifier = notifier;
    }

    public static rx.functions.Action1 create(ErrorHandler errorHandler, Notifier notifier) {
        return new ErrorHandlerAction(errorHandler, notifier);
    }

    @Override
    public void call(Object o) {
        errorHandler.handleError(notifier, (Throwable) o);
    }
}
