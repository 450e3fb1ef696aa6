/*
 * SQLite helper at schema version 1 with two tables. One holds daily show counts keyed by uuid and
 * date; the other holds action configs keyed by pid, with their action type and JSON text. open
 * must run before the other methods, and until it succeeds writes are skipped and reads return
 * zero, an empty list or null. Counts can be summed for today or across all dates. Config rows can
 * be listed, filtered by a drop list, deleted, or rebuilt into a configs object.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine's store: table 0 keeps how often each action (uuid) was shown per day, table 1 the
 * action configs by their _id (pid) and action type.
 */
class CeDatabase extends SQLiteOpenHelper {
    private static final String COUNTS = "shown_counts";
    private static final String CONFIGS = "configs";
    /**
     * Null until open succeeds; every method checks it before use.
     */
    private SQLiteDatabase db;

    CeDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The (uuid, date) key keeps one row per action per day, so saving the same pair again
        // replaces that day's count.
        db.execSQL("CREATE TABLE " + COUNTS + " (uuid TEXT NOT NULL, date TEXT NOT NULL, count INTEGER NOT NULL, PRIMARY KEY (uuid, date))");
        db.execSQL("CREATE TABLE " + CONFIGS + " (pid TEXT PRIMARY KEY, type TEXT NOT NULL, config TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void open() {
        try {
            db = getWritableDatabase();
        } catch (Exception e) {
            Logger.e("A", "Failed to open the CE database", e);
        }
    }

    /** table 0: a shown count row (uuid, date, count); table 1: a config row (pid, type, config). */
    void save(int table, ContentValues values) {
        if (db == null) return;
        // CONFLICT_REPLACE makes save an upsert: a second count for the same uuid and date, or a
        // config with the same pid, overwrites the existing row.
        db.insertWithOnConflict(table == 0 ? COUNTS : CONFIGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    int getShownCount(String uuid, boolean isToday) {
        if (db == null) return 0;
        // Today's rows are matched on the date string from the SDK's date utilities, the same
        // string that ConfigLookup.incrementShowCount stores.
        Cursor cursor = isToday
                ? db.rawQuery("SELECT SUM(count) FROM " + COUNTS + " WHERE uuid = ? AND date = ?", new String[]{uuid, today()})
                : db.rawQuery("SELECT SUM(count) FROM " + COUNTS + " WHERE uuid = ?", new String[]{uuid});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Counts kept per event of an action are stored under "uuid_eventName". */
    int getShownCount(String uuid, boolean isToday, String eventName) {
        // For example, uuid "m1" and event "open" read the rows stored under "m1_open".
        return getShownCount(uuid + "_" + eventName, isToday);
    }

    AbstractCollection<String> getPids(String actionType) {
        ArrayList<String> pids = new ArrayList<>();
        if (db == null) return pids;
        Cursor cursor = db.rawQuery("SELECT pid FROM " + CONFIGS + " WHERE type = ?", new String[]{actionType});
        try {
            while (cursor.moveToNext()) pids.add(cursor.getString(0));
        } finally {
            cursor.close();
        }
        return pids;
    }

    /** The stored pids of actionType that the drop list names. */
    AbstractCollection<String> getDropIds(String actionType, JSONArray drop) {
        HashSet<String> dropped = new HashSet<>();
        // A set makes each membership test cheap, and duplicate ids in drop collapse into one.
        for (int i = 0; i < drop.length(); i++) dropped.add(drop.optString(i));
        ArrayList<String> ids = new ArrayList<>();
        // Only pids actually stored under this type are returned, so ids in drop with no row, or
        // stored under another type, are left out.
        for (String pid : getPids(actionType)) {
            if (dropped.contains(pid)) ids.add(pid);
        }
        return ids;
    }

    void removeConfigs(String actionType, JSONArray drop) {
        if (db == null) return;
        for (int i = 0; i < drop.length(); i++) {
            // One delete per id, each limited to actionType, so a pid stored under another type
            // stays.
            db.delete(CONFIGS, "type = ? AND pid = ?", new String[]{actionType, drop.optString(i)});
        }
    }

    /** {"configs": [...]} of the stored configs of actionType, or null when there are none. */
    JSONObject getConfig(String actionType) {
        if (db == null) return null;
        JSONArray configs = new JSONArray();
        Cursor cursor = db.rawQuery("SELECT config FROM " + CONFIGS + " WHERE type = ?", new String[]{actionType});
        try {
            while (cursor.moveToNext()) {
                try {
                    // Rows whose text does not parse are skipped instead of failing the whole
                    // read.
                    configs.put(new JSONObject(cursor.getString(0)));
                } catch (JSONException ignore) {
                }
            }
        } finally {
            cursor.close();
        }
        // Returns null rather than an empty array so callers can tell that nothing is stored.
        if (configs.length() == 0) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("configs", configs);
            json.put("type", actionType);
        } catch (JSONException ignore) {
        }
        return json;
    }

    private static String today() {
        return SDKController.getInstance().getDateTimeUtils().getDateString(new Date());
    }
}
