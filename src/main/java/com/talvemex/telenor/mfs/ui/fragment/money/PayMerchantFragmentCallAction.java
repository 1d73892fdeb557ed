package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action0;

/**
 * Zero-argument action that calls resetLoading on the fragment. The private constructor means
 * instances come only from create.
 */
final class PayMerchantFragmentCallAction implements Action0 {
  private final PayMerchantFragment fragment;

  private PayMerchantFragmentCallAction(PayMerchantFragment fragment) {
    this.fragment = fragment;
  }

  public static Action0 create(PayMerchantFragment fragment) {
    return new PayMerchantFragmentCallAction(fragment);
  }

  @Override
  public void call() {
    fragment.resetLoading();
  }
}
