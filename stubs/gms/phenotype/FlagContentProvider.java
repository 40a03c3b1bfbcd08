/*
 * Stand-in for the flag service of Google Play services (a content provider), which is not
 * rebuilt: it keeps the name/value pairs its caller inserts and answers every query with them,
 * as rows of (name, value).
 */
package gms.phenotype;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagContentProvider extends ContentProvider {

    private final Map<String, String> flags = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        flags.put(values.getAsString("name"), values.getAsString("value"));
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"name", "value"});
        for (Map.Entry<String, String> flag : flags.entrySet()) {
            cursor.addRow(new Object[] {flag.getKey(), flag.getValue()});
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
