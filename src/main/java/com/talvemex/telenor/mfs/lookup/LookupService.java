/*
 * Registers a phone number through the data source and maps each response to its message with a
 * shared stateless mapper that calls messageOf.
 */
package com.talvemex.telenor.mfs.lookup;

import com.talvemex.telenor.mfs.data.BaseDao;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;
import com.talvemex.telenor.mfs.api.RegisterCustomerResponse;

import rx.Observable;

public class LookupService extends BaseDao implements LookupApi {
    private final LookupDataSource source;

    public LookupService(final LookupDataSource source) {
        this.source = source;
    }

    @Override
    public Observable<String> registerCustomer(final CharSequence phoneNumber) {
        return source.registerCustomer(phoneNumber)
                .map(LookupResultMapper.getInstance());
    }

    /**
     * Package-private so the mapper can reach it; a null response throws NullPointerException.
     */
    static String messageOf(final RegisterCustomerResponse response) {
        return response.message;
    }
}
