/*
 * Declares a Retrofit GET that fetches transaction history. It sends device, session and app
 * values as headers and returns an Observable of the list.
 */
package com.talvemex.telenor.mfs.api;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;

public interface TransactionService {
    @GET("transaction")
    @Headers({"Accept-Encoding: application/json"})
    rx.Observable<TransactionListResponse> getTransactions(@Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);
}
