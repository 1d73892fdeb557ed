/*
 * Action added with doOnTerminate to the cash-out request chain. It calls resetInputs once the
 * request completes or fails, on the main thread because it comes after observeOn.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

final class CashOutResetInputsAction implements rx.functions.Action0 {

    private final CashOutFragment fragment;

    private CashOutResetInputsAction(CashOutFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 of(CashOutFragment fragment) {
        return new CashOutResetInputsAction(fragment);
    }

    @Override
    public void call() {
        fragment.resetInputs();
    }
}
