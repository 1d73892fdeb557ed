/*
 * Declares an empty interface with no methods to implement.
 */
package com.talvemex.telenor.mfs.db;

public interface DbSchema {
}
