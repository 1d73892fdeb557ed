/*
 * Content provider that serves the accounts and Notification tables of an encrypted SQLCipher
 * database through account and notification URIs. A static UriMatcher, filled by AccountUris and
 * NotificationUris, maps each URI to a code that every method switches on, and item URIs add an
 * _id condition to the caller's selection. Inserts and updates run in a transaction, queries
 * validate the projection and accept offset and limit parameters, and deleting notifications only
 * sets status to 3 through update. Each write notifies observers of the given URI, and query
 * cursors watch that URI.
 */
package com.talvemex.telenor.mfs.provider.content;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.db.EncryptedDatabaseHelper;
import com.talvemex.telenor.mfs.db.AccountsTable;
import com.talvemex.telenor.mfs.db.NotificationTable;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;

public class MfsContentProvider extends ContentProvider {

    private static final UriMatcher uriMatcher;

    static {
        // Built once per process and shared by all calls; NO_MATCH makes unknown paths return -1,
        // which falls to the default branches.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        AccountUris.register(uriMatcher);

        NotificationUris.register(uriMatcher);
    }

    /**
     * Builds the SQLite "offset,limit" form; e.g. offset "20", limit "10" gives "20,10": skip 20
     * rows, return 10. Null when both are empty means no paging. A missing limit becomes -1, which
     * returns all rows after the offset; non-numeric values throw NumberFormatException.
     */
    private static String pagingClause(final String offsetParam, final String limitParam) {

        if (StringUtils.isEmpty(offsetParam) && StringUtils.isEmpty(limitParam)) return null;

        final int offset = StringUtils.isEmpty(offsetParam) ? 0 : Integer.parseInt(offsetParam);

        final int limit = StringUtils.isEmpty(limitParam) ? -1 : Integer.parseInt(limitParam);

        return offset + "," + limit;
    }

    /**
     * Requires allColumns sorted ascending, as binarySearch assumes; a null projection, meaning
     * all columns, passes unchecked.
     */
    private static void checkProjection(final String[] projection, final String[] allColumns) {
        if (projection != null) {
            for (String column : projection) {
                // A negative result means not found, so one unknown name rejects the whole query
                // before the database is read.
                if (Arrays.binarySearch(allColumns, column) < 0) {
                    throw new IllegalArgumentException("Invalid column " + "'"+column+"'"+" in projection");
                }
            }
        }
    }

    private EncryptedDatabaseHelper dbHelper;

