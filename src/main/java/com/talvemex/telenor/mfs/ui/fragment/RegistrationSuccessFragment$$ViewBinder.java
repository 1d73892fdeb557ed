/*
 * Binds RegistrationSuccessFragment's five view fields from the inflated layout and wires the
 * get-started button to onGetStarted. unbind clears those fields so the fragment no longer holds
 * the views.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class RegistrationSuccessFragment$$ViewBinder<T extends RegistrationSuccessFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted field name
        // goes into the message; castView converts the found view to the field's type.
        view = finder.findRequiredView(source, R.id.phone_number, "field 'mMobileNumber'");
        target.mMobileNumber = finder.castView(view, R.id.phone_number, "field 'mMobileNumber'");
        view = finder.findRequiredView(source, R.id.title_deregister_success, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title_deregister_success, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.transaction_status_title, "field 'mStatusTitle'");
        target.mStatusTitle = finder.castView(view, R.id.transaction_status_title, "field 'mStatusTitle'");
        // A single lookup serves both the mGetStarted field and its click listener.
        view = finder.findRequiredView(source, R.id.btn_get_started, "field 'mGetStarted' and method 'onGetStarted'");
        target.mGetStarted = finder.castView(view, R.id.btn_get_started, "field 'mGetStarted'");
        view.setOnClickListener(new RegistrationSuccessGetStartedListener(this, target));
        view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
        target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    }

    /**
     * Only the fields are nulled here; the click listener stays set on the button view.
     */
    @Override public void unbind(T target) {
        target.mMobileNumber = null;
        target.mTitle = null;
        target.mStatusTitle = null;
        target.mGetStarted = null;
        target.mSubtitle = null;
    }
}
