/*
 * Renewed session tokens and their expiry; expiry defaults to 0 when the key is absent.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class TokenData {
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("expiry")
    public long expiry;
}
