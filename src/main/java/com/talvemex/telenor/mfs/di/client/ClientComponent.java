package com.talvemex.telenor.mfs.di.client;

public abstract class ClientComponent {

  /**
   * Builds a new component on every call; nothing is cached here.
   */
  public static ClientComponent create() {
    return DaggerClientComponent.create();
  }

  /**
   * Each call builds a fresh component, but the bus comes from BusHolder's static field, so
   * it is shared.
   */
  public static void post(Object object){
    create().getBus().post(object);
  }

  public abstract com.squareup.otto.Bus getBus();
}
