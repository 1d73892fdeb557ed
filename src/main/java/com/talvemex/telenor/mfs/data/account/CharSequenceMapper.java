package com.talvemex.telenor.mfs.data.account;

final class CharSequenceMapper implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final CharSequence sequence;

    private CharSequenceMapper(AccountRepositoryImpl owner, CharSequence sequence) {
        this.owner = owner;
        this.sequence = sequence;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, CharSequence sequence) {
        return new CharSequenceMapper(owner, sequence);
    }

    @Override
    public Object call(Object pair) {
        return owner.loginWithPair(sequence, (android.support.v4.util.Pair) pair);
    }
}
