package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Every key, and every String value, passes through Instrument.encrypt. Lookups must apply the
 * same transform or they miss stored entries.
 */
public class DimenRes extends message {
    private SharedPreferences prefs;

    public DimenRes(Context context, BinderThread binderThread) {
        super(binderThread);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("Dream11Prefs", 0);
        // Runs only after prefs is assigned, because this class's overrides read prefs.
        Instrument();
    }

    /**
     * Replaces the whole file with map, since clear() is applied before any put at commit. Values
     * that are not Boolean, Float, Integer, Long or String are dropped, and only String values are
     * encrypted.
     */
    @Override
    protected void valueOf(Map<String, Object> map) {
        if (this.prefs != null) {
            values();
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.clear();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                String str = (String) entry.getKey();
                if (value instanceof Boolean) {
                    edit.remove(str);
                    edit.putBoolean(Instrument.encrypt(str), ((Boolean) value).booleanValue());
                } else if (value instanceof Float) {
                    edit.remove(str);
                    edit.putFloat(Instrument.encrypt(str), ((Float) value).floatValue());
                } else if (value instanceof Integer) {
                    edit.remove(str);
                    edit.putInt(Instrument.encrypt(str), ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    edit.remove(str);
                    edit.putLong(Instrument.encrypt(str), ((Long) value).longValue());
                } else if (value instanceof String) {
                    edit.remove(str);
                    edit.putString(Instrument.encrypt(str), Instrument.encrypt((String) value));
                }
            }
            // commit writes synchronously, unlike the apply used by the setters.
            edit.commit();
        }
    }

    public boolean contains(String str) {
        return this.prefs.contains(Instrument.encrypt(str));
    }

    @Override
    protected Map<String, ?> values() {
        return this.prefs.getAll();
    }

    @Override
    public void InstrumentAction(String str, String str2) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(Instrument.encrypt(str), Instrument.encrypt(str2));
        edit.apply();
    }

    @Override
    public String $values(String str, String str2) {
        // A missing key yields str2; a stored value is decrypted before it is returned.
        str = this.prefs.getString(Instrument.encrypt(str), null);
        return str != null ? Instrument.decrypt(str) : str2;
    }

    public void setInt(String str, int i) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(Instrument.encrypt(str), i);
        edit.apply();
    }

    public int getInt(String str, int i) {
        return this.prefs.getInt(Instrument.encrypt(str), i);
    }

    public void setLong(String str, long j) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong(Instrument.encrypt(str), j);
        edit.apply();
    }

    public long getLong(String str, long j) {
        return this.prefs.getLong(Instrument.encrypt(str), j);
    }

    public float getFloat(String str, float f) {
        return this.prefs.getFloat(Instrument.encrypt(str), f);
    }

    public void setFloat(String str, float f) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putFloat(Instrument.encrypt(str), f);
        edit.apply();
    }

    @Override
    public void values(String str, boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(Instrument.encrypt(str), z);
        edit.apply();
    }

    @Override
    public boolean Instrument(String str, boolean z) {
        return this.prefs.getBoolean(Instrument.encrypt(str), z);
    }

    public void remove(String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(Instrument.encrypt(str));
        edit.apply();
    }

    public void clear() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.clear();
        edit.commit();
    }
}
