/*
 * Action1 that casts each value it receives to String and passes it to
 * ConfirmPhoneFragment.saveMsisdn; a non-String value throws ClassCastException at the cast.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class SaveMsisdnAction implements rx.functions.Action1 {
  private final ConfirmPhoneFragment fragment;

  private SaveMsisdnAction(ConfirmPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConfirmPhoneFragment fragment) {
    return new SaveMsisdnAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.saveMsisdn((String) value);
  }
}
