/*
 * Hosts the welcome screen, which shows the version, reports a screen view, and picks a child
 * screen from a stored flag. onCreate first injects the tracker, then on first creation reads
 * "isRegistered" from the private "registration" preferences. It places RegisterLoginFragment or
 * RegisterPhoneFragment into R.id.content. Each resume logs a screen view named by FragmentTitles.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.di.home.HomeComponent;
import com.talvemex.telenor.mfs.ui.Selectable;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.RegisterPhoneFragment;

import mm.com.telenor.mfs.R;

public class WelcomeFragment extends BaseActivityFragment implements Selectable {
    @Bind(R.id.version_number)
    TextView mVersionNumber;
    /**
     * Not bound to a view. It is filled by the HomeComponent injection in onCreate.
     */
    com.google.android.gms.analytics.Tracker tracker;
    @Bind(R.id.subtitle)
    TextView mSubtitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.bind(this, view);
        mVersionNumber.setText(getString(R.string.version_string, "1.12.5"));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tracker stays null until this injection runs, and onResume() below dereferences it.
        HomeComponent.create()
                .inject(this);
        // This is skipped on re-creation because the child fragment manager restores the child
        // placed earlier; replacing it again would drop that restored state.
        if (savedInstanceState == null) {
            // When the flag is missing it defaults to false, so the phone registration screen is
            // shown.
            if (getPreferences().getBoolean("isRegistered", false)) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.content, RegisterLoginFragment.newInstance())
                        .commit();
            } else {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.content, RegisterPhoneFragment.newInstance())
                        .commit();
            }
        }
    }

    private SharedPreferences getPreferences() {
        // Needs an attached activity. That holds from onCreate onward, where this is called.
        return getActivity().getSharedPreferences("registration", Context.MODE_PRIVATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs another screen view.
        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes -1 to the host's setSelectedMenuId once the activity exists, as
        // RegistrationSuccessFragment also does.
        getBaseActivity().setSelectedMenuId(-1);
    }

    public static Fragment newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public boolean isSelected() {
        // Returns true only after popBackStack() has run, which needs a back stack count above zero.
        boolean backStackPopped = false;
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            backStackPopped = true;
        }
        return backStackPopped;
    }
}
