/*
 * Binds the welcome layout's version label and subtitle into WelcomeFragment, and nulls both on
 * unbind; the tracker is left for injection.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class WelcomeFragment$$ViewBinder<T extends WelcomeFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.version_number, "field 'mVersionNumber'");
        target.mVersionNumber = finder.castView(view, R.id.version_number, "field 'mVersionNumber'");
        view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
        target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    }

    @Override public void unbind(T target) {
        target.mVersionNumber = null;
        target.mSubtitle = null;
    }
}
