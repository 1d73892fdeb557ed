/*
 * OK handler for the permission-denied alert in OtpFragment: it passes the dialog and button index
 * to onPermissionDeniedOk, which requests the SMS permission again; create is the only constructor
 * path.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.content.DialogInterface;

final class DeniedOkListener implements DialogInterface.OnClickListener {
  private final OtpFragment fragment;

  private DeniedOkListener(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(OtpFragment fragment) {
    return new DeniedOkListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onPermissionDeniedOk(dialog, which);
  }
}
