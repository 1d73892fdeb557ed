/*
 * Holds the securityCounter string returned by the security-token call.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class SecurityTokenData {
    @SerializedName("securityCounter")
    public String securityCounter;
}
