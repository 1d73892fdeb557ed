package com.talvemex.telenor.mfs.data.account;

final class PreferenceMapper implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final String key;

    private PreferenceMapper(AccountRepositoryImpl owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, String key) {
        return new PreferenceMapper(owner, key);
    }

    @Override
    public Object call(Object pair) {
        return owner.registerWithPair(key, (android.support.v4.util.Pair) pair);
    }
}
