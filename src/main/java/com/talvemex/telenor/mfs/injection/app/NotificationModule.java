/*
 * Supplies the notification objects: the store is a new NotificationRepository, and the notifier
 * is a NotificationPoster built around a store, an account repository and a download controller
 * that the caller passes in.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.NotificationPoster;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.notification.NotificationRepository;
import com.talvemex.telenor.mfs.notification.NotificationStore;

public class NotificationModule {

    /**
     * Makes a new poster on each call; AppComponent wraps this in DoubleCheck so that one poster
     * is shared.
     */
    public Notifier provideNotifier(NotificationStore notificationStore, AccountRepository accountRepository, DownloadController downloadController) {
        return new NotificationPoster(notificationStore, accountRepository, downloadController);
    }

    public NotificationStore provideNotificationStore() {
        return new NotificationRepository();
    }

}
