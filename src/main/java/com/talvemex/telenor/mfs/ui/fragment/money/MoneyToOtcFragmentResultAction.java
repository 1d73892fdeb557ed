package com.talvemex.telenor.mfs.ui.fragment.money;

import android.support.v4.util.Pair;
import rx.functions.Action1;

final class MoneyToOtcFragmentResultAction implements Action1 {
  private final MoneyToOtcFragment fragment;

  private MoneyToOtcFragmentResultAction(MoneyToOtcFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(MoneyToOtcFragment fragment) {
    return new MoneyToOtcFragmentResultAction(fragment);
  }

  @Override
  public void call(Object value) {
    // Raw Action1, so at runtime the cast checks only for Pair and not its String type arguments.
    fragment.showResult((Pair<String, String>) value);
  }
}
