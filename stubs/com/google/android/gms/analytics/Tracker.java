// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics), which no
// registry here serves. Nothing is sent anywhere: the screen name and the hits are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
