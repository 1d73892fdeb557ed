package com.talvemex.telenor.mfs.lookup;

import f.c.g_2;

import com.talvemex.telenor.mfs.api.RegisterCustomerResponse;

/**
 * This mapper is stateless, so one shared instance serves every lookup. The private constructor
 * keeps callers on getInstance.
 */
final class LookupResultMapper implements g_2<RegisterCustomerResponse, String> {
    private static final LookupResultMapper instance = new LookupResultMapper();

    private LookupResultMapper() {

    }

    public static g_2<RegisterCustomerResponse, String> getInstance() {
        return instance;
    }

    @Override
    public String call(final RegisterCustomerResponse response) {
        return LookupService.extractValue(response);
    }
}
