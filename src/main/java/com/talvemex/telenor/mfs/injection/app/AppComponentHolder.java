package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.service.NotificationActionService;
import com.talvemex.telenor.mfs.service.NotificationService;

import java.lang.ref.WeakReference;

public abstract class AppComponentHolder {

    /**
     * Held weakly: once nothing else refers to the component it can be collected, and the next
     * getInstance builds a new one with fresh scoped instances.
     */
    private static WeakReference<AppComponentHolder> instance = null;

    public abstract void injectNotificationService(NotificationService service);

    public abstract void injectNotificationActionService(NotificationActionService service);

    public abstract DownloadController getDownloadController();

    // the component is held weakly and rebuilt once it has been collected
    public static AppComponentHolder getInstance() {
        // The component is kept in a local from the read that finds it to the return, so a
        // collection in between cannot turn the result into null.
        AppComponentHolder component = instance == null ? null : instance.get();
        if (component == null) {
            synchronized (AppComponentHolder.class) {
                // Rechecked under the lock so concurrent first callers build only one component.
                if (instance == null || (component = instance.get()) == null) {
                    instance = new WeakReference<>(component = AppComponent.createComponent());
                }
            }
        }
        return component;
    }
}
