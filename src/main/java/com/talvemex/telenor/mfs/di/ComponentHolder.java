/*
 * Declares an empty package-private class with no members.
 */
package com.talvemex.telenor.mfs.di;

class ComponentHolder {
}
