/*
 * Forwards a click to DeauthorizeFragment.onClickDeregisterAll, through ButterKnife's debouncing
 * base class, which drops rapid repeat clicks.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeregisterAllClickListener extends DebouncingOnClickListener {
    final DeauthorizeFragment$$ViewBinder binder;
    final DeauthorizeFragment fragment;

    DeregisterAllClickListener(DeauthorizeFragment$$ViewBinder binder, DeauthorizeFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickDeregisterAll();
    }
}
