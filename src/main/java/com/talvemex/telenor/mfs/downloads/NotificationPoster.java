/*
 * Posts notifications and records them in a NotificationStore, using ids taken from a shared
 * counter. showNotification builds a plain grouped notification and stores it.
 * showProgressNotification waits for the store's latest-item stream to complete. It reuses the id
 * of the last status-1 item seen, or else takes a new id, then inserts an update item carrying the
 * url, forced flag and version code. A forced update shows no notification: it posts a
 * ForceUpdateEvent, starts the download through the DownloadController and records the download id
 * with status 4.
 */
package com.talvemex.telenor.mfs.downloads;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.NotificationCompat;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.notification.NotificationItem;
import com.talvemex.telenor.mfs.service.NotificationActionService;
import com.talvemex.telenor.mfs.ui.event.ForceUpdateEvent;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import mm.com.telenor.mfs.R;

public class NotificationPoster implements Notifier {
    /**
     * Shared by all instances and incremented before each use, so the first id handed out is 1.
     */
    public static final AtomicInteger notificationIds = new AtomicInteger(0);
    private final NotificationStore store;
    private final AccountRepository accountRepository;
    private final DownloadController downloadController;

    private void postNotification(Notification notification, int id) {
        NotificationManager notificationManager = (NotificationManager) TelenorApplication.getInstance().getSystemService("notification");
        // Ids below 1 are rejected with IllegalArgumentException before NotificationManager is
        // called.
        if (id < 1) {
            throw new IllegalArgumentException("invalid id: " + id);
        }
        notificationManager.notify(id, notification);
    }

    public NotificationPoster(NotificationStore store, AccountRepository accountRepository, DownloadController downloadController) {
        this.store = store;
        this.accountRepository = accountRepository;
        this.downloadController = downloadController;
    }

    @Override
    public void showNotification(Context context, String title, String body) {
        int id = notificationIds.incrementAndGet();
        String ticker = String.format(Locale.getDefault(), "%s: %s", title, body);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
        notification.setContentTitle(title)
                .setContentText(body)
                .setTicker(ticker)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setAutoCancel(true)
                .setGroup(title)
                .setGroupSummary(true)
                .setContentIntent(NotificationActionService.openPendingIntent(context, id))
                .setDeleteIntent(NotificationActionService.dismissPendingIntent(context, id))
                .setLocalOnly(true);
        // Without an account the notification is still shown, but nothing is stored.
        Account account = accountRepository.getAccount();
        if (account != null) {
            // Stored with version code 305, which DownloadManagerHelper.handleStatus ignores
            // because it acts only above 305.
            store.insertNotification(id, title, body, 1, null, false, 305, 1, account);
        }
        postNotification(notification.build(), id);
    }

    @Override
    public void showProgressNotification(Context context, String title, String body, String url, int versionCode, boolean forced) {
        // -1 means no pending item was seen. The lambdas cannot reassign a local variable, so the
        // id lives in an AtomicInteger.
        AtomicInteger id = new AtomicInteger(-1);
        store.observeLatest()
                .observeOn(rx.schedulers.Schedulers.trampoline())
                .filter(event -> isPending(event))
                .subscribe(event -> storeNotificationId(id, event),
                        error -> ignoreError(error),
                        () -> postUpdateNotification(id, title, body, url, forced, versionCode, context));
    }

    final void postUpdateNotification(AtomicInteger pendingId, String title, String body, String url, boolean forced, int versionCode, Context context) {
        int id;
        // For example, with no pending item the id stays -1 and a new counter id is taken. A
        // pending item with id 7 makes the update reuse 7, which replaces that notification.
        if (pendingId.get() < 0) {
            id = notificationIds.incrementAndGet();
        } else {
            id = pendingId.get();
        }
        Account account = accountRepository.getAccount();
        if (account != null) {
            store.insertNotification(id, title, body, 2, url, forced, versionCode, 1, account);
        }
        if (forced) {
            // The main-looper post delivers ForceUpdateEvent on the UI thread whichever thread
            // completed the store stream.
            new Handler(Looper.getMainLooper()).post(NotificationPoster::postForceUpdateEvent);
            long downloadId = downloadController.enqueueDownload(context, url);
            ContentValues values = new ContentValues();
            values.put("download_id", downloadId);
            values.put("status", 4);
            // The saved download id and status 4 let DownloadManagerHelper.handleStatus later
            // check the download against DownloadManager.
            store.updateNotification(id, values);
            return;
        }
        String ticker = String.format(Locale.getDefault(), "%s: %s", title, body);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
        notification.setContentTitle(title)
                .setContentText(body)
                .setTicker(ticker)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setAutoCancel(true)
                .setDeleteIntent(NotificationActionService.dismissPendingIntent(context, id))
                .setContentIntent(NotificationActionService.downloadPendingIntent(context, id, url))
                .setLocalOnly(true);
        postNotification(notification.build(), id);
    }

    static void storeNotificationId(AtomicInteger id, NotificationItem notification) {
        id.set(notification.getId());
    }

    private static Boolean isPending(NotificationItem notification) {
        return notification.getStatus() == 1;
    }

    private static void ignoreError(Throwable th) {
    }

    static void postForceUpdateEvent() {
        ClientComponent.post(new ForceUpdateEvent());
    }
}
