/*
 * Func1 that keeps an msisdn with its repository and, for each emitted Pair, returns
 * owner.loginWithPair(msisdn, pair); the msisdn is fixed at creation, so each number needs its own
 * instance.
 */
package com.talvemex.telenor.mfs.data.account;

final class LoginFunc implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final CharSequence msisdn;

    private LoginFunc(AccountRepositoryImpl owner, CharSequence msisdn) {
        this.owner = owner;
        this.msisdn = msisdn;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, CharSequence msisdn) {
        return new LoginFunc(owner, msisdn);
    }

    @Override
    public Object call(Object pair) {
        return owner.loginWithPair(msisdn, (android.support.v4.util.Pair) pair);
    }
}
