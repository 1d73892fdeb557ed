/*
 * Holds a fixed character array and exposes it within the package.
 */
package com.talvemex.telenor.mfs.db;

public class CharTable {

	private static final char[] charTable = { 'K', 'E', 'Y', '_', 'P',
			'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' };

	/**
	 * Returns the shared array itself, so any caller's edits reach later callers.
	 */
	static char[] getCharTable() {
		return charTable;
	}

}
