/*
 * Wraps PayMerchantFragment.resetLoading as an RxJava Action0, so any code that takes a
 * no-argument callback can clear the fragment's loading state.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action0;

final class PayMerchantFragmentResetLoadingAction implements Action0 {
  private final PayMerchantFragment fragment;

  private PayMerchantFragmentResetLoadingAction(PayMerchantFragment fragment) {
    this.fragment = fragment;
  }

  public static Action0 create(PayMerchantFragment fragment) {
    return new PayMerchantFragmentResetLoadingAction(fragment);
  }

  @Override
  public void call() {
    fragment.resetLoading();
  }
}
