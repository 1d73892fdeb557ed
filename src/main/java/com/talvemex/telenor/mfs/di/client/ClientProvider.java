package com.talvemex.telenor.mfs.di.client;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientProvider implements a.a.b_2 {
  private final ClientHolder holder;

  // This assert runs only when assertions are enabled. Otherwise a null holder fails later, in
  // get().
  public ClientProvider(ClientHolder holder) {  
    assert holder != null;
    this.holder = holder;
  }

  // b() returns the same object as the typed get().
  @Override
  public Object b() {
    return get();
  }

  public com.squareup.a.b_2 get() {  
    return a.a.c_2.a(
        holder.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.squareup.a.b_2> create(ClientHolder holder) {  
    return new ClientProvider(holder);
  }
}
