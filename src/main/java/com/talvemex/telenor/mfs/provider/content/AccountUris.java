/*
 * Holds the account content URI, paging parameter names and match codes, and registers "account"
 * as code 1 and "account/<number>" as code 2 in a shared UriMatcher.
 */
package com.talvemex.telenor.mfs.provider.content;

import android.content.UriMatcher;
import android.net.Uri;

public final class AccountUris {
    public static final Uri CONTENT_URI = Uri.parse("content://mm.com.telenor.mfs.provider/account");

    static final String SEGMENT_ACCOUNT = "account";

    static final String PARAM_LIMIT = "limit";

    static final String PARAM_OFFSET = "offset";

    static final int CODE_GENERAL = 1;

    static final int CODE_ACCOUNT = 2;

    public static void register(final UriMatcher uriMatcher) {

        uriMatcher.addURI("mm.com.telenor.mfs.provider", SEGMENT_ACCOUNT, CODE_GENERAL);

        // The # wildcard matches only digits, so "account/7" gets code 2 and "account/x" matches
        // nothing.
        uriMatcher.addURI("mm.com.telenor.mfs.provider", SEGMENT_ACCOUNT + "/#", CODE_ACCOUNT);
    }
}
