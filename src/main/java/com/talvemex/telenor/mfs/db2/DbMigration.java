package com.talvemex.telenor.mfs.db2;

/**
 * Declares no members; it places no requirement on implementing types.
 */
public interface DbMigration {
}
