/*
 * Abstract top-up amount value; create wraps an int in its parcelable implementation.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcelable;

public abstract class TopUpAmountItem implements Parcelable {

  public static TopUpAmountItem create(int amount) {
    return new AutoParcel_TopUpAmountItem(amount);
  }

  public abstract int getAmount();

}
