package com.talvemex.telenor.mfs.data.network.source;

import com.talvemex.telenor.mfs.api.AirtimeResponse;

import rx.Observable;

/**
 * Buys airtime of the given amount for a phone number.
 */
public interface TopUpRemoteSource {
    Observable<AirtimeResponse> requestTopUp(CharSequence msisdn, double amount);
}
