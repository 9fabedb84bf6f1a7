package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

/**
 * What the documents provider says about one document: each query reads one column of it. A
 * query that fails, or a document that isn't there, gives the column's empty value.
 */
@RequiresApi(19)
public final class DocumentHelper {

    private DocumentHelper() {
    }

    public static Object query(int code, Object... args) {
        Context context = (Context) args[0];
        Uri uri = (Uri) args[1];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: // can read
                return granted(context, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        && !TextUtils.isEmpty(rawType(context, uri));
            case 3: { // can write
                if (!granted(context, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) {
                    return false;
                }
                String type = rawType(context, uri);
                if (TextUtils.isEmpty(type)) {
                    return false;
                }
                long flags = queryForLong(context, uri, DocumentsContract.Document.COLUMN_FLAGS, 0);
                if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
                    return true;
                }
                if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
                    return (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
                }
                return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
            }
            case 5: { // exists
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri,
                            new String[] { DocumentsContract.Document.COLUMN_DOCUMENT_ID }, null, null, null);
                    return cursor != null && cursor.getCount() > 0;
                } catch (Exception e) {
                    return false;
                } finally {
                    close(cursor);
                }
            }
            case 7: // name
                return queryForString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            case 9: { // type, none for a folder
                String type = rawType(context, uri);
                return DocumentsContract.Document.MIME_TYPE_DIR.equals(type) ? null : type;
            }
            case 10: // is a folder
                return DocumentsContract.Document.MIME_TYPE_DIR.equals(rawType(context, uri));
            case 12: { // is a file
                String type = rawType(context, uri);
                return !(DocumentsContract.Document.MIME_TYPE_DIR.equals(type) || TextUtils.isEmpty(type));
            }
            case 13: // is virtual
                if (Build.VERSION.SDK_INT < 24 || !DocumentsContract.isDocumentUri(context, uri)) {
                    return false;
                }
                return (queryForLong(context, uri, DocumentsContract.Document.COLUMN_FLAGS, 0)
                        & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
            case 14: // last modified
                return queryForLong(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0);
            case 15: // length
                return queryForLong(context, uri, DocumentsContract.Document.COLUMN_SIZE, 0);
            default:
                return null;
        }
    }

    private static boolean granted(Context context, Uri uri, int mode) {
        return context.checkCallingOrSelfUriPermission(uri, mode) == PackageManager.PERMISSION_GRANTED;
    }

    private static String rawType(Context context, Uri uri) {
        return queryForString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    private static String queryForString(Context context, Uri uri, String column) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[] { column }, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            close(cursor);
        }
    }

    private static long queryForLong(Context context, Uri uri, String column, long defaultValue) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[] { column }, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        } finally {
            close(cursor);
        }
    }

    private static void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
