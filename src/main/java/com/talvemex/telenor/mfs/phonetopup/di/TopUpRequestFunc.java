/*
 * Adapts a top-up request to RxJava's Func1 so it can be handed to flatMap. create captures the
 * target PhoneTopUpRemoteSource with the number and amount, and call forwards the emitted value as
 * the security counter.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import rx.functions.Func1;

/**
 * Binds msisdn and amount so that only the security counter has to be supplied when call runs.
 */
final class TopUpRequestFunc implements Func1 {
    private final PhoneTopUpRemoteSource service;
    private final CharSequence msisdn;
    private final double amount;

    private TopUpRequestFunc(final PhoneTopUpRemoteSource service,
                            final CharSequence msisdn, final double amount) {
        this.service = service;
        this.msisdn = msisdn;
        this.amount = amount;
    }

    public static Func1 create
            (final PhoneTopUpRemoteSource service,
             final CharSequence msisdn, final double amount) {
        return new TopUpRequestFunc(service, msisdn, amount);
    }

    @Override
    public Object call(Object securityCounter) {
        // The raw Func1 delivers an Object. The String cast throws ClassCastException if upstream
        // emits anything else, and the Observable returned is handed back to flatMap unchanged.
        return service.sendTopUpRequest(msisdn, amount, (String) securityCounter);
    }
}
