package com.talvemex.telenor.mfs.data.account;

/**
 * Casts its input to String and passes the stored sequence as encryptPassword's first argument.
 */
final class EncryptPasswordFunc implements rx.functions.Func1 {
    private final AccountRepositoryImpl repository;
    private final CharSequence sequence;

    private EncryptPasswordFunc(AccountRepositoryImpl repository, CharSequence sequence) {
        this.repository = repository;
        this.sequence = sequence;
    }

    public static rx.functions.Func1 create(AccountRepositoryImpl repository, CharSequence sequence) {
        return new EncryptPasswordFunc(repository, sequence);
    }

    @Override
    public Object call(Object o) {
        return repository.encryptPassword(sequence, (String) o);
    }
}
