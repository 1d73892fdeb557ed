/*
 * Supplies Google Analytics trackers: the constructor fetches the analytics instance for the
 * application, and provideTracker asks it for a tracker.
 */
package com.talvemex.telenor.mfs.di.home;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsModule {

private final GoogleAnalytics analytics;

    public AnalyticsModule(Application app) {
        analytics = GoogleAnalytics.getInstance(app);

    }

    public Tracker provideTracker(){
        // Asks again on every call; the components' DoubleCheck wrappers limit this to one call
        // per component.
        return analytics.newTracker("UA-00000000-0");
    }
}
