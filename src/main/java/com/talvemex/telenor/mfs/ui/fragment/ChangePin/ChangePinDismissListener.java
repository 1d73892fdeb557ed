/*
 * Stateless dismiss listener shared as one instance; whenever a dialog it is attached to closes,
 * it forwards to ChangePinFragment.onDialogDismissed, which posts a logout event.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.content.DialogInterface;

final class ChangePinDismissListener implements DialogInterface.OnDismissListener {
  private static final ChangePinDismissListener INSTANCE = new ChangePinDismissListener();

  private ChangePinDismissListener() {
  }

  public static DialogInterface.OnDismissListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    ChangePinFragment.onDialogDismissed(dialog);
  }
}
