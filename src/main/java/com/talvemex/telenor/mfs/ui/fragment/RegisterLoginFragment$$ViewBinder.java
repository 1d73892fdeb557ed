/*
 * Wires the btn_login view to showLoginView on the target fragment. unbind has nothing to clear
 * because no view fields are bound.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class RegisterLoginFragment$$ViewBinder<T extends RegisterLoginFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_login, "method 'showLoginView'");
        view.setOnClickListener(new RegisterLoginShowLoginListener(this, target));
    }

    @Override public void unbind(T target) {
    }
}
