/*
 * Func1 that binds a security counter to its repository and, for each emitted Pair, returns
 * owner.changePinWithPair(securityCounter, pair), counter first.
 */
package com.talvemex.telenor.mfs.data.account;

final class ChangePinFunc implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final String securityCounter;

    private ChangePinFunc(AccountRepositoryImpl owner, String securityCounter) {
        this.owner = owner;
        this.securityCounter = securityCounter;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, String securityCounter) {
        return new ChangePinFunc(owner, securityCounter);
    }

    @Override
    public Object call(Object pair) {
        // The raw cast means a value that is not a Pair throws ClassCastException here.
        return owner.changePinWithPair(securityCounter, (android.support.v4.util.Pair) pair);
    }
}
