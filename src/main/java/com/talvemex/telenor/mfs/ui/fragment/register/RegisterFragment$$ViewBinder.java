/*
 * Wires RegisterFragment's views once its layout is inflated. bind looks up the number field,
 * progress bar and three controls in the source, stores them on the fragment and hooks btn_ok to
 * onRegister. unbind clears the same fields. Both methods call the RxBaseFragment binder first.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

import android.view.View;

import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.ui.fragment.RxBaseFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> extends RxBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if an id is missing, so the layout must
    // contain all four ids: input_msisdn, progress, btn_ok and btn_cancel.
    view = finder.findRequiredView(source, R.id.input_msisdn, "field 'mMsisdn'");
    target.mMsisdn = finder.castView(view, R.id.input_msisdn, "field 'mMsisdn'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onRegister'");
    view.setOnClickListener(
      new RegisterClickListener(this, target)
    );
    target.mInputs = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_msisdn, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMsisdn = null;
    target.mProgress = null;
    target.mInputs = null;
  }
}
