/*
 * Reply to a PIN change, in which Gson fills only the inherited message.
 */
package com.talvemex.telenor.mfs.api;

public class ChangePinResponse extends BaseResponse {}
