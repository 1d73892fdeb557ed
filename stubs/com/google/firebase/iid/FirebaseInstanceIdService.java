// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase:firebase-iid), which no
// registry here serves. A token refresh reaches it the way Android delivers work to a service:
// each start through onStartCommand calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
