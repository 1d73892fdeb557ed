/*
 * Declares the Retrofit call that buys airtime, with msisdn and amount sent in a form body, the
 * security counter and session and app values sent as headers, and the reply parsed into an
 * AirtimeResponse.
 */
package com.talvemex.telenor.mfs.api;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface AirtimeService {
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("buy-airtime-mfs-partner")
    rx.Observable<AirtimeResponse> buyAirtimeMfsPartner(@Field("msisdn") CharSequence msisdn, @Field("amount") double amount, @Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);
}
