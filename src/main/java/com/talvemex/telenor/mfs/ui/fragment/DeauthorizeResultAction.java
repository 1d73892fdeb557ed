/*
 * Adapts a DeauthorizeFragment to a raw RxJava one-argument action: each value is cast to String
 * and handed to clearLocalData.
 */
package com.talvemex.telenor.mfs.ui.fragment;

final class DeauthorizeResultAction implements rx.functions.Action1 {
  private final DeauthorizeFragment fragment;

  private DeauthorizeResultAction(DeauthorizeFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(DeauthorizeFragment fragment) {
    return new DeauthorizeResultAction(fragment);
  }

  @Override
  public void call(Object value) {
    // Any value that is not a String, or null, reaches this cast.
    fragment.clearLocalData((String) value);
  }
}
