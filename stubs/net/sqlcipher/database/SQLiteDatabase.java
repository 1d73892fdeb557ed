// Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:android-database-sqlcipher), whose native
// library is built for Android devices only and does not load on the JVM. It hands every call on to
// Android's own android.database.sqlite.SQLiteDatabase. The key is accepted and NOT applied: the
// files are plain SQLite. rawExecSQL understands the two SQLCipher statements the app uses:
// "ATTACH DATABASE 'file' AS name KEY '...'" (attached without the key) and
// "SELECT sqlcipher_export('name')" (copies main's tables, rows and indexes into the attached one).
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

    /** Accepted for the signatures' sake; Android's default cursors are used. */
    public interface CursorFactory {
    }

    private static final Pattern ATTACH_WITH_KEY = Pattern.compile(
            "\\s*(ATTACH\\s+DATABASE\\s+.+?\\s+AS\\s+\\w+)\\s+KEY\\s+'.*'\\s*;?\\s*",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern EXPORT = Pattern.compile(
            "\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'(\\w+)'\\s*\\)\\s*;?\\s*", Pattern.CASE_INSENSITIVE);

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    android.database.sqlite.SQLiteDatabase androidDatabase() {
        return db;
    }

    /** Nothing to load: Android's SQLite is used. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, char[] password, CursorFactory factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    public void execSQL(String sql) throws SQLException {
        db.execSQL(sql);
    }

    public void rawExecSQL(String sql) {
        Matcher attach = ATTACH_WITH_KEY.matcher(sql);
        Matcher export = EXPORT.matcher(sql);
        if (attach.matches()) {
            db.execSQL(attach.group(1));
        } else if (export.matches()) {
            export(export.group(1));
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * What sqlcipher_export does: each table of main (its CREATE statement, then its rows), then
     * its indexes, are made again in the attached database; sqlite_sequence rows are copied too.
     */
    private void export(String target) {
        List<String> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> sqls = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT type, name, sql FROM main.sqlite_master"
                + " WHERE type IN ('table', 'index') AND sql IS NOT NULL AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\'"
                + " ORDER BY type DESC, rowid", null);
        try {
            while (cursor.moveToNext()) {
                types.add(cursor.getString(0));
                names.add(cursor.getString(1));
                sqls.add(cursor.getString(2));
            }
        } finally {
            cursor.close();
        }
        // sqlite_master keeps "CREATE TABLE " / "CREATE INDEX " / "CREATE UNIQUE INDEX " in this
        // exact form, so the schema name goes right after that prefix.
        for (int i = 0; i < types.size(); i++) {
            String sql = sqls.get(i);
            String prefix = sql.startsWith("CREATE UNIQUE INDEX ") ? "CREATE UNIQUE INDEX "
                    : "table".equals(types.get(i)) ? "CREATE TABLE " : "CREATE INDEX ";
            db.execSQL(prefix + target + "." + sql.substring(prefix.length()));
            if ("table".equals(types.get(i))) {
                String name = "\"" + names.get(i).replace("\"", "\"\"") + "\"";
                db.execSQL("INSERT INTO " + target + "." + name + " SELECT * FROM main." + name);
            }
        }
        if (hasTable("main", "sqlite_sequence") && hasTable(target, "sqlite_sequence")) {
            db.execSQL("DELETE FROM " + target + ".sqlite_sequence");
            db.execSQL("INSERT INTO " + target + ".sqlite_sequence SELECT * FROM main.sqlite_sequence");
        }
    }

    private boolean hasTable(String schema, String table) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM " + schema + ".sqlite_master WHERE type = 'table' AND name = ?",
                new String[] {table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) throws SQLException {
        return db.insertOrThrow(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy, String limit) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void close() {
        db.close();
    }
}
