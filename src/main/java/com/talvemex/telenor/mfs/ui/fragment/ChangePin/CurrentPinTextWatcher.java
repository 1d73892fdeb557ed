/*
 * Clears the current-PIN field's error on every edit by calling onCurrentPinChange from
 * onTextChanged; the before and after callbacks stay empty.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.text.Editable;
import android.text.TextWatcher;

class CurrentPinTextWatcher implements TextWatcher {
  final ChangePinFragment$$ViewBinder binder;
  final ChangePinFragment fragment;

  CurrentPinTextWatcher(ChangePinFragment$$ViewBinder binder, ChangePinFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Runs during the change itself, unlike the new-PIN handlers, which the fragment declares for
    // after the text has changed.
    fragment.onCurrentPinChange();
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
