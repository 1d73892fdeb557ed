/*
 * Wraps Retrofit request observables so they run only while online and, for signed-in calls, with
 * a valid token. errorTransformer puts a connectivity check in front of the request, run when a
 * subscriber arrives. sessionTransformer gets the account repository, then applySession runs each
 * attempt on an io thread. Each attempt checks connectivity and sign-in, regenerates an expired
 * token, blocks on the request and forwards its results. It passes failures to handleError, which
 * re-sends once after HTTP 498.
 */
package com.talvemex.telenor.mfs.data.network;

import android.util.Log;

import com.talvemex.android.util.NetworkUtils;
import com.talvemex.android.util.exception.UtilException;
import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.di.account.AppComponent;
import com.talvemex.telenor.mfs.exception.TelenorRuntimeException;
import com.talvemex.telenor.mfs.model.Account;

import retrofit.HttpException;
import retrofit.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Base for remote services. errorTransformer only gates a request on connectivity.
 * sessionTransformer also attaches the signed-in account, regenerates an expired token and
 * re-sends the request once when the server answers HTTP 498.
 */
public class NetworkService {

    protected final Retrofit retrofit;
    protected final DeviceInfo deviceInfo;

    /**
     * Null until the first sessionTransformer call fills it through initSession; every request
     * wrapped after that shares this repository.
     */
    private AccountRepository session = null;

    public NetworkService(Retrofit retrofit, DeviceInfo deviceInfo) {
        this.retrofit = retrofit;
        this.deviceInfo = deviceInfo;
    }

    protected void checkConnectivity() throws UtilException {
        if (NetworkUtils.isOffline(TelenorApplication.getInstance()))
            throw new UtilException();
    }


    // emits the request only while online, then subscribes to it
    static Observable unwrapSession(Observable service) {
        // The outer observable emits the request itself, not its results, so the offline check in
        // subscribeIfActive runs per subscription; flatMap then subscribes to that request and
        // passes its items on.
        return Observable.<Observable>create(subscriber -> subscribeIfActive(service, subscriber))
                .flatMap(observable -> observable);
    }

    
    protected <T> Observable.Transformer<T, T> errorTransformer() throws UtilException {
            return service -> unwrapSession((Observable) service);
    }

    protected <T> Observable.Transformer<T, T> sessionTransformer() {
        if (session == null)
            synchronized (this) {
                initSession();
            }
        return service -> authorized((Observable) service);
    }

    final Observable authorized(Observable service) {
        // The account is read here, when compose applies the transformer, and each subscription to
        // the result starts from that same instance.
        return applySession(service, session.getAccount(), false);
    }

    /**
     * resent is true for the request re-sent after a 498, whose own 498 is not re-sent again.
     */
    private <T> Observable<T> applySession(Observable<T> service, Account account, boolean resent) {
        // Each subscription runs its attempt on an io thread, so the blocking calls in
        // retryWithFreshToken stay off the subscribing thread.
        return Observable.<T>create(subscriber -> retryWithFreshToken(account, service, subscriber, resent))
                .subscribeOn(Schedulers.io());
    }

    private void retryWithFreshToken(Account account, Observable service, Subscriber subscriber, boolean resent) {
        // Runs before the try block, so an offline or signed-out failure skips handleError and is
        // never re-sent.
        checkConnectivity();

        if (account == null)
            throw new TelenorRuntimeException("Cannot check pre-conditions while not signed in");

        Action1<Throwable> retryWithFreshToken = (Throwable error) ->
                handleError(subscriber, service, error, resent);

        try {
            // An expired token is regenerated first, synchronously; applySession is then called
            // with the new account, which repeats these checks, sends the request and forwards its
            // results here.
            if (account.isTokenExpired()) {
                Log.i("NetworkService", "token expired, regenerating token");
                if (!subscriber.isUnsubscribed()) {
                    account = session.regenToken(account).toBlocking().single();
                    if (!subscriber.isUnsubscribed()) {
                        Log.i("NetworkService", "token regenerated, sending request");
                        applySession(service, account, resent).toBlocking()
                                .forEach(result -> emitResult(subscriber, result));
                        Log.i("NetworkService", "re-sent request");
                        if (!subscriber.isUnsubscribed())
                            subscriber.onCompleted();
                    }
                }
            } else {
                if (!subscriber.isUnsubscribed()) {
                    service.toBlocking()
                            .forEach(result -> emitOnce(subscriber, result));
                    subscriber.onCompleted();
                }
            }
        } catch (RuntimeException re) {
            // When a blocking call rethrows a failure wrapped in a RuntimeException, passing its
            // cause lets handleError see, for example, an HttpException with code 498 rather than
            // the wrapper.
            Throwable cause = re.getCause();
            if (cause != null)
                retryWithFreshToken.call(cause);
            else
                retryWithFreshToken.call(re);
        }
    }

    /**
     * The re-sent attempt runs with resent set to true, so a 498 on it takes the else branch and
     * reaches the subscriber as an error; a request is re-sent at most once.
     */
    private void handleError(Subscriber subscriber, Observable service, Throwable error, boolean resent) {
        // 498: the server rejected the token; a re-sent request that gets it fails with it
        if (error instanceof HttpException
                && ((HttpException) error).code() == 498 && !resent) {
            if (!subscriber.isUnsubscribed()) {
                // take a new session and re-send the request with it
                Account account = session.expireAccount();
                try {
                    applySession(service, account, true).toBlocking()
                            .forEach(result -> emitValue(subscriber, result));
                } catch (RuntimeException re) {
                    // Reports the unwrapped cause of the re-sent attempt's failure; without one,
                    // the original 498 error is passed on.
                    Throwable cause = re.getCause();
                    if (cause != null)
                        subscriber.onError(cause);
                    else
                        subscriber.onError(error);

                }
            }

            if (!subscriber.isUnsubscribed())
                subscriber.onCompleted();
        } else {
            if (!subscriber.isUnsubscribed())
                subscriber.onError(error);
        }
    }

    /**
     * emitValue, emitResult and emitOnce each forward a value only while subscribed; they serve
     * the 498 re-send, the send after token regeneration and the direct send respectively.
     */
    static void emitValue(Subscriber subscriber, Object value) {
        if (!subscriber.isUnsubscribed())
            subscriber.onNext(value);
    }

    static void emitResult(Subscriber<Object> subscriber, Object result) {
        if (!subscriber.isUnsubscribed())
            subscriber.onNext(result);
    }


    static void emitOnce(Subscriber subscriber, Object result) {
        if (!subscriber.isUnsubscribed())
            subscriber.onNext(result);
    }

    private void initSession() {
        if (session == null)
            session = AppComponent.create().getRepository();
    }

    private static void subscribeIfActive(Observable service,Subscriber subscriber) {
        if (NetworkUtils.isOffline(TelenorApplication.getInstance()))
            throw new UtilException();

        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(service);
        }
    }
}
