/*
 * Single shared, stateless success callback for onResend: it casts each emitted value to String
 * and hands it to OtpFragment.ignoreString, which discards it.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class IgnoreStringAction implements rx.functions.Action1 {
  private static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

  private IgnoreStringAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    OtpFragment.ignoreString((String) value);
  }
}
