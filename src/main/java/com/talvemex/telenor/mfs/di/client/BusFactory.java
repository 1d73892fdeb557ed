/*
 * Adapts BusHolder.getBus to a Provider of the Otto bus, and fails with NullPointerException on a
 * null result.
 */
package com.talvemex.telenor.mfs.di.client;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFactory implements Factory {
  private final BusHolder holder;

  public BusFactory(BusHolder holder) {  
    assert holder != null;
    this.holder = holder;
  }

  // Returns the bus from BusHolder's static field, so every factory yields the same bus.
  public com.squareup.otto.Bus get() {  
    return Preconditions.checkNotNull(
        holder.getBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.squareup.otto.Bus> create(BusHolder holder) {  
    return new BusFactory(holder);
  }
}
