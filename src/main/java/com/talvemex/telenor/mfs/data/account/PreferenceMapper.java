package com.talvemex.telenor.mfs.data.account;

final class PreferenceMapper implements f.c.g_2 {
    private final AccountRepositoryImpl owner;
    private final String key;

    private PreferenceMapper(AccountRepositoryImpl owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static f.c.g_2 of(AccountRepositoryImpl owner, String key) {
        return new PreferenceMapper(owner, key);
    }

    @Override
    public Object call(Object pair) {
        return AccountRepositoryImpl.getPreference(owner, key, (android.support.v4.g.m) pair);
    }
}
