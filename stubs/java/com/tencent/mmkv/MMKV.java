package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv): its AAR's store is native code (libmmkv.so, built
 * for Android's bionic) that cannot load on a desktop JVM. Same members the app calls: one store
 * per id, a map of keys to strings, booleans and byte arrays, written through to a file under the
 * app's files dir (files/mmkv/ID) on each change and read back on first open. Stores of one process
 * share their map by id, as MMKV's multi-process mode shares its file. The crypt key is only kept:
 * the file is not encrypted.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Map<String, Serializable> values;

    private MMKV(File file) {
        this.file = file;
        this.values = read(file);
    }

    /** Sets the folder the stores live in (files/mmkv) and returns its path. */
    public static String initialize(Context context) {
        synchronized (OPEN) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            rootDir.mkdirs();
            return rootDir.getAbsolutePath();
        }
    }

    public static MMKV mmkvWithID(String mmapID, int mode) throws RuntimeException {
        return mmkvWithID(mmapID, mode, null);
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) throws RuntimeException {
        synchronized (OPEN) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV store = OPEN.get(mmapID);
            if (store == null) {
                store = new MMKV(new File(rootDir, mmapID));
                OPEN.put(mmapID, store);
            }
            return store;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    /** A null value removes the key, as in MMKV. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    public byte[] decodeBytes(String key) {
        synchronized (values) {
            Object value = values.get(key);
            return value instanceof byte[] ? ((byte[]) value).clone() : null;
        }
    }

    public String getString(String key, String defValue) {
        synchronized (values) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        synchronized (values) {
            Object value = values.get(key);
            return value instanceof Boolean ? (Boolean) value : defValue;
        }
    }

    public boolean contains(String key) {
        synchronized (values) {
            return values.containsKey(key);
        }
    }

    /** The keys held; null when there are none, as MMKV answers. */
    public String[] allKeys() {
        synchronized (values) {
            return values.isEmpty() ? null : values.keySet().toArray(new String[0]);
        }
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            write();
        }
    }

    private boolean put(String key, Serializable value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return write();
        }
    }

    private boolean write() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(values));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Serializable> read(File file) {
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (Map<String, Serializable>) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                // An unreadable file starts the store empty, as a lost store would.
            }
        }
        return new HashMap<>();
    }
}
