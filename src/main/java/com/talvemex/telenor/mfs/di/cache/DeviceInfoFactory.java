/*
 * Adapts CacheModule.provideDeviceInfo to Dagger's Factory interface: get and provide both call
 * the module, which builds a new DeviceInfoProvider on every call, so no instance is shared.
 */
package com.talvemex.telenor.mfs.di.cache;

import static dagger.internal.Preconditions.checkNotNull;

import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;

import dagger.internal.Factory;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
    private final CacheModule module;

    @Override
    public DeviceInfo get() {
        return provide();
    }

    public DeviceInfoFactory(CacheModule module) {
        assert module != null;
        this.module = module;
    }

    public DeviceInfo provide() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return checkNotNull(module.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceInfo> create(CacheModule module) {
        return new DeviceInfoFactory(module);
    }
}
