package com.talvemex.telenor.mfs.data.mapping;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.data.BaseDao;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;
import com.talvemex.telenor.mfs.api.AirtimeData;
import com.talvemex.telenor.mfs.api.AirtimeResponse;

import rx.Observable;

public class PairMapper extends BaseDao implements PairSource {

    private final TopUpRemoteSource service;


    public PairMapper(TopUpRemoteSource service) {
        this.service = service;
    }

    @Override
    public Observable<Pair<String, String>> buyAirtime(CharSequence msisdn, double amount) {
        return service.requestTopUp(msisdn, amount)
                .map(PairMapper::toPair);
    }


    /**
     * Pairs transactionId with the response message. Returns null rather than failing when
     * responseData is absent, so subscribers of buyAirtime must handle a null emission.
     */
    static Pair<String, String> toPair(AirtimeResponse response) {
        AirtimeData data = response.responseData;
        Pair<String, String> pair = null;
        if (data != null) {
            pair = new Pair<>(data.transactionId, response.message);
        }
        return pair;
    }
}
