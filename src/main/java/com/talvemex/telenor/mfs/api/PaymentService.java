/*
 * Declares the Retrofit calls that move or report money: merchant payment, receiving a customer's
 * transfer, bank and cash in and out, agent and over-the-counter sends, and bank and wallet
 * balance reads. Every money-moving call is a form-encoded POST that carries a securityCounter
 * header besides deviceId, accessToken and the three app headers. The two balance reads are GETs
 * without that header. Each transfer replies with a TransactionResponse whose TransactionData
 * holds the new transaction id, and each request runs when the returned Observable is subscribed
 * to.
 */
package com.talvemex.telenor.mfs.api;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface PaymentService {
    /**
     * The double amount goes into the form as text from Double's string form, so an amount of 10
     * is sent as 10.0.
     */
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("pay-merchant")
    rx.Observable<TransactionResponse> payMerchant(@Field("msisdn") CharSequence msisdn, @Field("amount") double amount, @Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);

    /**
     * Sends only the transaction id and the secret code as form fields, with no amount and no
     * msisdn.
     */
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("receive-customer-money")
    rx.Observable<TransactionResponse> receiveCustomerMoney(@Field("transactionId") CharSequence transactionId, @Field("secretCode") CharSequence secretCode, @Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);

    /**
     * A GET with no securityCounter header, whose BankBalanceResponse carries both a balance and a
     * transaction id.
     */
    @GET("bank-balance")
    @Headers({"Accept-Encoding: application/json"})
    rx.Observable<BankBalanceResponse> getBankBalance(@Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);

    /**
     * Here the header parameters come first and amount comes last; the order of the Java
     * parameters does not change the request, only their annotations do.
     */
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("bank-in")
    rx.Observable<TransactionResponse> bankIn(@Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("amount") double amount);

    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("cash-in")
    rx.Observable<TransactionResponse> cashIn(@Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("customerMsisdn") CharSequence customerMsisdn, @Field("amount") double amount);

    /**
     * Sends the sender's msisdn and NRC, the receiver's msisdn, the amount and a message. Unlike
     * sendMoneyOtc, it sends no receiver NRC and no secret code.
     */
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("send-money-ma")
    rx.Observable<TransactionResponse> sendMoneyMa(@Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("senderMsisdn") CharSequence senderMsisdn, @Field("senderNrc") CharSequence senderNrc, @Field("receiverMsisdn") CharSequence receiverMsisdn, @Field("amount") double amount, @Field("message") CharSequence message);

    /**
     * Adds a receiver NRC and a secretCode to the sendMoneyMa fields; secretCode is the same field
     * name that receiveCustomerMoney sends.
     */
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("send-money-otc")
    rx.Observable<TransactionResponse> sendMoneyOtc(@Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("senderMsisdn") CharSequence senderMsisdn, @Field("senderNrc") CharSequence senderNrc, @Field("receiverMsisdn") CharSequence receiverMsisdn, @Field("receiverNrc") CharSequence receiverNrc, @Field("amount") double amount, @Field("secretCode") CharSequence secretCode, @Field("message") CharSequence message);

    /**
     * A GET whose WalletBalanceData holds only a balance, with no transaction id and no message
     * field.
     */
    @GET("wallet-balance")
    @Headers({"Accept-Encoding: application/json"})
    rx.Observable<WalletBalanceResponse> getWalletBalance(@Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode);

    /**
     * Takes the same parameters as bankIn; only the path differs.
     */
    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("bank-out")
    rx.Observable<TransactionResponse> bankOut(@Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("amount") double amount);

    @FormUrlEncoded
    @Headers({"Accept-Encoding: application/json"})
    @POST("cash-out")
    rx.Observable<TransactionResponse> cashOut(@Header("securityCounter") String securityCounter, @Header("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("appId") String appId, @Header("appVersion") String appVersion, @Header("versionCode") String versionCode, @Field("customerMsisdn") CharSequence customerMsisdn, @Field("amount") double amount);
}
