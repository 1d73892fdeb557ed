/*
 * Empty reply type for changeLanguage, so Gson keeps none of the body.
 */
package com.talvemex.telenor.mfs.api;

public class LogoutResponseBase {
}
