/*
 * Wires btn_cancel on any RxBaseFragment subclass to popFragment; no fields are bound, so unbind
 * is empty.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class RxBaseFragment$$ViewBinder<T extends RxBaseFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'popFragment'");
        view.setOnClickListener(new RxBaseBackClickListener(this, target));
    }

    @Override public void unbind(T target) {
    }
}
