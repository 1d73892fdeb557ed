/*
 * Success callback of the change-PIN request: it casts each emitted value to String and hands it
 * to showPinChangedDialog, where null means the default message.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

final class ChangePinShowMessageAction implements rx.functions.Action1 {
  private final ChangePinFragment fragment;

  private ChangePinShowMessageAction(ChangePinFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ChangePinFragment fragment) {
    return new ChangePinShowMessageAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.showPinChangedDialog((String) value);
  }
}
