/*
 * Holds the otp string from the responseMap of a generate-otp reply.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class OtpData {
    @SerializedName("otp")
    public String otp;
}
