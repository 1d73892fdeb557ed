package com.talvemex.telenor.mfs.data.account;

final class CharSequenceMapper implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final CharSequence msisdn;

    private CharSequenceMapper(AccountRepositoryImpl owner, CharSequence msisdn) {
        this.owner = owner;
        this.msisdn = msisdn;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, CharSequence msisdn) {
        return new CharSequenceMapper(owner, msisdn);
    }

    @Override
    public Object call(Object pair) {
        return owner.loginWithPair(msisdn, (android.support.v4.util.Pair) pair);
    }
}
