/*
 * Notification counterpart of the account URIs: registers "notification" as code 3 and
 * "notification/<number>" as code 4.
 */
package com.talvemex.telenor.mfs.provider.content;

import android.content.UriMatcher;
import android.net.Uri;

public final class NotificationUris {
    public static final Uri CONTENT_URI = Uri.parse("content://mm.com.telenor.mfs.provider/notification");

    static final String SEGMENT_NOTIFICATION = "notification";

    /**
     * Codes 3 and 4 must stay distinct from the account codes 1 and 2, since both sets share one
     * UriMatcher and one switch.
     */
    static final int CODE_GENERAL = 3;

    static final int CODE_NOTIFICATION = 4;

    public static void register(final UriMatcher uriMatcher) {

        uriMatcher.addURI("mm.com.telenor.mfs.provider", SEGMENT_NOTIFICATION, CODE_GENERAL);

        uriMatcher.addURI("mm.com.telenor.mfs.provider", SEGMENT_NOTIFICATION + "/#", CODE_NOTIFICATION);
    }
}
