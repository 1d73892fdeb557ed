/*
 * Has no fields, so the contents of the registration responseMap are discarded.
 */
package com.talvemex.telenor.mfs.api;

public class RegisterCustomerData {
}
