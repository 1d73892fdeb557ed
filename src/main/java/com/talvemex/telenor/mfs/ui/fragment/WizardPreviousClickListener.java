/*
 * Forwards a click on the wizard's cancel button to WizardFragment.previous, through ButterKnife's
 * debouncing base class, which drops rapid repeat clicks.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WizardPreviousClickListener extends DebouncingOnClickListener {
    final WizardFragment$$ViewBinder binder;
    final WizardFragment fragment;

    WizardPreviousClickListener(WizardFragment$$ViewBinder binder, WizardFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.previous();
    }
}
