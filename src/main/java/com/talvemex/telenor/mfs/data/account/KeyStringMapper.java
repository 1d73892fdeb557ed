package com.talvemex.telenor.mfs.data.account;

final class KeyStringMapper implements f.c.g_2 {
    private final String key;

    private KeyStringMapper(String key) {
        this.key = key;
    }

    public static f.c.g_2 of(String key) {
        return new KeyStringMapper(key);
    }

    @Override
    public Object call(Object str) {
        return AccountRepositoryImpl.pairOf(key, (String) str);
    }
}
