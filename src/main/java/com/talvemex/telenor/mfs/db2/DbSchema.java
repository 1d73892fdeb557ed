package com.talvemex.telenor.mfs.db2;

/**
 * Declares no members, so implementing it adds no constants or methods.
 */
public interface DbSchema {
}
