/*
 * OK handler for the rationale alert OtpFragment shows when the SMS permission was denied before;
 * pressing OK calls onRationaleConfirmed, which sends the permission request with code 1.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.content.DialogInterface;

final class RationaleOkListener implements DialogInterface.OnClickListener {
  private final OtpFragment fragment;

  private RationaleOkListener(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(OtpFragment fragment) {
    return new RationaleOkListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onRationaleConfirmed(dialog, which);
  }
}
