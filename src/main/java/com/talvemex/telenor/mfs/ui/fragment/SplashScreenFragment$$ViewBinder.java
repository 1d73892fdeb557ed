/*
 * Binds the splash layout's progress bar and version label into SplashScreenFragment, and nulls
 * both fields on unbind.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class SplashScreenFragment$$ViewBinder<T extends SplashScreenFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.version_number, "field 'mVersionNumber'");
        target.mVersionNumber = finder.castView(view, R.id.version_number, "field 'mVersionNumber'");
    }

    /**
     * Clearing both references releases the views once the view hierarchy is torn down.
     */
    @Override public void unbind(T target) {
        target.mProgressBar = null;
        target.mVersionNumber = null;
    }
}
