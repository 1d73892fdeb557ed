/*
 * Gives subclasses their host activity as a BaseActivity; the cast throws ClassCastException under
 * any other activity.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import com.talvemex.telenor.mfs.ui.activity.BaseActivity;

public class BaseActivityFragment extends BusAwareFragment {

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
