// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging),
// which no registry here serves. A push message reaches it the way Android delivers work to a
// service: the intent given to onStartCommand carries the message's data as string extras. As Firebase
// does, onMessageReceived runs off the main thread, on the service's one worker thread; the service
// stops itself once the message is handled.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Called with each push message, on the service's worker thread. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        worker.execute(() -> {
            if (intent != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
