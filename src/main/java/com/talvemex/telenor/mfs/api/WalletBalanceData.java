/*
 * Holds the wallet balance as a double, which is 0 when the key is absent.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class WalletBalanceData {
    @SerializedName("balance")
    public double balance;
}
