/*
 * Adapts NotificationModule.provideNotificationStore to Dagger's Factory interface, so each get
 * asks the module again, and the module builds a new NotificationRepository every time.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.notification.NotificationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationStoreFactory 
    implements Factory<NotificationStore> {
  private final NotificationModule module;
    public NotificationStoreFactory(NotificationModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public NotificationStore get() {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationStore> create(NotificationModule module) {  
    return new NotificationStoreFactory(module);
  }
}
