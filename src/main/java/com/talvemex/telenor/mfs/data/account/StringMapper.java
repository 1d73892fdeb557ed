package com.talvemex.telenor.mfs.data.account;

final class StringMapper implements f.c.g_2 {
    private final String value;

    private StringMapper(String value) {
        this.value = value;
    }

    public static f.c.g_2 of(String value) {
        return new StringMapper(value);
    }

    @Override
    public Object call(Object str) {
        return AccountRepositoryImpl.pairOfStrings(value, (String) str);
    }
}
