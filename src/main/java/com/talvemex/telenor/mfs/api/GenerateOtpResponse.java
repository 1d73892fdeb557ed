/*
 * Maps the responseMap object of an OTP request to OtpData and has no message field.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class GenerateOtpResponse {
    @SerializedName("responseMap")
    public OtpData responseData;
}
