/*
 * Client component whose only binding is the Otto bus: create() builds it through the builder,
 * initialize wraps a BusFactory in DoubleCheck, and getBus reads through that cached provider.
 */
package com.talvemex.telenor.mfs.di.client;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerClientComponent extends ClientComponent {
  private Provider<com.squareup.otto.Bus> busProvider;

  DaggerClientComponent(ClientComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static ClientComponentBuilder builder() {  
    return new ClientComponentBuilder();
  }

  public static ClientComponent create() {  
    return builder().build();
  }

  private void initialize(final ClientComponentBuilder builder) {  
    // builder.busHolder is never null here, because build() fills it before calling the
    // constructor.
    this.busProvider = DoubleCheck.provider(BusFactory.create(builder.busHolder));
  }

  @Override
  public com.squareup.otto.Bus getBus() {  
    // The provider is cached per component, though the bus itself is one static instance shared
    // across components.
    return busProvider.get();
  }
}
