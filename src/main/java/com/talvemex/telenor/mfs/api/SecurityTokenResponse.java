/*
 * Maps the responseMap of the security-token reply to SecurityTokenData.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class SecurityTokenResponse {
    @SerializedName("responseMap")
    public SecurityTokenData responseData;
}
