package com.talvemex.telenor.mfs.di.client;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientProvider implements Factory {
  private final ClientHolder holder;

  // This assert runs only when assertions are enabled. Otherwise a null holder fails later, in
  // get().
  public ClientProvider(ClientHolder holder) {  
    assert holder != null;
    this.holder = holder;
  }

  public com.squareup.otto.Bus get() {  
    return Preconditions.checkNotNull(
        holder.getBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.squareup.otto.Bus> create(ClientHolder holder) {  
    return new ClientProvider(holder);
  }
}
