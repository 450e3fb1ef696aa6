/*
 * Wraps one encrypted MMKV store, "d11-app", opened in single-process mode, behind a lazily
 * created singleton. Ints, longs and floats are written as strings and parsed back by getValue
 * according to the caller's ValueType, while booleans and strings are stored natively. Each getter
 * therefore needs the ValueType that matches both how the key was written and the getter's return
 * type.
 */
package app

import android.content.Context
import com.app.dream11.core.device.store.database.ValueType
import com.tencent.mmkv.MMKV

class KeyValueStorage private constructor(context: Context, encryptionKey: String) {

    private var mmkv: MMKV

    /**
     * MMKV.initialize must run before mmkvWithID opens the store.
     */
    init {
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID("d11-app", MMKV.SINGLE_PROCESS_MODE, encryptionKey)
    }

    companion object Provider {
        @Volatile
        private var instance: KeyValueStorage? = null

        /**
         * Double-checked locking builds the instance once, so only the first call's context and
         * encryptionKey are used and later keys are ignored.
         */
        fun getInstance(context: Context, encryptionKey: String): KeyValueStorage {
            return instance ?: synchronized(this) {
                instance ?: KeyValueStorage(context, encryptionKey).also { instance = it }
            }
        }
    }

    fun getInt(key: String, defaultValue: Int, valueType: ValueType): Int {
        return getValue(key, defaultValue, valueType)
    }

    fun getLong(key: String, defaultValue: Long, valueType: ValueType): Long {
        return getValue(key, defaultValue, valueType)
    }

    fun getFloat(key: String, defaultValue: Float, valueType: ValueType): Float {
        return getValue(key, defaultValue, valueType)
    }

    fun getString(key: String, defaultValue: String, valueType: ValueType): String {
        return getValue(key, defaultValue, valueType)
    }

    fun getBoolean(key: String, defaultValue: Boolean, valueType: ValueType): Boolean {
        return getValue(key, defaultValue, valueType)
    }

    /**
     * An Int such as 42 is stored as "42", so it has to be read back with ValueType.INT or STRING.
     */
    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value.toString())
    }

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value.toString())
    }

    fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value.toString())
    }

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun clear() {
        mmkv.clearAll()
    }

    fun remove(key: String) {
        mmkv.remove(key)
    }

    fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    fun allKeys(): Array<out String>? {
        return mmkv.allKeys()
    }

    // Numbers are stored as strings and parsed back; booleans are stored natively.
    private fun <T> getValue(key: String, defaultValue: T, type: ValueType): T {
        val value = when (type) {
            // A stored string that is not numeric, such as "abc", makes toInt throw
            // NumberFormatException instead of returning the default.
            ValueType.INT -> mmkv.getString(key, defaultValue.toString())?.toInt()

            ValueType.LONG -> mmkv.getString(key, defaultValue.toString())?.toLong()

            ValueType.FLOAT -> mmkv.getString(key, defaultValue.toString())?.toFloat()

            ValueType.STRING -> mmkv.getString(key, defaultValue.toString())
            // Passing ValueType.BOOLEAN from a non-Boolean getter, such as getInt, fails this cast
            // with ClassCastException.
            ValueType.BOOLEAN -> mmkv.getBoolean(key, defaultValue as Boolean)
        }

        // The cast to T is unchecked, so getString with ValueType.INT returns an Int and fails
        // only at the caller's use site.
        return (value ?: defaultValue) as T
    }
}
