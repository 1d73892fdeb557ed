/*
 * Handles clicks on the btn_send_money_to_otc button: once ButterKnife's debouncing base class
 * lets a click through, doClick calls sendMoneyToOtc, which posts a SendMoneyOtcScreen event.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosSendMoneyToOtcClickListener extends DebouncingOnClickListener {
  final PosHomeFragment$$ViewBinder binder;
  final PosHomeFragment fragment;

  PosSendMoneyToOtcClickListener(PosHomeFragment$$ViewBinder binder, PosHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sendMoneyToOtc();
  }
}
