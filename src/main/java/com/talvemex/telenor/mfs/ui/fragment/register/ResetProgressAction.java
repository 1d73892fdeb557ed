/*
 * RxJava Action0 passed to doOnTerminate in RegisterFragment.onRegister. Whether the stream
 * completes or fails, it calls restoreInputs to re-enable the form and hide the progress bar.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

final class ResetProgressAction implements rx.functions.Action0
{
    private final RegisterFragment fragment;

    private ResetProgressAction( RegisterFragment fragment ) {this.fragment = fragment;}

    public static rx.functions.Action0 create( RegisterFragment fragment )
    {
        return new ResetProgressAction( fragment );
    }

    @Override public void call()
    {
        fragment.restoreInputs();
    }
}
