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
import com.talvemex.telenor.mfs.ui.b.ForceUpdateEvent;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import mm.com.telenor.mfs.R;

public class NotificationPoster implements Notifier {
    public static final AtomicInteger notificationIds = new AtomicInteger(0);
    private final NotificationStore store;
    private final AccountRepository source;
    private final DownloadController listener;

    private void postNotification(Notification notification, int i) {
        NotificationManager notificationManager = (NotificationManager) TelenorApplication.getInstance().getSystemService("notification");
        if (i < 1) {
            throw new IllegalArgumentException("invalid id: " + i);
        }
        notificationManager.notify(i, notification);
    }

    public NotificationPoster(NotificationStore store, AccountRepository source, DownloadController listener) {
        this.store = store;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void showNotification(Context context, String title, String body) {
        int id = notificationIds.incrementAndGet();
        String ticker = String.format(Locale.getDefault(), "%s: %s", title, body);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
        notification.setContentTitle((CharSequence) title)
                .setContentText(body)
                .setTicker(ticker)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setAutoCancel(true)
                .setGroup(title)
                .setGroupSummary(true)
                .setContentIntent(NotificationActionService.openPendingIntent(context, id))
                .setDeleteIntent(NotificationActionService.dismissPendingIntent(context, id))
                .setLocalOnly(true);
        Account account = source.getAccount();
        if (account != null) {
            store.insertNotification(id, title, body, 1, null, false, 305, 1, account);
        }
        postNotification(notification.build(), id);
    }

    @Override
    public void showProgressNotification(Context context, String title, String body, String uri, int versionCode, boolean prerequisite) {
        AtomicInteger id = new AtomicInteger(-1);
        store.observeLatest()
                .observeOn(rx.schedulers.Schedulers.trampoline())
                .filter(event -> isPending((NotificationItem) event))
                .subscribe(event -> storeNotificationId(id, (NotificationItem) event),
                        error -> ignoreError((Throwable) error),
                        () -> postUpdateNotification(id, title, body, uri, prerequisite, versionCode, context));
    }

    final void postUpdateNotification(AtomicInteger atomicInteger, String title, String body, String uri, boolean z, int versionCode, Context context) {
        int id;
        if (atomicInteger.get() < 0) {
            id = notificationIds.incrementAndGet();
        } else {
            id = atomicInteger.get();
        }
        Account account = source.getAccount();
        if (account != null) {
            store.insertNotification(id, title, body, 2, uri, z, versionCode, 1, account);
        }
        if (z) {
            new Handler(Looper.getMainLooper()).post(NotificationPoster::registerHandler);
            long downloadId = listener.enqueueDownload(context, uri);
            ContentValues values = new ContentValues();
            values.put("download_id", downloadId);
            values.put("status", 4);
            store.updateNotification(id, values);
            return;
        }
        String format = String.format(Locale.getDefault(), "%s: %s", title, body);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
        notification.setContentTitle((CharSequence) title)
                .setContentText(body)
                .setTicker(format)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setAutoCancel(true)
                .setDeleteIntent(NotificationActionService.dismissPendingIntent(context, id))
                .setContentIntent(NotificationActionService.downloadPendingIntent(context, id, uri))
                .setLocalOnly(true);
        postNotification(notification.build(), id);
    }

    static void storeNotificationId(AtomicInteger id, NotificationItem downloadEvent) {
        id.set(downloadEvent.getId());
    }

    private static Boolean isPending(NotificationItem downloadEvent) {
        return downloadEvent.getStatus() == 1;
    }

    private static void ignoreError(Throwable th) {
    }

    static void registerHandler() {
        ClientComponent.inject(new ForceUpdateEvent());
    }
}
