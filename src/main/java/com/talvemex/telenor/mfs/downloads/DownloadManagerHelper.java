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
import com.talvemex.telenor.mfs.ui.b.ForceUpdateEvent;

import java.util.Locale;

import mm.com.telenor.mfs.R;

public class DownloadManagerHelper implements DownloadController {
    private final NotificationStore store;

    public DownloadManagerHelper(NotificationStore store) {
        this.store = store;
    }

    @Override
    public long enqueueDownload(Context context, String url) {
        DownloadManager downloadManager = (DownloadManager) TelenorApplication.getInstance().getSystemService("download");
        context.getApplicationContext()
                .registerReceiver(
                        new DownloadCompleteReceiver(),
                        new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        Uri parse = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(parse);
        return downloadManager.enqueue(request);
    }

    @Override
    public void onDownloadComplete(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) TelenorApplication.getInstance().getSystemService("download");
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor query2 = downloadManager.query(query);
        try {
            if (query2.moveToFirst()) {
                DownloadInfo fromCursor = DownloadInfo.fromCursor(query2);
                if (fromCursor.getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                    store.updateStatusByDownloadId(fromCursor.getId(), 6);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(335544320);
                    intent.setDataAndType(fromCursor.getUri(), "application/vnd.android.package-archive");
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
            Log.w("Update", "couldn't do an update", e);
        } finally {
            query2.close();
        }
    }

    @Override
    public rx.Observable<Boolean> observeDownloads() {
        return store.observeLatest()
                .map(event -> isDownloadFinished((NotificationItem) event));
    }

    static Boolean isDownloadFinished(NotificationItem downloadEvent) {
        return downloadEvent.getStatus() == 4 ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public void register() {
        store.observeLatest()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.computation())
                .subscribe(event -> handleStatus((NotificationItem) event));
    }

    final void handleStatus(NotificationItem downloadEvent) {
        TelenorApplication application = TelenorApplication.getInstance();
        String uri = downloadEvent.getUrl();
        int versionCode = downloadEvent.getVersion();
        int status = downloadEvent.getStatus();
        if (versionCode > 305) {
            // A running download is checked against DownloadManager to pick up failure or completion
            if (status == 4) {
                DownloadManager downloadManager = (DownloadManager) TelenorApplication.getInstance().getSystemService("download");
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadEvent.getDownloadId());
                Cursor query2 = downloadManager.query(query);
                try {
                    if (query2.moveToFirst()) {
                        int status2 = DownloadInfo.fromCursor(query2).getStatus();
                        if (status2 == DownloadManager.STATUS_FAILED) {
                            store.updateStatus(downloadEvent.getId(), 5);
                            status = 5;
                        } else if (status2 == DownloadManager.STATUS_SUCCESSFUL) {
                            store.updateStatus(downloadEvent.getId(), 6);
                            status = 6;
                        }
                    } else {
                        store.updateStatus(downloadEvent.getId(), 5);
                        status = 5;
                    }
                    query2.close();
                } catch (Throwable th) {
                    query2.close();
                    throw th;
                }
            }
            switch (status) {
                case 1:
                    NotificationCompat.Builder beVar = new NotificationCompat.Builder(application);
                    String title = downloadEvent.getTitle();
                    String message = downloadEvent.getContent();
                    String format = String.format(Locale.getDefault(), "%s: %s", title, message);
                    int id = downloadEvent.getId();
                    beVar.setContentTitle((CharSequence) title)
                            .setContentText(message)
                            .setTicker(format)
                            .setSmallIcon(R.drawable.ic_stat_notification)
                            .setAutoCancel(true)
                            .setDeleteIntent(NotificationActionService.dismissPendingIntent(application, id))
                            .setContentIntent(NotificationActionService.downloadPendingIntent(application, id, uri))
                            .setLocalOnly(true);
                    ((NotificationManager) application.getSystemService("notification")).notify(id, beVar.build());
                    return;
                case 5:
                    if (versionCode > 305) {
                        new Handler(Looper.getMainLooper()).post(DownloadManagerHelper::registerHandler);
                        enqueueDownload(application, uri);
                        return;
                    }
                    return;
                case 6:
                    if (versionCode > 305) {
                        onDownloadComplete(application, downloadEvent.getDownloadId());
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    static void registerHandler() {
        ClientComponent.inject(new ForceUpdateEvent());
    }
}
