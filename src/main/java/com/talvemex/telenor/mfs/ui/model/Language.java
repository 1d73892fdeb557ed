/*
 * Abstract language choice with three predefined values, each a string resource label plus a short
 * tag; create returns the parcelable implementation.
 */
package com.talvemex.telenor.mfs.ui.model;

import android.os.Parcelable;

import com.talvemex.telenor.mfs.TelenorApplication;

import mm.com.telenor.mfs.R;

public abstract class Language implements Parcelable {
    public static final Language ENGLISH = create(R.string.action_lang_eng, "en");
    public static final Language ZWAGYI = create(R.string.action_lang_zwagyi, "zw");
    public static final Language UNICODE = create(R.string.action_lang_unicode, "my");

    public static Language create(int resId, String tag) {
        return new AutoParcel_Language(resId, tag);
    }

    public abstract int getLabelResId();

    public abstract String getTag();

    @Override
    public String toString() {
        // Resolves the label through the application singleton, which must exist before this is
        // called.
        return TelenorApplication.getInstance().getString(getLabelResId());
    }

    public boolean matchesTag(String tag) {
        // Calling equals on the stored tag means a null argument yields false rather than an
        // exception.
        return getTag().equals(tag);
    }
}
