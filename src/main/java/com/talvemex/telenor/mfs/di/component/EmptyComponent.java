/*
 * Declares a package-private class with no fields or methods.
 */
package com.talvemex.telenor.mfs.di.component;

class EmptyComponent {
}
