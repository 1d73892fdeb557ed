package com.talvemex.telenor.mfs.ui.fragment.money;

import android.support.v4.util.Pair;
import rx.functions.Action1;

final class PayMerchantFragmentResultAction implements Action1 {
  private final PayMerchantFragment fragment;

  private PayMerchantFragmentResultAction(PayMerchantFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(PayMerchantFragment fragment) {
    return new PayMerchantFragmentResultAction(fragment);
  }

  @Override
  public void call(Object value) {
    // Unchecked cast: a value that is not a Pair throws ClassCastException, but wrong key or value
    // types pass unnoticed.
    fragment.showSuccess((Pair<String, String>) value);
  }
}
