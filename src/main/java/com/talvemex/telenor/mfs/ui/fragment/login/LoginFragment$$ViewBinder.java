/*
 * Wires LoginFragment's views once its layout is inflated. It finds the password field and the OK
 * and cancel buttons by id, stores them on the fragment and routes OK clicks to onSubmit. Unbind
 * drops the stored view references.
 */
package com.talvemex.telenor.mfs.ui.fragment.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mm.com.telenor.mfs.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.input_password, "field 'mPassword'");
        target.mPassword = finder.castView(view, R.id.input_password, "field 'mPassword'");
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'onSubmit'");
        // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
        // double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        // Order matches the @Bind list on mInputs; the password field is held both here and in
        // mPassword.
        target.mInputs = ButterKnife.Finder.listOf(
                finder.<View>findRequiredView(source, R.id.input_password, "field 'mInputs'"),
                finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"),
                finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"));
    }

    @Override
    public void unbind(T target) {
        target.mPassword = null;
        target.mInputs = null;
    }
}
