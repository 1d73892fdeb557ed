/*
 * Declares the Retrofit calls for the session life cycle: fetching a security counter, logging in,
 * renewing and ending tokens, changing the PIN or language, de-authorizing devices, and the OTP
 * round trip. Each method returns an RxJava Observable that makes its HTTP request when subscribed
 * to, and Gson maps the JSON body into the named response class. Tokens flow between the calls:
 * login yields accessToken and refreshToken in LoginData, later calls send the access token as a
 * header, and regenToken and logout send the refresh token as a form field.
 */
package com.talvemex.telenor.mfs.api;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

public interface AuthService {
    @FormUrlEncoded
    @Headers("Accept-Encoding: application/json")
    @POST("login")
    rx.Observable<LoginResponse> login(@Field("msisdn") CharSequence msisdn, @Field("password") CharSequence password, @Header("deviceId")
            String deviceId, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Header("notificationTrackingId") String notificationTrackingId, @Header("userLanguage") String userLanguage, @Header("securityCounter") String securityCounter);

    /**
     * Sends appId, appVersion and versionCode as fixed annotation headers rather than as
     * parameters, and its SecurityTokenData.securityCounter has the same name as the
     * securityCounter header that login and changePin take.
     */
    @GET("security-token")
    @Headers({"Accept-Encoding: application/json", "appId: YOUR_APP_ID", "appVersion: 1.12.5", "versionCode: 305"})
    rx.Observable<SecurityTokenResponse> getSecurityToken(@Header("deviceId") String deviceId, @Header("userLanguage") String userLanguage);

    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json", "appId: YOUR_APP_ID", "appVersion: 1.12.5", "versionCode: 305"})
    @POST("logout")
    rx.Observable<LogoutResponse> logout(@Field("refreshToken") String refreshToken, @Header("accessToken") String accessToken, @Header("deviceId") String deviceId, @Header("userLanguage") String userLanguage);

    /**
     * Returns TokenData with a fresh accessToken, refreshToken and expiry, the same three fields
     * that LoginData carries for a new session.
     */
    @FormUrlEncoded
    @Headers("Accept-Encoding: application/json")
    @POST("regen-token")
    rx.Observable<RegenTokenResponse> regenToken(@Header("deviceId") String deviceId, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Header("accessToken") String accessToken, @Field("refreshToken") String refreshToken);

    /**
     * Unlike most calls here, this one sets no Accept-Encoding header, and both PINs go as plain
     * form fields.
     */
    @FormUrlEncoded
    @POST("change-pin")
    rx.Observable<ChangePinResponse> changePin(@Header("deviceId") String deviceId, @Header("securityCounter") String securityCounter, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("currentPin") String currentPin, @Field("newPin") String newPin);

    @FormUrlEncoded
    @Headers("Accept-Encoding: application/json")
    @POST("de-authorize-device")
    rx.Observable<DeAuthorizeResponse> deAuthorizeDevice(@Field("all") boolean all, @Header("deviceId") String deviceId, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Header("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("language")
    rx.Observable<LogoutResponseBase> changeLanguage(@Field("language") String language, @Header("deviceId") String deviceId, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Header("accessToken") String accessToken);

    /**
     * This is the only call here that sends msisdn as a URL query parameter; the reply's OtpData
     * holds the otp string, which confirmOtp sends back along with the same msisdn.
     */
    @GET("generate-otp")
    @Headers("Accept-Encoding: application/json")
    rx.Observable<GenerateOtpResponse> generateOtp(@Query("msisdn") String msisdn, @Header("deviceId") String deviceId, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Header("userLanguage") String userLanguage);

    @FormUrlEncoded
    @Headers("Accept-Encoding: application/json")
    @POST("confirm-otp")
    rx.Observable<ConfirmOtpResponse> confirmOtp(@Field("msisdn") String msisdn, @Field("otp") String otp, @Header("deviceId") String deviceId, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);
}
