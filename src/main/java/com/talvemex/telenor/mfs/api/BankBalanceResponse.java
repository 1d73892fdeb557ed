/*
 * Pairs the shared message field with the bank balance responseMap object.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class BankBalanceResponse extends BaseResponse {
    @SerializedName("responseMap")
    public BankBalanceData responseData;
}
