/*
 * Maps the responseMap of the wallet balance reply to WalletBalanceData.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class WalletBalanceResponse {
    @SerializedName("responseMap")
    public WalletBalanceData responseData;
}
