package com.talvemex.telenor.mfs.data.account;

final class KeyStringMapper implements rx.functions.Func1 {
    private final String key;

    private KeyStringMapper(String key) {
        this.key = key;
    }

    public static rx.functions.Func1 of(String key) {
        return new KeyStringMapper(key);
    }

    @Override
    public Object call(Object str) {
        return AccountRepositoryImpl.pairOf(key, (String) str);
    }
}
