/*
 * Func1 that keeps an Account; each emitted RegenTokenResponse is passed with it to
 * AccountRepositoryImpl.updateToken(source, response), and whatever that returns is emitted in its
 * place.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.api.RegenTokenResponse;

final class UpdateTokenMapper implements rx.functions.Func1 {
    private final Account source;

    private UpdateTokenMapper(Account source) {
        this.source = source;
    }

    public static rx.functions.Func1 of(Account source) {
        return new UpdateTokenMapper(source);
    }

    @Override
    public Object call(Object token) {
        return AccountRepositoryImpl.updateToken(source, (RegenTokenResponse) token);
    }
}
