package com.talvemex.telenor.mfs.di.transaction;

/**
 * Declares an empty package-private class without any fields or methods.
 */
class TransactionComponentHelper  {
}
