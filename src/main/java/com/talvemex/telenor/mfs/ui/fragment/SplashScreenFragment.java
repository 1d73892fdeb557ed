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
import com.talvemex.telenor.mfs.ui.b.SplashCompleteEvent;

import java.util.Random;

import mm.com.telenor.mfs.R;

public class SplashScreenFragment extends com.d.a.a.a.a_2 {
    private final f.c_2<Integer> progress = f.c_2.a(SplashScreenInvokeAction.getInstance()).c();
    @Bind(R.id.version_number)
    TextView mVersionNumber;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Emits chunks that always sum to exactly 100 and sleeps in proportion to each, so a full run
     * sleeps just under 1500 ms.
     */
    private static void runProgress(f.ab subscriber) {
        Random random = new Random();
        final int targetTime = 1500;
        int carryOver = 100;
        // sectionCount is between 10 and 29. The loop emits up to sectionCount - 1 chunks, then
        // the remainder follows.
        int sectionCount = 10 + random.nextInt(20);

        // The loop also stops when subscriber.b() returns true. The remainder and subscriber.a()
        // still follow.
        for (int i = 0; (i < sectionCount - 1) && !subscriber.b(); i++) {
            // avoid hundred percent
            int chunk = random.nextInt(carryOver);
            carryOver -= chunk;
            subscriber.a_(chunk);
            // Integer division truncates: a chunk of 33 sleeps 1500 * 33 / 100 = 495 ms.
            final int sleepTime = targetTime * chunk / 100;
            SystemClock.sleep(sleepTime);
        }
        subscriber.a_(carryOver);
        subscriber.a();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        ButterKnife.bind(this, view);
        mVersionNumber.setText(a(R.string.version_string, new Object[]{"1.12.5"}));
        return view;
    }

    @Override
    public void r() {
        super.r();
        progress
                .a(f.a.b.a_2.a())
                .b(f.h.j.b())
                .a(SplashScreenNoArgAction.getInstance())
                .a(P())
                .c(ProgressBarIncrementAction.create(mProgressBar));
    }

    static void postSplashDone() {
        ClientComponent.create()
                .getClient()
                .c(new SplashCompleteEvent());
    }

    public static SplashScreenFragment newInstance() {
        return new SplashScreenFragment();
    }
}
