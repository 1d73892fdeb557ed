package com.talvemex.telenor.mfs.exception;

/**
 * A condition reported to the developer rather than thrown at the user.
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
