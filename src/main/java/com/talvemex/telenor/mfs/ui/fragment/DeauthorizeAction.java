/*
 * Adapts a DeauthorizeFragment to an RxJava no-argument action that calls its onDeregisterComplete
 * each time the action runs.
 */
package com.talvemex.telenor.mfs.ui.fragment;

final class DeauthorizeAction implements rx.functions.Action0 {
  private final DeauthorizeFragment fragment;

  private DeauthorizeAction(DeauthorizeFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(DeauthorizeFragment fragment) {
    return new DeauthorizeAction(fragment);
  }

  @Override
  public void call() {
    fragment.onDeregisterComplete();
  }
}
