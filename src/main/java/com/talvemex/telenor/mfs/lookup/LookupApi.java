package com.talvemex.telenor.mfs.lookup;

import f.c_2;

/**
 * In LookupService the result is the response message only.
 */
public interface LookupApi {
    /**
     * Looks up the given phone number.
     *
     * @param phoneNumber The phone number to lookup
     * @return the message of the response
     */
    c_2<String> lookup(final CharSequence phoneNumber);
}
