/*
 * Maps the responseMap of the history reply to a TransactionList.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class TransactionListResponse {
    @SerializedName("responseMap")
    public TransactionList responseData;
}