    @Override
    public boolean onCreate() {

        // Only builds the helper; each insert, update, query and delete opens the database through
        // it.
        this.dbHelper = new EncryptedDatabaseHelper(getContext());

        return true;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {

        final SQLiteDatabase db = this.dbHelper.openWritable();

        Uri uriResult;

        // The switch sits between begin and end, so any exception, including an unknown URI,
        // leaves endTransaction to roll back.
        db.beginTransaction();

        try {

            switch (uriMatcher.match(uri)) {

                case AccountUris.CODE_GENERAL:

                    // insertOrThrow raises SQLException on failure instead of returning -1, so no
                    // URI with id -1 is built.
                    long id = db.insertOrThrow("accounts", null, values);

                    // E.g. row id 5 gives "content://mm.com.telenor.mfs.provider/account/5".
                    uriResult = ContentUris.withAppendedId(AccountUris.CONTENT_URI, id);

                    break;

                // Item URIs are not accepted here; "account/5" or "notification/5" falls to
                // default and throws.
                case NotificationUris.CODE_GENERAL:

                    long notificationId = db.insertOrThrow("Notification", null, values);

                    uriResult = ContentUris.withAppendedId(NotificationUris.CONTENT_URI, notificationId);

                    break;

                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }

            // Reached only when the switch completes, so endTransaction commits only then.
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
        }

        final Context context = getContext();
        assert context != null;
        // Runs after the transaction ends, so observers that requery see the committed row; the
        // change is announced on the collection URI passed in, not the new item URI.
        context.getContentResolver().notifyChange(uri, null);

        return uriResult;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {

        int updatedCount = 0;

        final SQLiteDatabase db = this.dbHelper.openWritable();

        db.beginTransaction();

        try {

            // Unlike insert, collection and item URIs are both accepted; a null selection on a
            // collection URI updates every row.
            switch (uriMatcher.match(uri)) {

                case AccountUris.CODE_GENERAL:
                    updatedCount = db.update("accounts", values, selection, selectionArgs);

                    break;

                case AccountUris.CODE_ACCOUNT:
                    // Limits the update to the row whose _id is the URI's last segment, still
                    // combined with the caller's selection.
                    final String qualifiedSelection = withIdSelection(selection, uri);

                    updatedCount = db.update("accounts", values, qualifiedSelection, selectionArgs);

                    break;

                case NotificationUris.CODE_GENERAL:
                    updatedCount = db.update("Notification", values, selection, selectionArgs);

                    break;

                case NotificationUris.CODE_NOTIFICATION:

                    final String qualifiedNotificationSelection = withIdSelection(selection, uri);

                    updatedCount =
                            db.update("Notification", values, qualifiedNotificationSelection, selectionArgs);

                    break;

                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }

            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
        }

        final Context context = getContext();
        assert context != null;
        context.getContentResolver().notifyChange(uri, null);

        return updatedCount;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {

        // The names come from AccountUris but are read for every URI, so notification queries page
        // the same way.
        final String limit = uri.getQueryParameter(AccountUris.PARAM_LIMIT);
        final String offset = uri.getQueryParameter(AccountUris.PARAM_OFFSET);

        // Reads use a readable handle and no transaction.
        final SQLiteDatabase db = this.dbHelper.openReadable();

        final Cursor cursor;

        switch (uriMatcher.match(uri)) {

            case AccountUris.CODE_GENERAL:
                checkProjection(projection, AccountsTable.accountColumns);
                // No grouping or having; a null sortOrder leaves row order to SQLite.
                cursor = db.query("accounts", projection, selection, selectionArgs, null, null, sortOrder,
                        pagingClause(offset, limit));

                break;

            case AccountUris.CODE_ACCOUNT:

                checkProjection(projection, AccountsTable.accountColumns);

                final String qualifiedSelection = withIdSelection(selection, uri);

                cursor = db.query("accounts", projection, qualifiedSelection, selectionArgs, null, null, sortOrder,
                        pagingClause(offset, limit));

                break;

            case NotificationUris.CODE_GENERAL:
                checkProjection(projection, NotificationTable.notificationColumns);
                cursor = db.query("Notification", projection, selection, selectionArgs, null, null, sortOrder,
                        pagingClause(offset, limit));

                break;

            case NotificationUris.CODE_NOTIFICATION:
                checkProjection(projection, NotificationTable.notificationColumns);
                final String qualifiedNotificationSelection = withIdSelection(selection, uri);

                cursor = db.query("Notification", projection, qualifiedNotificationSelection, selectionArgs,
                        null, null, sortOrder, pagingClause(offset, limit));

                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        final Context context = getContext();
        assert context != null;
        // Registers the cursor for changes on the queried URI, the same URIs that insert, update
        // and delete pass to notifyChange.
        cursor.setNotificationUri(context.getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {

        int deletedCount = 0;

        switch (uriMatcher.match(uri)) {

            case AccountUris.CODE_GENERAL:
                // Account rows are really deleted, outside any explicit transaction; a null
                // selection deletes every account.
                deletedCount = this.dbHelper.openWritable().delete("accounts", selection, selectionArgs);

                break;

            case AccountUris.CODE_ACCOUNT:
                final String qualifiedSelection = withIdSelection(selection, uri);

                deletedCount = this.dbHelper.openWritable().delete("accounts", qualifiedSelection, selectionArgs);

                break;

            case NotificationUris.CODE_GENERAL:
                // Notification rows are not removed: status is set to 3 and the count of updated
                // rows is returned as the delete count.
                final ContentValues cv = new ContentValues();
                cv.put("status", 3);
                // update runs its own transaction and sends its own notification, so observers are
                // notified again below.
                deletedCount = update(uri, cv, selection, selectionArgs);
                break;

            case NotificationUris.CODE_NOTIFICATION:
                final ContentValues er = new ContentValues();
                er.put("status", 3);
                // update adds the id condition again, e.g. "_id=7 and (_id=7)", which selects the
                // same rows.
                final String qualifiedNotificationSelection = withIdSelection(selection, uri);
                deletedCount = update(uri, er, qualifiedNotificationSelection, selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        final Context context = getContext();
        assert context != null;
        context.getContentResolver().notifyChange(uri, null);

        return deletedCount;
    }

    @Override public String getType(final Uri uri) {

        // Types for the four match codes; any other URI returns null.
        switch (uriMatcher.match(uri)) {

            case AccountUris.CODE_GENERAL:
                return "vnd.android.cursor.dir/accounts";

            case AccountUris.CODE_ACCOUNT:
                return "vnd.android.cursor.item/account";

            case NotificationUris.CODE_GENERAL:
                return "vnd.android.cursor.dir/notifications";

            case NotificationUris.CODE_NOTIFICATION:
                return "vnd.android.cursor.item/notification";
        }

        return null;
    }

    /**
     * E.g. ".../account/7" with selection "status=1" gives "_id=7 and (status=1)"; the "/#" patterns
     * keep the segment numeric, and the parentheses keep an OR in the selection inside the id.
     */
    private String withIdSelection(final String selection, final Uri uri) {

        String id = BaseColumns._ID + "=" + uri.getLastPathSegment();

        // A null selection gives just "_id=7".
        if (selection != null) {
            id = id + " and (" + selection + ")";
        }

        return id;
    }
}
