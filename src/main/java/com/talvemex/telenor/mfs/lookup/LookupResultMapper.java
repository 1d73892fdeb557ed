package com.talvemex.telenor.mfs.lookup;

import rx.functions.Func1;

import com.talvemex.telenor.mfs.api.RegisterCustomerResponse;

/**
 * This mapper is stateless, so one shared instance serves every registration. The private
 * constructor keeps callers on getInstance.
 */
final class LookupResultMapper implements Func1<RegisterCustomerResponse, String> {
    private static final LookupResultMapper instance = new LookupResultMapper();

    private LookupResultMapper() {

    }

    public static Func1<RegisterCustomerResponse, String> getInstance() {
        return instance;
    }

    @Override
    public String call(final RegisterCustomerResponse response) {
        return LookupService.messageOf(response);
    }
}
