/*
 * Dialog click listener that forwards a press of the OK button on the error dialog from
 * RegisterFragment.onShowMessage to onErrorDialogDismissed, passing the dialog and button index
 * through unchanged.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

import android.content.DialogInterface;

final class ErrorDismissListener implements DialogInterface.OnClickListener
{
    private final RegisterFragment fragment;

    private ErrorDismissListener( RegisterFragment fragment ) {this.fragment = fragment;}

    public static DialogInterface.OnClickListener create( RegisterFragment fragment )
    {
        return new ErrorDismissListener( fragment );
    }

    @Override public void onClick( DialogInterface dialog, int which )
    {
        fragment.onErrorDialogDismissed( dialog, which );
    }
}
