/*
 * Parcelable creator for TransactionItem values: createFromParcel calls the Parcel constructor of
 * AutoParcel_TransactionItem, and newArray returns an array of that concrete type at the requested
 * size.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionItemCreator implements Parcelable.Creator {
	public AutoParcel_TransactionItem createTransactionItem(Parcel in) {
		return new AutoParcel_TransactionItem(in);
	}

	public AutoParcel_TransactionItem[] newTransactionItemArray(int size) {
		return new AutoParcel_TransactionItem[size];
	}

	@Override
	public Object[] newArray(int size) {
		return newTransactionItemArray(size);
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createTransactionItem(in);
	}
}
