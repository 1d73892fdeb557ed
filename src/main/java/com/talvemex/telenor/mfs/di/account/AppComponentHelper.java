/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package com.talvemex.telenor.mfs.di.account;

class AppComponentHelper {
}
