package com.talvemex.telenor.mfs.ui.fragment;

import android.support.v4.app.Fragment;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.squareup.otto.Bus;

/**
 * Each instance gets its bus from ClientComponent.create() in the constructor, so the bus is
 * already set before any lifecycle callback runs.
 */
public class BusAwareFragment extends Fragment {

    protected final Bus bus;

    public BusAwareFragment() {
        bus = ClientComponent.create().getBus();
    }

    // Registers this fragment on the event bus.
    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    // Unregisters this fragment from the event bus.
    @Override
    public void onPause() {
        super.onPause();

        bus.unregister(this);
    }
}
