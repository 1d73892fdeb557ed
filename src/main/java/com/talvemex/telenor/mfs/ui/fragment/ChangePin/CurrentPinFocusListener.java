/*
 * Forwards focus changes of the current-PIN field to the fragment's onInputFocus.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

class CurrentPinFocusListener implements View.OnFocusChangeListener {
  final ChangePinFragment$$ViewBinder binder;
  final ChangePinFragment fragment;
  final Finder finder;

  CurrentPinFocusListener(ChangePinFragment$$ViewBinder binder, ChangePinFragment fragment, Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // castParam casts the view to EditText; if the cast fails, its error names the listener
    // method, the target method and their argument positions.
    fragment.onInputFocus((EditText) finder.castParam(view, "onFocusChange", 0, "onInputFocus", 0), hasFocus);
  }
}
