package com.talvemex.telenor.mfs.notification;

import rx.Subscriber;
import rx.Observable.OnSubscribe;

/**
 * Stateless singleton; call must receive a Subscriber, otherwise the cast throws ClassCastException.
 */
final class NotificationQueryAction implements OnSubscribe {
    private static final NotificationQueryAction instance = new NotificationQueryAction();
    private NotificationQueryAction() {}
    public static OnSubscribe instance() {
        return instance;
    }
    @Override
    public void call(Object o) {
        NotificationRepository.queryLatest((Subscriber) o);
    }
}
