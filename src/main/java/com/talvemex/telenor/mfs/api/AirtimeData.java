/*
 * Holds the transaction id Gson reads from an airtime purchase reply.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class AirtimeData {
    @SerializedName("transactionId")
    public String transactionId;
}
