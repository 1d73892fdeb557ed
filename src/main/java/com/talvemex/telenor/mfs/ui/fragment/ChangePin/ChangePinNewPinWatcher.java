/*
 * Text watcher whose only active callback, afterTextChanged, tells the fragment through
 * onNewPinChange that the watched text has changed; the other two callbacks do nothing.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.text.Editable;
import android.text.TextWatcher;

class ChangePinNewPinWatcher implements TextWatcher {
  final ChangePinFragment$$ViewBinder binder;
  final ChangePinFragment fragment;

  ChangePinNewPinWatcher(ChangePinFragment$$ViewBinder binder, ChangePinFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Fires after every edit, including programmatic setText calls, with the new text already in
   * place.
   */
  @Override public void afterTextChanged(Editable s) {
    fragment.onNewPinChange();
  }
}
