/*
 * Defines a named, SharedPreferences-backed key-value store and, in DefaultImpls, one shared
 * implementation of its typed get, put, remove and clear operations. Each helper takes the store
 * as an explicit argument, fetches the file through getPreferences, and does nothing or returns
 * null when that is null, as it is before init succeeds. Writes go through apply, so the in-memory
 * value changes at once, the disk write happens later and no error is reported. Readers return
 * null for a missing key instead of a default, so callers can tell "absent" from a stored 0, false
 * or empty string.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public interface BasePrefs  {
    /**
     * Each implementer returns its own name, which keeps the stores in separate files.
     */
    String getPREFERENCE_FILE_NAME();

    /**
     * May return null; every DefaultImpls helper checks for this before touching the file.
     */
    SharedPreferences getPreferences();

    /**
     * Returns true when the file is loaded, now or earlier, and false when loading failed.
     */
    boolean init(Context context);

    void clearAll();

    void putString(String key, String value);

    String getString(String key);

    void putLong(String key, long value);

    Long getLong(String key);

    void putInt(String key, int value);

    Integer getInt(String key);

    void putBoolean(String key, boolean value);

    Boolean getBoolean(String key);

    void remove(String key);

    /**
     * Implementing classes forward each interface method here, passing themselves, so the logic
     * exists once.
     */
    final class DefaultImpls {
        private static void logIfRunningInMain(BasePrefs basePrefs) {
        }

        /**
         * Clears only this store's own file; the other stores keep their values.
         */
        public static void clearAll(BasePrefs basePrefs) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor clear = edit.clear();
                    if (clear != null) {
                        clear.apply();
                    }
                }
            }
        }

        public static void remove(BasePrefs basePrefs, String key) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            // The contains check skips building an editor for a key that is already absent; the
            // outcome is the same either way.
            if (preferences != null && preferences.contains(key)) {
                preferences.edit().remove(key).apply();
            }
        }

        public static void putString(BasePrefs basePrefs, String key, String value) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            // A null value throws here, so clearing a key has to go through remove rather than by
            // storing null.
            Intrinsics.checkNotNullParameter(value, "value");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putString = edit.putString(key, value);
                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        }

        public static String getString(BasePrefs basePrefs, String key) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            // The "" fallback is reached only if the key disappears between contains and the read;
            // a key stored under another type makes SharedPreferences.getString throw
            // ClassCastException.
            if (preferences == null || !preferences.contains(key)) {
                return null;
            }
            return preferences.getString(key, "");
        }

        public static void putLong(BasePrefs basePrefs, String key, long value) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putLong = edit.putLong(key, value);
                    if (putLong != null) {
                        putLong.apply();
                    }
                }
            }
        }

        public static Long getLong(BasePrefs basePrefs, String key) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences == null || !preferences.contains(key)) {
                return null;
            }
            // A stored 0 comes back as 0L, while a missing key gives null, as traced through the
            // contains check above.
            return Long.valueOf(preferences.getLong(key, 0L));
        }

        public static void putInt(BasePrefs basePrefs, String key, int value) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putInt = edit.putInt(key, value);
                    if (putInt != null) {
                        putInt.apply();
                    }
                }
            }
        }

        /**
         * Follows the same rule as getLong: null when the store is unavailable or the key is
         * missing, otherwise the stored int boxed.
         */
        public static Integer getInt(BasePrefs basePrefs, String key) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences != null) {
                logIfRunningInMain(basePrefs);
                if (preferences.contains(key)) {
                    return Integer.valueOf(preferences.getInt(key, 0));
                }
                return null;
            }
            return null;
        }

        public static void putBoolean(BasePrefs basePrefs, String key, boolean value) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putBoolean = edit.putBoolean(key, value);
                    if (putBoolean != null) {
                        putBoolean.apply();
                    }
                }
            }
        }

        public static Boolean getBoolean(BasePrefs basePrefs, String key) {
            Intrinsics.checkNotNullParameter(basePrefs, "this");
            Intrinsics.checkNotNullParameter(key, "key");
            logIfRunningInMain(basePrefs);
            SharedPreferences preferences = basePrefs.getPreferences();
            if (preferences == null || !preferences.contains(key)) {
                return null;
            }
            // The false default applies only if the key vanishes after contains; a stored false
            // returns Boolean.FALSE, not null.
            return Boolean.valueOf(preferences.getBoolean(key, false));
        }
    }
}
