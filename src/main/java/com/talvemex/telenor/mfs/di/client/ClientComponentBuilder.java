package com.talvemex.telenor.mfs.di.client;

public final class ClientComponentBuilder {
  ClientHolder clientHolder;

  ClientComponentBuilder() {}

  public ClientComponent build() {  
    // A preset holder is kept. A fresh one still shares the static bus.
    if (clientHolder == null) {
      this.clientHolder = new ClientHolder();
    }
    return new DaggerClientComponent(this);
  }
}
