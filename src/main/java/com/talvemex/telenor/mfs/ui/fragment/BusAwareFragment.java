package com.talvemex.telenor.mfs.ui.fragment;

import android.support.v4.app.s;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.squareup.eventbus.b_2;

/**
 * Each instance gets its bus from ClientComponent.create() in the constructor, so the bus is
 * already set before any lifecycle callback runs.
 */
public class BusAwareFragment extends s {

    protected final b_2 bus;

    public BusAwareFragment() {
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
