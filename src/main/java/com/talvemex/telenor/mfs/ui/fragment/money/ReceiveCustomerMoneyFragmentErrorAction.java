/*
 * Turns a raw Action1 into a call to ReceiveCustomerMoneyFragment.showError, so an RxJava error
 * callback reaches the fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action1;

final class ReceiveCustomerMoneyFragmentErrorAction implements Action1 {
  private final ReceiveCustomerMoneyFragment fragment;

  private ReceiveCustomerMoneyFragmentErrorAction(ReceiveCustomerMoneyFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ReceiveCustomerMoneyFragment fragment) {
    return new ReceiveCustomerMoneyFragmentErrorAction(fragment);
  }

  @Override
  public void call(Object value) {
    // The cast is checked at runtime. A non-Throwable value throws ClassCastException, while null
    // reaches showError unchanged.
    fragment.showError((Throwable) value);
  }
}
