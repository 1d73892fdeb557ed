// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics), which no
// registry here serves. It keeps what it was sent: the screen name and every hit, in order.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Keeps the hit with the tracker's id and current screen name ("&tid", "&cd") added. */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
    }

    /** Stand-in only: the screen name last set. */
    public synchronized String getScreenName() {
        return screenName;
    }

    /** Stand-in only: the hits sent so far. */
    public synchronized List<Map<String, String>> getHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }
}
