package com.talvemex.telenor.mfs.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.s;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.di.home.HomeComponent;
import com.talvemex.telenor.mfs.ui.Selectable;
import com.talvemex.telenor.mfs.ui.c.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.RegisterPhoneFragment;

import mm.com.telenor.mfs.R;

public class WelcomeFragment extends BaseActivityFragment implements Selectable {
    @Bind(R.id.version_number)
    TextView mVersionNumber;
    com.google.android.gms.analytics.k tracker;
    @Bind(R.id.subtitle)
    TextView mSubtitle;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.bind(this, view);
        mVersionNumber.setText(a(R.string.version_string, new Object[]{"1.12.5"}));
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // tracker stays null until this injection runs, and r() below dereferences it.
        HomeComponent.create()
                .inject(this);
        // Child content is chosen only when savedInstanceState is null, not again on restore.
        if (savedInstanceState == null) {
            // If the flag is true, RegisterLoginFragment is shown. If it is false or was never
            // written, RegisterPhoneFragment is shown.
            if (getPreferences().getBoolean("isRegistered", false)) {
                l().a()
                        .b(R.id.content, RegisterLoginFragment.newInstance())
                        .a();
            } else {
                l().a()
                        .b(R.id.content, RegisterPhoneFragment.newInstance())
                        .a();
            }
        }
    }

    /**
     * Private "registration" file. The "isRegistered" key read above must match whatever writes
     * it.
     */
    private SharedPreferences getPreferences() {
        return i().getSharedPreferences("registration", Context.MODE_PRIVATE);
    }

    @Override
    public void r() {
        super.r();
        tracker.a(FragmentTitles.getTitle(this));
        tracker.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        getBaseActivity().setSelectedMenuId(-1);
    }

    public static s newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public boolean isSelected() {
        // Returns true only after k().b() has run, which happens only when k().d() is above zero.
        boolean backStackPopped = false;
        if (k().d() > 0) {
            k().b();
            backStackPopped = true;
        }
        return backStackPopped;
    }
}
