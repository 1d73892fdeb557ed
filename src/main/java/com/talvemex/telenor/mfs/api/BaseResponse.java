/*
 * Holds the server's message string, shared by the responses that extend it.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("message")
    public String message;
}
