package com.talvemex.android.util.exception;

/**
 * Generic runtime exception of the util library.
 */
public class UtilException extends RuntimeException {
}
