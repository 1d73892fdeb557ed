/*
 * Handles the taps and dismissals of the app's notifications, and records each result in the
 * notification store. The static factories build service PendingIntents that carry an action and a
 * notification id, and onStartCommand routes on that action. A download action queues the file,
 * stores the download id with status 4 and posts a ForceUpdateEvent. A dismiss stores status 3. An
 * open stores status 2 and posts a NotificationOpenEvent on the bus; if nothing else handles it,
 * Otto hands back a DeadEvent and this service starts MainActivity. The dependencies are injected
 * in the constructor, so they are set before any command arrives.
 */
package com.talvemex.telenor.mfs.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.injection.app.AppComponentHolder;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.event.ForceUpdateEvent;
import com.talvemex.telenor.mfs.ui.event.NotificationOpenEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

public class NotificationActionService extends Service {
  DownloadController downloadController;
  NotificationStore notificationRepository;
  Bus bus;

  private final Handler handler = new Handler(Looper.getMainLooper());

  private static final String NOTIFICATION_KEY = "notificationId";
  private static final String ACTION_DOWNLOAD_UPDATE = "download_update";
  private static final String ACTION_DISMISSED = "dismissed";
  private static final String ACTION_OPENED = "opened";
  private static final String KEY_URL = "url";

  public NotificationActionService() {
    // Injection runs here, in the constructor, so downloadController, notificationRepository and
    // bus are filled before onStartCommand can use them.
    AppComponentHolder.getInstance().injectNotificationActionService(this);
  }


  /**
   * The request code is fixed at 1 and the extras don't count in PendingIntent matching, so every
   * download intent is the same PendingIntent. FLAG_UPDATE_CURRENT then overwrites its id and url
   * with those of the latest call.
   */
  public static PendingIntent downloadPendingIntent(Context context, int notificationId, String url) {
    Intent intent = new Intent(context, NotificationActionService.class);
    intent.setAction(ACTION_DOWNLOAD_UPDATE);
    intent.putExtra(NOTIFICATION_KEY, notificationId);
    intent.putExtra(KEY_URL, url);
    return PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * The notification id is the request code, so each notification keeps its own dismiss and open
   * intents with its own id. FLAG_ONE_SHOT makes a dismiss or open intent usable only once.
   */
  public static PendingIntent dismissPendingIntent(Context context, int notificationId) {
    Intent intent = new Intent(context, NotificationActionService.class);
    intent.setAction(ACTION_DISMISSED);
    intent.putExtra(NOTIFICATION_KEY, notificationId);
    return PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
  }

  /**
   * This matches dismissPendingIntent except for the action. Because the action differs, a
   * notification's open and dismiss intents stay distinct PendingIntents even though they share
   * the request code.
   */
  public static PendingIntent openPendingIntent(Context context, int notificationId) {
    Intent intent = new Intent(context, NotificationActionService.class);
    intent.setAction(ACTION_OPENED);
    intent.putExtra(NOTIFICATION_KEY, notificationId);
    return PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
  }

  /**
   * The returned Binder has no methods, so a client that binds gets nothing it can call.
   */
  @Override public IBinder onBind(Intent intent) {
    return new Binder();
  }

  /**
   * A null intent is skipped and an intent with no action stops the service. An id missing from
   * the extras defaults to -1 and is ignored. Status codes written here: 2 when opened, 3 when
   * dismissed, 4 with a download id.
   */
  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      String action = intent.getAction();
      if (action == null) {
        stopSelf();
      } else {
        int id = intent.getIntExtra(NOTIFICATION_KEY, -1);
        if (id > -1) {
          switch (action) {
            case ACTION_DOWNLOAD_UPDATE:
              String url = intent.getStringExtra(KEY_URL);
              if (!StringUtils.isEmpty(url)) {
                // The runnable is queued on the main looper, and onStartCommand also runs there,
                // so the event goes out only after this method has queued the download and stored
                // its status.
                handler.post(() -> postForceUpdateEvent());
                long downloadId = downloadController.enqueueDownload(getBaseContext(), url);
                ContentValues values = new ContentValues();
                values.put("download_id", downloadId);
                values.put("status", 4);
                notificationRepository.updateNotification(id, values);
              }
              break;
            case ACTION_DISMISSED:
              notificationRepository.updateStatus(id, 3);
              break;
            case ACTION_OPENED:
              notificationRepository.updateStatus(id, 2);
              // The service registers only around the post because its one subscriber is
              // onDeadEvent. Otto delivers within post, so the DeadEvent, if any, arrives before
              // unregister runs.
              bus.register(this);
              bus.post(new NotificationOpenEvent());
              bus.unregister(this);
              break;
            default:
              Log.wtf("service::NotifAction", "unknown action: " + action);
              break;
          }
        }
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * This goes through ClientComponent.post, not the injected bus.
   */
  static void postForceUpdateEvent() {
    ClientComponent.post(new ForceUpdateEvent());
  }

  // when nothing is subscribed to the `NotificationOpenEvent`
  // the main activity is started
  @Subscribe
  public void onDeadEvent(DeadEvent event) {
    if (event.event instanceof NotificationOpenEvent) {
      Intent intent = new Intent(this, MainActivity.class);
      // NEW_TASK is needed because the activity is started from a Service context, not an
      // Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }
}
