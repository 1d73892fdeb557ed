/*
 * One history entry: Gson parses date with its configured Date handling, and a missing price
 * becomes 0.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Transaction {
    @SerializedName("date")
    public Date date;
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("price")
    public double price;
}
