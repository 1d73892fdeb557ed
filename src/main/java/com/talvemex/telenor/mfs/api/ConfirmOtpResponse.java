/*
 * Has no fields, so Gson ignores every key in the OTP confirmation reply.
 */
package com.talvemex.telenor.mfs.api;

public class ConfirmOtpResponse {
}
