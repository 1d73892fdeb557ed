package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.notification.NotificationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory 
    implements Factory<NotificationStore> {
  private final NotificationModule module;
    public ApiServiceFactory(NotificationModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public NotificationStore get() {  
    return Preconditions.checkNotNull(
        module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationStore> create(NotificationModule module) {  
    return new ApiServiceFactory(module);
  }
}
