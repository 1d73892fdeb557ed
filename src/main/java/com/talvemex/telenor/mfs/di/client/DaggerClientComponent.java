package com.talvemex.telenor.mfs.di.client;

public final class DaggerClientComponent extends ClientComponent {
  private d.a.a_2<com.squareup.a.b_2> clientProvider;

  DaggerClientComponent(ClientComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static ClientComponentBuilder builder() {  
    return new ClientComponentBuilder();
  }

  /**
   * ClientComponent.create() goes through this method, so build()'s default holder applies.
   */
  public static ClientComponent create2() {  
    return builder().build();
  }

  private void initialize(final ClientComponentBuilder builder) {  
    // builder.clientHolder is never null here, because build() fills it before calling the
    // constructor.
    this.clientProvider = a.a.a_2.a(ClientProvider.create(builder.clientHolder));
  }

  @Override
  public com.squareup.a.b_2 getClient() {  
    return clientProvider.b();
  }
}
