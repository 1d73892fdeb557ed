/*
 * Holds the transaction id and the double balance from a bank balance reply.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class BankBalanceData {
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("balance")
    public double balance;

}
