package com.talvemex.telenor.mfs.di.app2;

/**
 * Declares no members and is visible only within this package.
 */
class AppComponentHelper {
}
