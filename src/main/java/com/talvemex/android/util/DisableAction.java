/*
 * Butter Knife action that disables each view it is applied to, ignoring the index.
 */
package com.talvemex.android.util;

import android.view.View;

import butterknife.ButterKnife;

final class DisableAction implements ButterKnife.Action<View>  {
    @Override
    public void apply(View view, int index) { view.setEnabled(false); }
}
