/*
 * Abstract parcelable transaction entry; create copies the date, id, type and price out of an api
 * Transaction.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcelable;

import com.talvemex.telenor.mfs.api.Transaction;

import java.util.Date;

public abstract class TransactionItem implements Parcelable {

  public static TransactionItem create(Transaction transaction) {
    // A null date, id or type in the transaction makes the constructor throw NullPointerException.
    return new AutoParcel_TransactionItem(transaction.date, transaction.id, transaction.type,
        transaction.price);
  }

  public abstract Date getDate();

  public abstract String getTxnId();

  public abstract String getTxnType();

  public abstract double getTxnPrice();
}
