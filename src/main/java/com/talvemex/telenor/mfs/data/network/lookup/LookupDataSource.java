package com.talvemex.telenor.mfs.data.network.lookup;

import com.talvemex.telenor.mfs.api.RegisterCustomerResponse;

import rx.Observable;

/**
 * Registers a customer's phone number with the server and hands back its reply.
 */
public interface LookupDataSource {
    Observable<RegisterCustomerResponse> registerCustomer(CharSequence phoneNumber);
}
