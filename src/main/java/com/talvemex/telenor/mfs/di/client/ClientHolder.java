package com.talvemex.telenor.mfs.di.client;

public class ClientHolder {

  private static com.squareup.a.b_2 client;

  public com.squareup.a.b_2 getClient(){
    // The field is static, so every holder lazily creates and then shares one client.
    if(client == null){
      synchronized (ClientHolder.class){
        if(client == null)
          client = new com.squareup.a.b_2();
      }
    }
    return client;
  }
}
