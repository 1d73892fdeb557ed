/*
 * Declares an unchecked exception with an empty constructor and a message constructor.
 */
package com.talvemex.telenor.mfs.exception;

public class TelenorRuntimeException extends RuntimeException {
    public TelenorRuntimeException() {
    }

    public TelenorRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
