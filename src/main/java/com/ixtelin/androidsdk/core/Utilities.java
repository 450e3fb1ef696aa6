/*
 * Static helpers with no shared state: elapsed seconds from millisecond readings, JSON objects
 * written to and read from files as UTF-8 text, and the name of the current process. The file
 * helpers swallow failures, so callers see only a null result or an unchanged file.
 */
package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.content.Context;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/** File, time and process helpers of the SDK. */
public final class Utilities {
    private Utilities() {
    }

    /** Seconds between two elapsed-realtime readings. */
    public static double getElapsedTime(long start, long now) {
        // Divides by 1000.0 so the result keeps its fraction, e.g. start 2000 and now 3500 give
        // 1.5.
        return (now - start) / 1000.0;
    }

    public static void writeJsonToFile(String path, JSONObject json) {
        if (path == null || json == null) return;
        // Opening the stream truncates any existing file, so the JSON replaces whatever was there
        // before.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.e("Utilities", "write failed: " + path, null);
        }
    }

    /** The JSON object stored in the file, or null when there is none. */
    public static JSONObject getJsonDataFromFile(String path) {
        File file = new File(path);
        // A missing path or a directory gives null before any read is tried.
        if (!file.isFile()) return null;
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // An unreadable file, or text that is not a JSON object, also gives null.
            return null;
        }
    }

    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == android.os.Process.myPid()) return process.processName;
            }
        }
        // Fallback used when no running process matches this pid.
        return context.getPackageName();
    }
}
