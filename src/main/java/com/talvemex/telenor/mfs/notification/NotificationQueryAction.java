package com.talvemex.telenor.mfs.notification;

import f.ab;
import f.m;

/**
 * Stateless singleton; call must receive an ab, otherwise the cast throws ClassCastException.
 */
final class NotificationQueryAction implements m {
    private static final NotificationQueryAction instance = new NotificationQueryAction();
    private NotificationQueryAction() {}
    public static m instance() {
        return instance;
    }
    @Override
    public void call(Object o) {
        NotificationRepository.queryLatest((ab) o);
    }
}
