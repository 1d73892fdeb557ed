// Stand-in for Crashlytics (com.crashlytics.android), which no registry here serves. Nothing is
// reported anywhere: logged exceptions are only kept.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Crashlytics extends Kit {
    private static final List<Throwable> loggedExceptions = new ArrayList<>();

    public static void logException(Throwable throwable) {
        synchronized (loggedExceptions) {
            loggedExceptions.add(throwable);
        }
    }

    /** Stand-in only: the exceptions logged so far. */
    public static List<Throwable> getLoggedExceptions() {
        synchronized (loggedExceptions) {
            return Collections.unmodifiableList(new ArrayList<>(loggedExceptions));
        }
    }
}
