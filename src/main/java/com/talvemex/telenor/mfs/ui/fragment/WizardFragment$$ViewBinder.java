/*
 * Binds WizardFragment's header, content, button bar and continue button. btn_ok is wired to next
 * and btn_cancel to previous.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class WizardFragment$$ViewBinder<T extends WizardFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wizard_header, "field 'mHeader'");
        target.mHeader = finder.castView(view, R.id.wizard_header, "field 'mHeader'");
        view = finder.findRequiredView(source, R.id.wizard_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.wizard_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.button_bar, "field 'mButtonBar'");
        // No cast is needed here because the mButtonBar field is a plain View.
        target.mButtonBar = view;
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'mContinueButton' and method 'next'");
        target.mContinueButton = finder.castView(view, R.id.btn_ok, "field 'mContinueButton'");
        // The same btn_ok lookup serves both the mContinueButton field and its listener.
        view.setOnClickListener(new WizardNextClickListener(this, target));
        // btn_cancel gets only a listener, with no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'previous'");
        view.setOnClickListener(new WizardPreviousClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.mHeader = null;
        target.mContent = null;
        target.mButtonBar = null;
        target.mContinueButton = null;
    }
}
