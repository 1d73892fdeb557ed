/*
 * Exposes ReceiveCustomerMoneyFragment.resetLoading as an RxJava Action0, so a no-argument
 * callback, such as a completion or termination hook, can clear the fragment's loading state.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action0;

final class ReceiveCustomerMoneyFragmentResetLoadingAction implements Action0 {
  private final ReceiveCustomerMoneyFragment fragment;

  private ReceiveCustomerMoneyFragmentResetLoadingAction(ReceiveCustomerMoneyFragment fragment) {
    this.fragment = fragment;
  }

  public static Action0 create(ReceiveCustomerMoneyFragment fragment) {
    return new ReceiveCustomerMoneyFragmentResetLoadingAction(fragment);
  }

  @Override
  public void call() {
    fragment.resetLoading();
  }
}
