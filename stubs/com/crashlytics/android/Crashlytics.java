// Stand-in for Crashlytics (com.crashlytics.android), which no registry here serves. Nothing is
// reported anywhere: a logged exception is dropped.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
    }
}
