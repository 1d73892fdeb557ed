package com.talvemex.telenor.mfs.ui.fragment;

import com.d.a.a.a.a_2;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.squareup.eventbus.b_2;

/**
 * This has the same bus wiring as BusAwareFragment on a different base class, and the bus is set
 * in the constructor.
 */
public class BusAwareSupportFragment extends a_2 {

    protected final b_2 bus;

    public BusAwareSupportFragment() {
        bus = ClientComponent.create().getClient();
    }

    // Registers this fragment on the event bus.
    @Override
    public void r() {
        super.r();
        bus.a(this);
    }

    // Unregisters this fragment from the event bus.
    @Override
    public void s() {
        super.s();

        bus.b(this);
    }
}
