package com.talvemex.telenor.mfs.data.account;

final class CharSequenceMapper implements f.c.g_2 {
    private final AccountRepositoryImpl owner;
    private final CharSequence sequence;

    private CharSequenceMapper(AccountRepositoryImpl owner, CharSequence sequence) {
        this.owner = owner;
        this.sequence = sequence;
    }

    public static f.c.g_2 of(AccountRepositoryImpl owner, CharSequence sequence) {
        return new CharSequenceMapper(owner, sequence);
    }

    @Override
    public Object call(Object pair) {
        return AccountRepositoryImpl.lookupSequence(owner, sequence, (android.support.v4.g.m) pair);
    }
}
