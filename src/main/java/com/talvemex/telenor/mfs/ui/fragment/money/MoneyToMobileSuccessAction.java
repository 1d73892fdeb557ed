package com.talvemex.telenor.mfs.ui.fragment.money;

/**
 * Casts the result before handing it to the fragment. A result of another type throws
 * ClassCastException.
 */
final class MoneyToMobileSuccessAction implements f.c.b_2 {
  private final MoneyToMobileFragment fragment;

  private MoneyToMobileSuccessAction(MoneyToMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.b_2 create(MoneyToMobileFragment fragment) {
    return new MoneyToMobileSuccessAction(fragment);
  }

  @Override
  public void call(Object result) {
    MoneyToMobileFragment.access$3000(fragment, (android.support.v4.g.m) result);
  }
}
