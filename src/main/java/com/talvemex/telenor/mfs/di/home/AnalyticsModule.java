package com.talvemex.telenor.mfs.di.home;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsModule {

private final GoogleAnalytics tracker;

    public AnalyticsModule(Application app) {
        tracker = GoogleAnalytics.getInstance(app);

    }

    /**
     * Creates a new tracker on each call, and DoubleCheck callers keep one per component.
     */
    public Tracker provideTracker(){
        return tracker.newTracker("UA-00000000-0");
    }
}
