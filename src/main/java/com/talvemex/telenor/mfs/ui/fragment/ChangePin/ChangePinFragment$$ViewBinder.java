/*
 * Connects a ChangePinFragment to its inflated layout. It looks up the progress bar, the three PIN
 * fields and the OK button, and stores them in the fragment's fields. It hooks each field's focus
 * and text changes, and the OK click, to the matching fragment methods. The same five views, plus
 * the cancel button, fill the mInputs list that the fragment enables and disables as a group.
 * unbind clears every field that bind set.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.talvemex.telenor.mfs.ui.fragment.RxBaseFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class ChangePinFragment$$ViewBinder<T extends ChangePinFragment> extends RxBaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Base bindings run first, so anything RxBaseFragment binds is in place before the change-PIN
    // views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and handlers, so such a failure points at this binding.
    view = finder.findRequiredView(source, R.id.input_current_pin, "field 'mCurrentPinView', method 'onInputFocus', and method 'onCurrentPinChange'");
    target.mCurrentPinView = finder.castView(view, R.id.input_current_pin, "field 'mCurrentPinView'");
    ((EditText) view).setOnFocusChangeListener(
      new CurrentPinFocusListener(this, target, finder));
    ((TextView) view).addTextChangedListener(
      new CurrentPinTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.input_new_pin, "field 'mNewPinView', method 'onInputFocus', and method 'onNewPinChange'");
    target.mNewPinView = finder.castView(view, R.id.input_new_pin, "field 'mNewPinView'");
    ((EditText) view).setOnFocusChangeListener(
      new NewPinFocusListener(this, target, finder));
    ((TextView) view).addTextChangedListener(
      new ChangePinNewPinWatcher(this, target));
    view = finder.findRequiredView(source, R.id.input_new_pin_confirm, "field 'mNewPinConfirmView', method 'onInputFocus', and method 'onNewPinConfirmChange'");
    target.mNewPinConfirmView = finder.castView(view, R.id.input_new_pin_confirm, "field 'mNewPinConfirmView'");
    ((EditText) view).setOnFocusChangeListener(
      new ConfirmPinFocusListener(this, target, finder));
    ((TextView) view).addTextChangedListener(
      new ChangePinConfirmWatcher(this, target));
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'changePin'");
    view.setOnClickListener(
      new ChangePinClickListener(this, target));
    // List order is current, new, confirm, OK, cancel; the cancel button is looked up here only as
    // a member of this group.
    target.mInputs = finder.listOf(
        finder.<android.view.View>findRequiredView(source, R.id.input_current_pin, "field 'mInputs'"), 
        finder.<android.view.View>findRequiredView(source, R.id.input_new_pin, "field 'mInputs'"), 
        finder.<android.view.View>findRequiredView(source, R.id.input_new_pin_confirm, "field 'mInputs'"), 
        finder.<android.view.View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"), 
        finder.<android.view.View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the view references means the fragment no longer holds its old views; the listeners
    // set in bind stay on those views.
    target.mProgress = null;
    target.mCurrentPinView = null;
    target.mNewPinView = null;
    target.mNewPinConfirmView = null;
    target.mInputs = null;
  }
}
