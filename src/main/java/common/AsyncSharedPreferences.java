/*
 * Wraps a SharedPreferences so that every write through its editors goes through apply(), which
 * updates the in-memory values at once and writes to disk in the background. Because of this,
 * commit() returns true before any disk write has finished and never reports a disk failure.
 * Reads, contains and listener registration pass straight to the delegate unchanged. Callers get
 * instances only through wrap(), which never nests one wrapper inside another.
 */
package common;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Wraps a preferences file so that its editors never write on the calling thread: commit() is
 * turned into apply() (the write goes to disk in the background) and reports success. Reads go
 * straight to the wrapped file, which already sees the new values in memory.
 */
public final class AsyncSharedPreferences implements SharedPreferences {
    /**
     * All values live in the delegate; apart from the name, the wrapper keeps no state of its own.
     */
    private final SharedPreferences delegate;
    /**
     * The name is only stored and returned by getName; nothing here looks the file up by it.
     */
    private final String name;

    private AsyncSharedPreferences(SharedPreferences delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    public static SharedPreferences wrap(SharedPreferences sharedPreferences, String name) {
        // Returning the given wrapper as it is means a second wrap with a different name keeps the
        // first name, and calls never pass through two wrappers.
        if (sharedPreferences instanceof AsyncSharedPreferences) return sharedPreferences;
        return new AsyncSharedPreferences(sharedPreferences, name);
    }

    public String getName() {
        return name;
    }

    @Override public Map<String, ?> getAll() { return delegate.getAll(); }
    @Override public String getString(String key, String defValue) { return delegate.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return delegate.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return delegate.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return delegate.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return delegate.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return delegate.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return delegate.contains(key); }
    /**
     * Each edit() call creates a fresh AsyncEditor around a fresh delegate editor, so changes are
     * batched per editor as with the plain API.
     */
    @Override public Editor edit() { return new AsyncEditor(delegate.edit()); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { delegate.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { delegate.unregisterOnSharedPreferenceChangeListener(listener); }

    private static final class AsyncEditor implements Editor {
        private final Editor editor;

        AsyncEditor(Editor editor) {
            this.editor = editor;
        }

        /**
         * Each put returns this wrapper, not the inner editor, so a chain such as
         * edit().putInt(...).commit() reaches the overridden commit below.
         */
        @Override public Editor putString(String key, String value) { editor.putString(key, value); return this; }
        @Override public Editor putStringSet(String key, Set<String> values) { editor.putStringSet(key, values); return this; }
        @Override public Editor putInt(String key, int value) { editor.putInt(key, value); return this; }
        @Override public Editor putLong(String key, long value) { editor.putLong(key, value); return this; }
        @Override public Editor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
        @Override public Editor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
        @Override public Editor remove(String key) { editor.remove(key); return this; }
        @Override public Editor clear() { editor.clear(); return this; }

        @Override
        public boolean commit() {
            // A commit is an apply followed by a fixed true, so callers that branch on a false
            // result never take that branch.
            editor.apply();
            return true;
        }

        @Override public void apply() { editor.apply(); }
    }
}
