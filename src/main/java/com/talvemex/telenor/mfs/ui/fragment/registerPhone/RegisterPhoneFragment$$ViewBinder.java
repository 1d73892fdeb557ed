/*
 * Binds RegisterPhoneFragment's number field and register button from its layout and routes
 * register clicks to ConfirmPhoneClickListener; unbind drops both field references.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class RegisterPhoneFragment$$ViewBinder<T extends RegisterPhoneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_mobile_number, "field 'mMobileNumber'");
    target.mMobileNumber = finder.castView(view, R.id.input_mobile_number, "field 'mMobileNumber'");
    // A missing btn_register or input_mobile_number id makes findRequiredView throw during bind.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mRegister' and method 'showConfirmPhoneFragment'");
    target.mRegister = finder.castView(view, R.id.btn_register, "field 'mRegister'");
    view.setOnClickListener(new ConfirmPhoneClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mMobileNumber = null;
    target.mRegister = null;
  }
}
