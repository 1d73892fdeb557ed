/*
 * Declares an empty interface with no methods.
 */
package com.talvemex.telenor.mfs.db;

public interface DbMigration {
}
