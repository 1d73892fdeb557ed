package com.talvemex.telenor.mfs.data.account;

final class BoundStringMapper implements f.c.g_2 {
    private final AccountRepositoryImpl owner;
    private final String key;
    private final String suffix;

    private BoundStringMapper(AccountRepositoryImpl owner, String key, String suffix) {
        this.owner = owner;
        this.key = key;
        this.suffix = suffix;
    }

    public static f.c.g_2 of(AccountRepositoryImpl owner, String key, String suffix) {
        return new BoundStringMapper(owner, key, suffix);
    }

    @Override
    public Object call(Object str) {
        return owner.storeWithSuffix(key, suffix, (String) str);
    }
}
