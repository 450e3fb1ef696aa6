/*
 * installKey runs once, in the constructor, so the key read or made then is used for the whole
 * process. encrypt and decrypt each build their own Cipher and IV and share only the key. Both
 * report failure as null rather than throwing.
 */
package com.app.dream11.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import internal.DeviceInfo;
import internal.StringCipher;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) with this install's own key: a value is encrypted to Base64 of a fresh
 * IV followed by the cipher text, and decrypted back from that. The key is made on first use and
 * kept in the app's private preferences. One instance per process (getInstance).
 */
public final class AESCrypt implements StringCipher {
    private static final String PREFS = "aes_crypt";
    private static final String KEY_ENTRY = "key";
    private static final int IV_LENGTH = 16;
    private static volatile AESCrypt instance;

    private final SecretKeySpec key;

    private AESCrypt(Context context) {
        this.key = new SecretKeySpec(installKey(context), "AES");
    }

    /** The one instance, made on the first call with the device info's context. */
    public static AESCrypt getInstance(DeviceInfo deviceInfo) {
        // The first, unlocked check skips the lock once the instance exists. The second, under the
        // lock, stops a thread that waited from making another instance. The field is volatile so
        // threads see the finished instance.
        if (instance == null) {
            synchronized (AESCrypt.class) {
                if (instance == null) {
                    instance = new AESCrypt(deviceInfo.getContext());
                }
            }
        }
        return instance;
    }

    /** Base64 of IV and cipher text; null for null or when the platform lacks AES. */
    @Override
    public String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV per call makes the same text encrypt differently each time.
            // decrypt reads the IV back from the first 16 bytes.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Layout: 16 IV bytes, then the cipher text. Example: a 5-byte text pads to one
            // 16-byte block, so 32 bytes in all, or 44 Base64 characters.
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The text encrypt made; null for null or for a value this key did not encrypt. */
    @Override
    public String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, which the catch turns
            // into null.
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            // Up to 16 bytes holds at most the IV and no cipher text, so there is nothing to
            // decrypt.
            if (in.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] installKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_ENTRY, "");
        // A missing entry reads as the empty default. The first call then makes a random 16-byte
        // (AES-128) key and commits it synchronously, before the key is used.
        if (stored.isEmpty()) {
            byte[] fresh = new byte[16];
            new SecureRandom().nextBytes(fresh);
            stored = Base64.encodeToString(fresh, Base64.NO_WRAP);
            prefs.edit().putString(KEY_ENTRY, stored).commit();
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }
}
