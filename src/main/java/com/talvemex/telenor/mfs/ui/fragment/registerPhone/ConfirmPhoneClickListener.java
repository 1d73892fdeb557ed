/*
 * Click listener that, after debouncing, calls showConfirmPhoneFragment on the fragment it was
 * built with. The binder reference is stored in a field, but doClick does not use it.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPhoneClickListener extends DebouncingOnClickListener {
    final RegisterPhoneFragment$$ViewBinder binder;
    final RegisterPhoneFragment fragment;

    ConfirmPhoneClickListener(RegisterPhoneFragment$$ViewBinder binder, RegisterPhoneFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View androidView) {
        fragment.showConfirmPhoneFragment();
    }
}
