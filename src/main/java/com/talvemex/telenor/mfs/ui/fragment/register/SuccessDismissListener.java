/*
 * Positive-button listener for the dialog from RegisterFragment.showResultDialog. A click calls
 * onSuccessDialogDismissed with the same dialog and button index, which pops the fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

import android.content.DialogInterface;

final class SuccessDismissListener implements DialogInterface.OnClickListener
{
    private final RegisterFragment fragment;

    private SuccessDismissListener( RegisterFragment fragment ) {this.fragment = fragment;}

    public static DialogInterface.OnClickListener create( RegisterFragment fragment )
    {
        return new SuccessDismissListener( fragment );
    }

    @Override public void onClick( DialogInterface dialog, int which )
    {
        fragment.onSuccessDialogDismissed( dialog, which );
    }
}
