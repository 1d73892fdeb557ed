/*
 * Focus listener that passes each focus gain or loss on its view to the fragment's onInputFocus,
 * with the view cast to EditText.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class ConfirmPinFocusListener implements View.OnFocusChangeListener {
  final ChangePinFragment$$ViewBinder binder;
  final ChangePinFragment fragment;
  final ButterKnife.Finder finder;

  ConfirmPinFocusListener(ChangePinFragment$$ViewBinder binder, ChangePinFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    // castParam performs the cast; the method names and argument indexes only label the error
    // raised if the view is not an EditText.
    fragment.onInputFocus(finder.<EditText>castParam(view, "onFocusChange", 0, "onInputFocus", 0), hasFocus);
  }
}
