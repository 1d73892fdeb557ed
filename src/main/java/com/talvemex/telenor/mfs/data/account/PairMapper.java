package com.talvemex.telenor.mfs.data.account;

final class PairMapper implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final String key;
    private final String suffix;

    private PairMapper(AccountRepositoryImpl owner, String key, String suffix) {
        this.owner = owner;
        this.key = key;
        this.suffix = suffix;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, String key, String suffix) {
        return new PairMapper(owner, key, suffix);
    }

    @Override
    public Object call(Object str) {
        return owner.keyedResult(key, suffix, (String) str);
    }
}
