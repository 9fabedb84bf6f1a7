package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The measurement database: one row per app in "apps" with the remote config last stored for it,
 * and the segments of each app's config in "segments", one row each in their order.
 */
public final class AppDatabase extends InitializableBase {
    public static final String DATABASE_NAME = "measurement.db";

    private final SQLiteOpenHelper helper;

    public AppDatabase(AppServices services) {
        super(services);
        this.helper = new SQLiteOpenHelper(getContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS apps (app_id TEXT PRIMARY KEY, remote_config BLOB)");
                db.execSQL("CREATE TABLE IF NOT EXISTS segments (app_id TEXT NOT NULL, segment_index INTEGER NOT NULL,"
                        + " data BLOB NOT NULL, PRIMARY KEY (app_id, segment_index))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * The remote config stored for the app, or null when the app has no row or no config.
     */
    public byte[] getRemoteConfig(String appId) {
        Preconditions2.checkNotEmpty(appId);
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().query("apps", new String[] {"remote_config"}, "app_id = ?",
                    new String[] {appId}, null, null, null);
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } catch (SQLiteException e) {
            // Logger case 4 is the error channel; its case 3 writes the message with two values.
            ((ReportRequest) getLogger().dispatch(4)).dispatch(3, "Error querying remote config. appId", appId, e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Replaces the stored segments of the app with the given ones. A segment that can't be
     * serialized is logged and left out.
     */
    public void storeSegments(String appId, ItemListMessage[] segments) {
        Preconditions2.checkNotEmpty(appId);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("segments", "app_id = ?", new String[] {appId});
            for (int i = 0; i < segments.length; i++) {
                if (segments[i] == null) {
                    continue;
                }
                try {
                    // Dispatch 6 sizes the message; CodedOutput case 30 writes into the array.
                    byte[] data = new byte[(Integer) segments[i].dispatch(6)];
                    segments[i].writeTo((CodedOutput) CodedOutput.newInstance(30, data, 0, data.length));
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("segment_index", i);
                    values.put("data", data);
                    db.insertOrThrow("segments", null, values);
                } catch (IOException e) {
                    ((ReportRequest) getLogger().dispatch(4)).dispatch(3, "Unable to serialize segment. appId", appId, e);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
