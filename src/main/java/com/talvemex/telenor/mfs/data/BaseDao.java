/*
 * Gives each data-access subclass a static shortcut to the application's ContentResolver, reached
 * through the application singleton.
 */
package com.talvemex.telenor.mfs.data;

import android.content.ContentResolver;

import com.talvemex.telenor.mfs.TelenorApplication;

public abstract class BaseDao {
    protected static ContentResolver getResolver() {
        return TelenorApplication.getInstance()
                .getContentResolver();
    }
}
