/*
 * Keeps the inherited message, while the responseMap becomes an empty RegisterCustomerData.
 */
package com.talvemex.telenor.mfs.api;

import com.google.gson.annotations.SerializedName;

public class RegisterCustomerResponse extends BaseResponse {
    @SerializedName("responseMap")
    public RegisterCustomerData responseData;
}
