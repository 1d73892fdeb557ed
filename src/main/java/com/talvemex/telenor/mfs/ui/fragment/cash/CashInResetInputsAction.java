/*
 * Action added with doOnTerminate to the cash-in request chain. It calls resetInputs when the
 * request completes or fails, on the main thread because it comes after observeOn.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

final class CashInResetInputsAction implements rx.functions.Action0 {

    private final CashInFragment fragment;

    private CashInResetInputsAction(CashInFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 of(CashInFragment fragment) {
        return new CashInResetInputsAction(fragment);
    }

    @Override
    public void call() {
        fragment.resetInputs();
    }
}
