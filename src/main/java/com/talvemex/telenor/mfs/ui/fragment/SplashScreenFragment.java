/*
 * Shows a splash screen with a version label and a progress bar driven by an observable of integer
 * steps. runProgress emits a random number of steps that sum to 100, sleeping in proportion to
 * each step, then completes. onResume subscribes off the main thread and delivers each step to
 * ProgressBarIncrementAction for mProgressBar, with SplashDoneAction attached at completion.
 * postSplashDone posts SplashCompleteEvent on the bus from ClientComponent.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.SplashCompleteEvent;

import java.util.Random;

import mm.com.telenor.mfs.R;

public class SplashScreenFragment extends com.trello.rxlifecycle.components.support.RxFragment {
    /**
     * cache() runs the upstream only once, at the first subscription, and replays the recorded
     * values to later subscribers, such as a resubscription in a later onResume.
     */
    private final rx.Observable<Integer> progress = rx.Observable.create(SplashProgressOnSubscribe.getInstance()).cache();
    @Bind(R.id.version_number)
    TextView mVersionNumber;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    static void runProgress(rx.Subscriber subscriber) {
        Random random = new Random();
        final int targetTime = 1500;
        int carryOver = 100;
        // sectionCount falls in 10..29, so the loop emits 9 to 28 random chunks before the final
        // remainder.
        int sectionCount = 10 + random.nextInt(20);

        // The loop also stops when subscriber.isUnsubscribed() returns true. The remainder and
        // onCompleted() still follow.
        for (int i = 0; (i < sectionCount - 1) && !subscriber.isUnsubscribed(); i++) {
            // avoid hundred percent
            int chunk = random.nextInt(carryOver);
            // chunk lies in 0..carryOver-1, so carryOver never drops below 1, nextInt never gets a
            // zero bound, and the chunks plus the final remainder always sum to exactly 100.
            carryOver -= chunk;
            subscriber.onNext(chunk);
            // Example: a chunk of 40 sleeps 1500*40/100 = 600 ms. The remainder is emitted without
            // sleeping, so the total sleep stays under 1500 ms.
            final int sleepTime = targetTime * chunk / 100;
            SystemClock.sleep(sleepTime);
        }
        subscriber.onNext(carryOver);
        subscriber.onCompleted();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        ButterKnife.bind(this, view);
        mVersionNumber.setText(getString(R.string.version_string, "1.12.5"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribeOn(newThread) keeps the sleeps off the UI thread, observeOn(mainThread) lets
        // the action touch mProgressBar, and bindToLifecycle ends the subscription at the matching
        // event, which is onPause for a subscription made in onResume.
        progress
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .doOnCompleted(SplashDoneAction.getInstance())
                .compose(bindToLifecycle())
                .subscribe(ProgressBarIncrementAction.create(mProgressBar));
    }

    static void postSplashDone() {
        ClientComponent.create()
                .getBus()
                .post(new SplashCompleteEvent());
    }

    public static SplashScreenFragment newInstance() {
        return new SplashScreenFragment();
    }
}
