/*
 * Success callback for the cash-in request. It holds the MSISDN, amount and wizard position taken
 * when the request was sent, and passes them with the emitted Pair to showResult.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import android.support.v4.util.Pair;

final class CashInResultAction implements rx.functions.Action1 {

    private final CashInFragment fragment;

    private final int position;

    private final CharSequence sequence;

    private final double amount;

    private CashInResultAction(CashInFragment fragment, CharSequence sequence, double amount, int position) {
        this.fragment = fragment;
        this.sequence = sequence;
        this.amount = amount;
        this.position = position;
    }

    public static rx.functions.Action1 of(CashInFragment fragment, CharSequence sequence, double amount, int position) {
        return new CashInResultAction(fragment, sequence, amount, position);
    }

    /**
     * showResult moves to step position + 1, so a request sent from step 0 shows its result on
     * step 1.
     */
    @Override
    public void call(Object o) {
        // The emitted value is cast to Pair, so any other type throws ClassCastException here.
        fragment.showResult(sequence, amount, position, (Pair) o);
    }
}
