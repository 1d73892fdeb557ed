package com.talvemex.telenor.mfs.ui.fragment.money;

import android.support.v4.util.Pair;
import rx.functions.Action1;

final class ReceiveCustomerMoneyFragmentResultAction implements Action1 {
  private final ReceiveCustomerMoneyFragment fragment;

  private ReceiveCustomerMoneyFragmentResultAction(ReceiveCustomerMoneyFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ReceiveCustomerMoneyFragment fragment) {
    return new ReceiveCustomerMoneyFragmentResultAction(fragment);
  }

  @Override
  public void call(Object value) {
    // Raw Action1, so the cast checks only for Pair. Mismatched key or value types surface later,
    // where the entries are read.
    fragment.showSuccess((Pair<String, String>) value);
  }
}
