/*
 * Connects the four buttons of the POS home layout to PosHomeFragment. bind finds each view by id
 * in source and sets a listener on it that calls the matching fragment method. findRequiredView
 * fails if an id is missing, and the text passed with each lookup names the method for that error.
 * unbind removes nothing, so the listeners stay attached.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import mm.com.telenor.mfs.R;

public class PosHomeFragment$$ViewBinder<T extends PosHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_register_customer, "method 'registerCustomer'");
    view.setOnClickListener(
      new PosRegisterCustomerClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btn_send_money_to_ma, "method 'sendMoneyToMobile'");
    view.setOnClickListener(
      new PosSendMoneyToMobileClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btn_send_money_to_otc, "method 'sendMoneyToOtc'");
    view.setOnClickListener(
      new PosSendMoneyToOtcClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.img_inbox, "method 'openInbox'");
    view.setOnClickListener(
      new PosInboxClickListener(this, target)
      );
  }

  @Override
  public void unbind(T target) {
  }
}
