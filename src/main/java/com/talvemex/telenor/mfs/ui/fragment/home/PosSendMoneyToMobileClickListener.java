/*
 * Handles clicks on the btn_send_money_to_ma button: once ButterKnife's debouncing base class lets
 * a click through, doClick calls sendMoneyToMobile, which posts a SendMoneyMaScreen event.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosSendMoneyToMobileClickListener extends DebouncingOnClickListener {
  final PosHomeFragment$$ViewBinder binder;
  final PosHomeFragment fragment;

  PosSendMoneyToMobileClickListener(PosHomeFragment$$ViewBinder binder, PosHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sendMoneyToMobile();
  }
}
