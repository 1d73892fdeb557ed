/*
 * Drives update downloads from a NotificationStore's latest item, using the Android
 * DownloadManager. register feeds each latest item to handleStatus, which acts only on version
 * codes above 305. There, status 4 is reconciled with DownloadManager into 5 (failed or no row) or
 * 6 (successful). Then 1 posts a tappable download notification, 5 posts a ForceUpdateEvent and
 * enqueues the download again, and 6 opens the package installer. enqueueDownload registers a
 * fresh DownloadCompleteReceiver, which calls back into onDownloadComplete.
 */
package com.talvemex.telenor.mfs.downloads;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.NotificationCompat;
import android.util.Log;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.notification.NotificationItem;
import com.talvemex.telenor.mfs.service.NotificationActionService;
import com.talvemex.telenor.mfs.ui.event.ForceUpdateEvent;

import java.util.Locale;

import mm.com.telenor.mfs.R;

public class DownloadManagerHelper implements DownloadController {
    private final NotificationStore store;

    public DownloadManagerHelper(NotificationStore store) {
        this.store = store;
    }

    @Override
    public long enqueueDownload(Context context, String url) {
        // A new receiver is registered on the application context on every call; each one
        // unregisters itself after its first completion broadcast.
        DownloadManager downloadManager = (DownloadManager) TelenorApplication.getInstance().getSystemService("download");
        context.getApplicationContext()
                .registerReceiver(
                        new DownloadCompleteReceiver(),
                        new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        // The request uses DownloadManager defaults; NotificationPoster stores the returned id on
        // the item as its download_id.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        return downloadManager.enqueue(request);
    }

    @Override
    public void onDownloadComplete(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) TelenorApplication.getInstance().getSystemService("download");
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // Looks up the single row for downloadId; if no row matches, moveToFirst fails and nothing
        // happens.
        Cursor cursor = downloadManager.query(query);
        try {
            if (cursor.moveToFirst()) {
                DownloadInfo download = DownloadInfo.fromCursor(cursor);
                // Only a successful download marks the item 6 by its download id and opens the
                // installer; failed or pending downloads are left untouched here.
                if (download.getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                    store.updateStatusByDownloadId(download.getId(), 6);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // NEW_TASK is required because the context can be the application or a
                    // receiver context rather than an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setDataAndType(download.getUri(), "application/vnd.android.package-archive");
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
            Log.w("Update", "couldn't do an update", e);
        } finally {
            cursor.close();
        }
    }

    @Override
    public rx.Observable<Boolean> observeDownloads() {
        // Emits once per latest item from the store: true only when that item's status is 4.
        return store.observeLatest()
                .map(event -> isDownloading(event));
    }

    static Boolean isDownloading(NotificationItem notification) {
        return notification.getStatus() == 4 ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public void register() {
        // Store reads run on the io scheduler and handleStatus on computation. The subscription is
        // not kept, so each call adds one more handler for every item.
        store.observeLatest()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.computation())
                .subscribe(event -> handleStatus(event));
    }

    final void handleStatus(NotificationItem notification) {
        TelenorApplication application = TelenorApplication.getInstance();
        String url = notification.getUrl();
        int versionCode = notification.getVersion();
        int status = notification.getStatus();
        // showNotification stores its plain items with version code 305, so they never reach the
        // switch below.
        if (versionCode > 305) {
            // A running download is checked against DownloadManager to pick up failure or completion
            if (status == 4) {
                DownloadManager downloadManager = (DownloadManager) TelenorApplication.getInstance().getSystemService("download");
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(notification.getDownloadId());
                Cursor cursor = downloadManager.query(query);
                try {
                    // An item whose stored download id has no row is treated as failed.
                    if (cursor.moveToFirst()) {
                        int downloadStatus = DownloadInfo.fromCursor(cursor).getStatus();
                        if (downloadStatus == DownloadManager.STATUS_FAILED) {
                            store.updateStatus(notification.getId(), 5);
                            // The local status changes along with the store, so the switch acts at
                            // once: for example, a 4 whose download failed falls into case 5 and
                            // is enqueued again.
                            status = 5;
                        } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                            store.updateStatus(notification.getId(), 6);
                            status = 6;
                        }
                    } else {
                        store.updateStatus(notification.getId(), 5);
                        status = 5;
                    }
                    cursor.close();
                } catch (Throwable th) {
                    cursor.close();
                    // The cursor is closed on both the normal and the throwing path before
                    // rethrowing.
                    throw th;
                }
            }
            switch (status) {
                // The notification uses the item's id, so its tap and dismiss intents from
                // NotificationActionService refer back to that stored item.
                case 1:
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(application);
                    String title = notification.getTitle();
                    String message = notification.getContent();
                    String ticker = String.format(Locale.getDefault(), "%s: %s", title, message);
                    int id = notification.getId();
                    builder.setContentTitle(title)
                            .setContentText(message)
                            .setTicker(ticker)
                            .setSmallIcon(R.drawable.ic_stat_notification)
                            .setAutoCancel(true)
                            .setDeleteIntent(NotificationActionService.dismissPendingIntent(application, id))
                            .setContentIntent(NotificationActionService.downloadPendingIntent(application, id, url))
                            .setLocalOnly(true);
                    ((NotificationManager) application.getSystemService("notification")).notify(id, builder.build());
                    return;
                case 5:
                    if (versionCode > 305) {
                        // The event is posted through the main looper because handleStatus runs on
                        // the computation scheduler; the download is then enqueued from the
                        // application context.
                        new Handler(Looper.getMainLooper()).post(DownloadManagerHelper::postForceUpdateEvent);
                        enqueueDownload(application, url);
                        return;
                    }
                    return;
                case 6:
                    if (versionCode > 305) {
                        // Takes the same install path as the completion receiver, using the
                        // download id stored on the item.
                        onDownloadComplete(application, notification.getDownloadId());
                        return;
                    }
                    return;
                // A status 4 still pending in DownloadManager, and any other status, does nothing.
                default:
                    return;
            }
        }
    }

    static void postForceUpdateEvent() {
        ClientComponent.post(new ForceUpdateEvent());
    }
}
