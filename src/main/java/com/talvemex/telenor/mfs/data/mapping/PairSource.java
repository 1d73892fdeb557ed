/*
 * Declares the airtime purchase for a number and amount, emitting pairs of strings.
 */
package com.talvemex.telenor.mfs.data.mapping;

import android.support.v4.util.Pair;

import rx.Observable;

public interface PairSource {

    Observable<Pair<String, String>> buyAirtime(CharSequence msisdn,double amount);
}
