/*
 * Immutable Language value holding a label resource id and a non-null tag, with value equality and
 * Parcel support. writeToParcel and the Parcel constructor must keep the same field order, and
 * LanguageCreator rebuilds instances through that constructor.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Language extends Language {

  private final int labelResId;
  private final String tag;

  AutoParcel_Language(
      int labelResId,
      String tag) {
    this.labelResId = labelResId;
    // A null tag is rejected here, so equals and hashCode can call methods on tag without further
    // checks.
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
  }

  @Override public int getLabelResId() {
    return labelResId;
  }

  @Override public String getTag() {
    return tag;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Language) {
      Language that = (Language) o;
      return (this.labelResId == that.getLabelResId())
           && (this.tag.equals(that.getTag()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XOR-ing, so equal label ids and tags
    // always give equal hashes, matching equals.
    h *= 1000003;
    h ^= labelResId;
    h *= 1000003;
    h ^= tag.hashCode();
    return h;
  }

  AutoParcel_Language(Parcel in) {
    // Reads labelResId then tag, the same order writeToParcel writes them; the boxed Integer is
    // unboxed into the int parameter.
    this(
      (Integer) in.readValue(CL),
      (String) in.readValue(CL)
    );
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(labelResId);
    dest.writeValue(tag);
  }

  private static final ClassLoader CL = AutoParcel_Language.class.getClassLoader();

  public static final Parcelable.Creator<AutoParcel_Language> CREATOR
      = new LanguageCreator();

}
