/*
 * Parcelable creator for Language values: createFromParcel and newArray delegate to typed helpers
 * that build AutoParcel_Language objects from a Parcel or allocate arrays of them.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LanguageCreator implements Parcelable.Creator {
	public AutoParcel_Language createLanguage(Parcel in) {
		return new AutoParcel_Language(in);
	}

	public AutoParcel_Language[] newLanguageArray(int size) {
		return new AutoParcel_Language[size];
	}

	@Override
	public Object[] newArray(int size) {
		return newLanguageArray(size);
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createLanguage(in);
	}
}
