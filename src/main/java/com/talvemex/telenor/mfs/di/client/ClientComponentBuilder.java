package com.talvemex.telenor.mfs.di.client;

public final class ClientComponentBuilder {
  BusHolder busHolder;

  ClientComponentBuilder() {}

  public ClientComponent build() {  
    // A preset holder is kept. A fresh one still shares the static bus.
    if (busHolder == null) {
      this.busHolder = new BusHolder();
    }
    return new DaggerClientComponent(this);
  }
}
