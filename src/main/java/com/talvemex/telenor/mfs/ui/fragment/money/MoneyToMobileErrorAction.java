package com.talvemex.telenor.mfs.ui.fragment.money;

/**
 * Casts the value to Throwable for the fragment's error handler. Any other type throws
 * ClassCastException.
 */
final class MoneyToMobileErrorAction implements f.c.b_2 {
  private final MoneyToMobileFragment fragment;

  private MoneyToMobileErrorAction(MoneyToMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.b_2 create(MoneyToMobileFragment fragment) {
    return new MoneyToMobileErrorAction(fragment);
  }

  @Override
  public void call(Object result) {
    MoneyToMobileFragment.access$3100(fragment, (Throwable) result);
  }
}
