/*
 * Session values from a login reply: two tokens, a user type and two longs. Any numeric key
 * missing from the reply stays 0 after Gson parsing.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class LoginData {
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("userType")
    public int userType;
    @SerializedName("counterToken")
    public long counterToken;
    @SerializedName("expiry")
    public long expiry;
}
