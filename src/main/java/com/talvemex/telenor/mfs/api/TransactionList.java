/*
 * Wraps the transactions array, which is null rather than empty when the key is absent.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public final class TransactionList {
    @SerializedName("transactions")
    public Transaction[] transactions;

}
