package com.talvemex.telenor.mfs.data.account;

final class StringMapper implements rx.functions.Func1 {
    private final String value;

    private StringMapper(String value) {
        this.value = value;
    }

    public static rx.functions.Func1 of(String value) {
        return new StringMapper(value);
    }

    @Override
    public Object call(Object str) {
        return AccountRepositoryImpl.pairOfStrings(value, (String) str);
    }
}
