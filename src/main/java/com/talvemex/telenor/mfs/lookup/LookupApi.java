package com.talvemex.telenor.mfs.lookup;

import rx.Observable;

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
    Observable<String> lookup(final CharSequence phoneNumber);
}
