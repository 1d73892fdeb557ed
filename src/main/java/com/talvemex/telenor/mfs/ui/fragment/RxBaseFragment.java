/*
 * Base for fragments whose layouts contain a btn_cancel view. After the view is created it binds
 * that button, so a tap posts BackScreen through ClientComponent.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.BackScreen;

import mm.com.telenor.mfs.R;

public class RxBaseFragment extends BusAwareSupportFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after super.onViewCreated and needs btn_cancel in the subclass's layout;
        // findRequiredView throws if it is missing.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_cancel)
    protected final void popFragment() {
        ClientComponent.post(new BackScreen());
    }
}
