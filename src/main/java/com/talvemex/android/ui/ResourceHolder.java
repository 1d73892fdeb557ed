/*
 * Final class with no members, holding no state or behavior.
 */
package com.talvemex.android.ui;

public final class ResourceHolder {
}
