/*
 * Binds ConfirmPhoneFragment's views. bind stores the number label and both buttons on the
 * fragment, attaches a click listener to each button, and gathers cancel and then OK into mInputs.
 * unbind clears those four fields. Unlike the register binder, it has no superclass binder to
 * call.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class ConfirmPhoneFragment$$ViewBinder<T extends ConfirmPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.lbl_mobile_no_value, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.lbl_mobile_no_value, "field 'mPhoneNumber'");
    // The cancel view gets both the mNo field and ConfirmNoClickListener. findRequiredView fails
    // with this description if btn_cancel is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mNo' and method 'clickNo'");
    target.mNo = finder.castView(view, R.id.btn_cancel, "field 'mNo'");
    view.setOnClickListener(
      new ConfirmNoClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mYes' and method 'clickYes'");
    target.mYes = finder.castView(view, R.id.btn_ok, "field 'mYes'");
    view.setOnClickListener(
      new ConfirmYesClickListener(this, target)
    );
    target.mInputs = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    target.mPhoneNumber = null;
    target.mNo = null;
    target.mYes = null;
    target.mInputs = null;
  }
}
