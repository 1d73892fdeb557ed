package com.talvemex.telenor.mfs.ui.fragment;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.squareup.otto.Bus;

/**
 * This has the same bus wiring as BusAwareFragment on a different base class, and the bus is set
 * in the constructor.
 */
public class BusAwareSupportFragment extends RxFragment {

    protected final Bus bus;

    public BusAwareSupportFragment() {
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
