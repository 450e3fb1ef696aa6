/*
 * Process-wide key-value store over a single MMKV instance. Booleans are stored directly, and
 * Serializable objects are stored as Java-serialized byte arrays. Companion.getInstance creates
 * the store on its first call and returns the same one afterwards. The shared reference lives in
 * the volatile static instance field, which the static setInstance and getInstance also write and
 * read.
 */
package o;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class MmkvStorage {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Volatile, so a store published by one thread under the Companion lock is seen fully built by
     * threads that read it without locking.
     */
    private static volatile MmkvStorage instance = null;
    private MMKV mmkv;

    private MmkvStorage(Context context) {
        // The library is initialized before the named instance is opened, as MMKV requires.
        MMKV.initialize(context);
        MMKV mmkvWithID = MMKV.mmkvWithID("d11-app-ipc", 2);
        Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(STORAGE_ID_IP\u2026 MMKV.MULTI_PROCESS_MODE)");
        this.mmkv = mmkvWithID;
    }

    public MmkvStorage(Context context, byte b) {
        this(context);
    }

    public static final void setInstance(MmkvStorage storage) {
        instance = storage;
    }

    public static final MmkvStorage getInstance() {
        return instance;
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.mmkv.encode(key, value);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.mmkv.getBoolean(key, defaultValue);
    }

    public final Serializable getSerializable(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        byte[] bytes = this.mmkv.decodeBytes(key);
        ObjectInputStream objectInputStream = null;
        Serializable serializable = null;
        // A missing key (null bytes) or an empty array skips decoding and returns null.
        if (bytes != null && !(bytes.length == 0)) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                Object readObject = objectInputStream.readObject();
                // A decoded object that is not Serializable is dropped, and the result stays null.
                if (readObject instanceof Serializable) {
                    serializable = (Serializable) readObject;
                }
            } catch (Exception ignored) {
                // Any Exception while opening or reading yields null; if the stream was opened, it
                // is still closed below.
                if (objectInputStream == null) {
                    return serializable;
                }
            } catch (Throwable throwable) {
                // Errors that are not Exceptions close the stream and are then rethrown to the
                // caller.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                throw throwable;
            }
            try {
                objectInputStream.close();
            } catch (IOException ignored) {
            }
        }
        return serializable;
    }

    public final void putSerializable(String key, Serializable serializable) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serializable, "value");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Serialization finishes before encode runs, so a failure leaves any bytes already
            // stored for the key untouched. Such Exceptions are swallowed, and the call returns
            // normally.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(serializable);
            objectOutputStream.flush();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            this.mmkv.encode(key, byteArray);
        } catch (Exception ignored) {
        } catch (Throwable throwable) {
            try {
                byteArrayOutputStream.close();
            } catch (IOException ignored) {
            }
            throw throwable;
        }
        try {
            byteArrayOutputStream.close();
        } catch (IOException ignored) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final MmkvStorage getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            MmkvStorage instance = MmkvStorage.getInstance();
            // Double-checked locking: the unlocked read serves the common case, and the second
            // read under the lock stops two racing first callers from each building a store.
            if (instance == null) {
                synchronized (this) {
                    instance = MmkvStorage.getInstance();
                    if (instance == null) {
                        instance = new MmkvStorage(context, (byte) 0);
                        Companion companion = MmkvStorage.Companion;
                        MmkvStorage.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }
}
