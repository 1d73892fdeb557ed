package com.talvemex.telenor.mfs.di.client;

public class ClientHolder {

  private static volatile com.squareup.otto.Bus client;

  public com.squareup.otto.Bus getClient(){
    // The field is static, so every holder lazily creates and then shares one client.
    if(client == null){
      synchronized (ClientHolder.class){
        if(client == null)
          client = new com.squareup.otto.Bus();
      }
    }
    return client;
  }
}
