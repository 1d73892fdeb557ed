/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talvemex.telenor.mfs.downloads;

class DownloadInfoHelper {}
