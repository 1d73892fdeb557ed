package com.talvemex.telenor.mfs.di.client;

public class BusHolder {

  private static volatile com.squareup.otto.Bus bus;

  public com.squareup.otto.Bus getBus(){
    // The field is static, so every holder lazily creates and then shares one bus.
    if(bus == null){
      synchronized (BusHolder.class){
        if(bus == null)
          bus = new com.squareup.otto.Bus();
      }
    }
    return bus;
  }
}
