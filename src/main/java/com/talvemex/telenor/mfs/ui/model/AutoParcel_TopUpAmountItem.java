/*
 * Immutable wrapper for a single int top-up amount, with value equality, a readable toString and
 * Parcel support; TopUpAmountItemCreator rebuilds it through the Parcel constructor.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TopUpAmountItem extends TopUpAmountItem {

  private final int amount;

  AutoParcel_TopUpAmountItem(
      int amount) {
    this.amount = amount;
  }

  @Override public int getAmount() {
    return amount;
  }

  @Override public String toString() {
    return "TopUpAmountItem{"
         + "amount=" + amount
         + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopUpAmountItem) {
      TopUpAmountItem that = (TopUpAmountItem) o;
      return (this.amount == that.getAmount());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Example: amount 10 gives 1000003 XOR 10, which is 1000009; equal amounts always hash alike,
    // since equals compares only the amount.
    h *= 1000003;
    h ^= amount;
    return h;
  }

  AutoParcel_TopUpAmountItem(Parcel in) {
    // The boxed Integer written by writeToParcel is read back and unboxed into the int
    // constructor.
    this(
      (Integer) in.readValue(CL)
    );
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(amount);
  }

  private static final ClassLoader CL = AutoParcel_TopUpAmountItem.class.getClassLoader();

  public static final Parcelable.Creator<AutoParcel_TopUpAmountItem> CREATOR
      = new TopUpAmountItemCreator();

}
