package com.talvemex.telenor.mfs.lookup;

import rx.Observable;

/**
 * In LookupService the result is the response message only.
 */
public interface LookupApi {
    /**
     * Registers the given phone number as a customer.
     *
     * @param phoneNumber The phone number to register
     * @return the message of the response
     */
    Observable<String> registerCustomer(final CharSequence phoneNumber);
}
