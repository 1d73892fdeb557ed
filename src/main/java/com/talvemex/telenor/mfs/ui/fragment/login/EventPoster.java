/*
 * Stateless single-instance Rx callback, used as the success handler of the login request.
 */
package com.talvemex.telenor.mfs.ui.fragment.login;

import com.talvemex.telenor.mfs.model.Account;

final class EventPoster implements rx.functions.Action1 {
    private static final EventPoster INSTANCE = new EventPoster();

    private EventPoster() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        // The cast throws ClassCastException if anything other than an Account is emitted.
        LoginFragment.postEvent((Account) value);
    }
}
