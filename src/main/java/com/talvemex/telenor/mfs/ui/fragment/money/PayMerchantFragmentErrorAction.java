/*
 * Forwards errors from an RxJava chain to PayMerchantFragment.showError, through a raw Action1
 * built by create.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action1;

final class PayMerchantFragmentErrorAction implements Action1 {
  private final PayMerchantFragment fragment;

  private PayMerchantFragmentErrorAction(PayMerchantFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(PayMerchantFragment fragment) {
    return new PayMerchantFragmentErrorAction(fragment);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable throws ClassCastException.
    fragment.showError((Throwable) value);
  }
}
