/*
 * Exposes the account repository through an abstract component whose create() delegates to
 * DaggerAppComponent.
 */
package com.talvemex.telenor.mfs.di.account;

import com.talvemex.telenor.mfs.data.account.AccountRepository;

public abstract class AppComponent {

  public abstract AccountRepository getRepository();

  public static AppComponent create() {
    return DaggerAppComponent.create();
  }

}
