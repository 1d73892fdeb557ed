package com.talvemex.telenor.mfs.di.client;

public abstract class ClientComponent {

  /**
   * Builds a new component on every call; nothing is cached here.
   */
  public static ClientComponent create() {
    return DaggerClientComponent.create();
  }

  /**
   * Each call builds a fresh component, but the client comes from ClientHolder's static field, so
   * it is shared.
   */
  public static void inject(Object object){
    create().getClient().post(object);
  }

  public abstract com.squareup.otto.Bus getClient();
}
