/*
 * Immutable transaction record with a date, id, type and price, giving value equality, a toString
 * listing all four fields, and Parcel support. The three object fields must be non-null, and the
 * Parcel constructor reads values in the same order writeToParcel writes them, which
 * TransactionItemCreator relies on.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoParcel_TransactionItem extends TransactionItem {

  private final Date date;
  private final String txnId;
  private final String txnType;
  private final double txnPrice;

  AutoParcel_TransactionItem(
      Date date,
      String txnId,
      String txnType,
      double txnPrice) {
    // These null checks let equals and hashCode call methods on date, txnId and txnType directly.
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (txnId == null) {
      throw new NullPointerException("Null txnId");
    }
    this.txnId = txnId;
    if (txnType == null) {
      throw new NullPointerException("Null txnType");
    }
    this.txnType = txnType;
    this.txnPrice = txnPrice;
  }

  @Override public Date getDate() {
    return date;
  }

  @Override public String getTxnId() {
    return txnId;
  }

  @Override public String getTxnType() {
    return txnType;
  }

  @Override public double getTxnPrice() {
    return txnPrice;
  }

  @Override public String toString() {
    return "TransactionItem{"
         + "date=" + date + ", "
         + "txnId=" + txnId + ", "
         + "txnType=" + txnType + ", "
         + "txnPrice=" + txnPrice
         + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionItem) {
      TransactionItem that = (TransactionItem) o;
      // Prices are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
      // which keeps equals consistent with hashCode.
      return (this.date.equals(that.getDate()))
           && (this.txnId.equals(that.getTxnId()))
           && (this.txnType.equals(that.getTxnType()))
           && (Double.doubleToLongBits(this.txnPrice) == Double.doubleToLongBits(that.getTxnPrice()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= date.hashCode();
    h *= 1000003;
    h ^= txnId.hashCode();
    h *= 1000003;
    h ^= txnType.hashCode();
    h *= 1000003;
    // The 64-bit price bits are folded by XOR-ing the high half into the low half; the compound
    // assignment then keeps only the low 32 bits of the result.
    h ^= (Double.doubleToLongBits(txnPrice) >>> 32) ^ Double.doubleToLongBits(txnPrice);
    return h;
  }

  AutoParcel_TransactionItem(Parcel in) {
    // The Date comes back through Parcel's Serializable handling, and the boxed Double is unboxed
    // into the double parameter.
    this(
      (Date) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (Double) in.readValue(CL)
    );
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(date);
    dest.writeValue(txnId);
    dest.writeValue(txnType);
    dest.writeValue(txnPrice);
  }

  private static final ClassLoader CL = AutoParcel_TransactionItem.class.getClassLoader();

  public static final Parcelable.Creator<AutoParcel_TransactionItem> CREATOR
      = new TransactionItemCreator();

}
