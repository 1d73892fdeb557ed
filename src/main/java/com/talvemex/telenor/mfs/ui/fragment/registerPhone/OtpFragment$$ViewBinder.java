/*
 * Connects OtpFragment's annotated fields and click handlers to views in its inflated layout. bind
 * looks up each required id, casts it to the field's type and attaches one debouncing listener per
 * button; unbind clears the fields again.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class OtpFragment$$ViewBinder<T extends OtpFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * or method in that error, so every id listed here must exist in the layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobile_number, "field 'mMobileNumber'");
    target.mMobileNumber = finder.castView(view, R.id.mobile_number, "field 'mMobileNumber'");
    view = finder.findRequiredView(source, R.id.input_otp, "field 'mOtpValue'");
    target.mOtpValue = finder.castView(view, R.id.input_otp, "field 'mOtpValue'");
    view = finder.findRequiredView(source, R.id.sms_sent_layout, "field 'mSmsSentLayout'");
    target.mSmsSentLayout = view;
    view = finder.findRequiredView(source, R.id.code_receivied_layout, "field 'mCodeRecvdLayout'");
    target.mCodeRecvdLayout = view;
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'mContinue' and method 'clickContinue'");
    target.mContinue = finder.castView(view, R.id.btn_continue, "field 'mContinue'");
    view.setOnClickListener(new ContinueClickListener(this, target));
    // The resend, cancel and help buttons get only a listener, with no field on the target.
    view = finder.findRequiredView(source, R.id.btn_resend_message, "method 'onResend'");
    view.setOnClickListener(new ResendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'clickNo'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_help, "method 'callForHelp'");
    view.setOnClickListener(new HelpClickListener(this, target));
    // Gathers the code field and the continue, resend and help buttons so OtpFragment can enable
    // or disable them together; cancel is left out, so it stays usable while a request runs.
    target.mInputs = Finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_otp, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_continue, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_resend_message, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_help, "field 'mInputs'"));
  }

  /**
   * Only fields are nulled; the listeners remain on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.mMobileNumber = null;
    target.mOtpValue = null;
    target.mSmsSentLayout = null;
    target.mCodeRecvdLayout = null;
    target.mContinue = null;
    target.mInputs = null;
  }
}
