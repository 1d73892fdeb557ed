/*
 * Declares a checked exception with a no-message constructor and a message constructor.
 */
package com.talvemex.telenor.mfs.exception;

public class TelenorException extends Exception {
    public TelenorException() {
    }

    public TelenorException(String message) {
        super(message);
    }
}
