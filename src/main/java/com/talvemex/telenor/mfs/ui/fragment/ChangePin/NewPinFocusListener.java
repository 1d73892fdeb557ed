/*
 * Forwards focus changes of the new-PIN field to the fragment's onInputFocus, which toggles the
 * keyboard when the field gains focus.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

class NewPinFocusListener implements View.OnFocusChangeListener {
  final ChangePinFragment$$ViewBinder binder;
  final ChangePinFragment fragment;
  final Finder finder;

  NewPinFocusListener(ChangePinFragment$$ViewBinder binder, ChangePinFragment fragment, Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // The view is cast to EditText through castParam, so a wrong view type fails with a message
    // naming onInputFocus.
    fragment.onInputFocus((EditText) finder.castParam(view, "onFocusChange", 0, "onInputFocus", 0), hasFocus);
  }
}
