/*
 * Declares one Retrofit form POST that registers a customer by msisdn. It sends session and app
 * values as headers and, unlike the money calls, no securityCounter.
 */
package com.talvemex.telenor.mfs.api;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface RegisterCustomerService {
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("register-customer")
    rx.Observable<RegisterCustomerResponse> registerCustomer(@Field("msisdn") CharSequence msisdn, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);
}
