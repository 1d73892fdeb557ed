package com.talvemex.telenor.mfs.ui.fragment.login;

import com.talvemex.telenor.mfs.model.Account;

final class EventPoster implements f.c.b_2 {
    private static final EventPoster INSTANCE = new EventPoster();

    private EventPoster() {
    }

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        // Every value must be an Account; a value of any other type throws ClassCastException.
        LoginFragment.postEvent((Account) value);
    }
}
