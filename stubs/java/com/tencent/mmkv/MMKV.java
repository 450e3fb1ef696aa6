package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement for Tencent MMKV (com.tencent:mmkv): the served AAR's store is native code
 * (libmmkv.so, built for Android's bionic) that cannot load on a desktop JVM. The members the app
 * calls (app.KeyValueStorage, o.MmkvStorage): one store per id, a map of keys to strings, booleans
 * and byte arrays, written through to a file under the app's files dir (files/mmkv/ID) on each
 * change and read back on first open; stores of one process share their map by id. A store opened
 * with a crypt key keeps its file encrypted with it (AES-128 in CFB mode, the key's first 16 bytes,
 * a fresh IV before the data), as MMKV does; the wrong key reads the store as empty.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;

    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final SecretKeySpec key;
    private final Map<String, Serializable> values;

    private MMKV(File file, String cryptKey) {
        this.file = file;
        this.key = cryptKey == null || cryptKey.isEmpty() ? null
                : new SecretKeySpec(Arrays.copyOf(cryptKey.getBytes(StandardCharsets.UTF_8), 16), "AES");
        this.values = read();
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

    /**
     * The mode argument is ignored here, so a store is never kept in step across processes, unlike
     * MMKV's MULTI_PROCESS_MODE.
     */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) throws RuntimeException {
        synchronized (OPEN) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            File file = new File(rootDir, mmapID);
            MMKV store = OPEN.get(file.getPath());
            if (store == null) {
                store = new MMKV(file, cryptKey);
                OPEN.put(file.getPath(), store);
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

    /**
     * The whole map is serialised and the file rewritten on every change, unlike MMKV, which
     * appends each change to its memory-mapped file.
     */
    private boolean write() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(new HashMap<>(values));
            }
            byte[] data = bytes.toByteArray();
            if (key != null) {
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
                data = Arrays.copyOf(iv, 16 + sealed.length);
                System.arraycopy(sealed, 0, data, 16, sealed.length);
            }
            Files.write(file.toPath(), data);
            return true;
        } catch (IOException | GeneralSecurityException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Serializable> read() {
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            if (key != null) {
                data = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                // The file holds a Java-serialised map, which MMKV itself cannot read; a file
                // written by the library fails here and the store reads as empty.
                return (Map<String, Serializable>) in.readObject();
            }
        } catch (IOException | ClassNotFoundException | GeneralSecurityException | RuntimeException e) {
            // No file yet, or one this key cannot read: the store starts empty, as a lost store would.
            return new HashMap<>();
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher;
    }
}
