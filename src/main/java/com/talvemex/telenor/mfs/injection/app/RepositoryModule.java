/*
 * Supplies the DownloadController as a DownloadManagerHelper built on the given store; the method
 * is package-private, so only code in this package can call it.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.DownloadManagerHelper;
import com.talvemex.telenor.mfs.notification.NotificationStore;

public class RepositoryModule {

    DownloadController provideDownloadController(NotificationStore notificationStore) {
        return new DownloadManagerHelper(notificationStore);
    }



}
