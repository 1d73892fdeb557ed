package com.talvemex.telenor.mfs.phonetopup.di;

import rx.functions.Func1;

/**
 * Binds sequence and amount so that only the key has to be supplied when call runs.
 */
final class TopUpRequestFunc implements Func1 {
    private final PhoneTopUpRemoteSource service;
    private final CharSequence sequence;
    private final double amount;

    private TopUpRequestFunc(final PhoneTopUpRemoteSource service,
                            final CharSequence sequence, final double amount) {
        this.service = service;
        this.sequence = sequence;
        this.amount = amount;
    }

    public static Func1 create
            (final PhoneTopUpRemoteSource service,
             final CharSequence sequence, final double amount) {
        return new TopUpRequestFunc(service, sequence, amount);
    }

    /**
     * The argument must be a String or null; any other type throws ClassCastException.
     */
    @Override
    public Object call(Object o) {
        return service.sendTopUpRequest(sequence, amount, (String) o);
    }
}
