package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TopUpAmountItemCreator implements Parcelable.Creator {
	public AutoParcel_TopUpAmountItem createTopUpAmountItem(Parcel in) {
		return new AutoParcel_TopUpAmountItem(in);
	}

	public AutoParcel_TopUpAmountItem[] newTopUpAmountItemArray(int size) {
		return new AutoParcel_TopUpAmountItem[size];
	}

	/**
	 * Returns a typed AutoParcel_TopUpAmountItem array, so casting the result to that array type
	 * works.
	 */
	@Override
	public Object[] newArray(int size) {
		return newTopUpAmountItemArray(size);
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createTopUpAmountItem(in);
	}
}
