/*
 * Converts values between React Native bridge maps and arrays, plain Serializable Kotlin
 * collections and Android Bundles, and can start Flipper through reflection. Inbound,
 * toSerializableHashMap reads a ReadableMap entry by entry using its reported type. It calls
 * itself for nested maps and toSerializableList for arrays. Whole numbers become Int, or Long
 * outside Int range, and fractional ones stay Double. Outbound, toWritableMap and toReadableArray
 * call each other for nested HashMap and ArrayList values, and toBundle and toBundleList do the
 * same to build nested Bundles; values of types no branch matches are dropped.
 */
package o

import android.content.Context
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import java.lang.reflect.InvocationTargetException

/**
 * Returns at once unless debuggable; otherwise it calls the static initializeFlipper(Context,
 * ReactInstanceManager). Each of the four caught reflection errors is printed and swallowed, so
 * startup continues without Flipper.
 */
fun ReactNativeHost.initFlipper(context: Context, debuggable: Boolean) {
    if (!debuggable) return
    try {
        // Looked up by name, as the class may be absent from the build
        val aClass = Class.forName("com.garmeza.react.ReactNativeFlipper")
        val method = aClass.getMethod(
            "initializeFlipper",
            Context::class.java,
            ReactInstanceManager::class.java
        )
        // The receiver is null because the method is static; an exception thrown inside
        // initializeFlipper arrives wrapped as InvocationTargetException.
        method.invoke(null, context, reactInstanceManager)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
    }
}

/**
 * Each pair is stored according to its runtime type; Long, Float, null and any other type are
 * skipped, so toWritableMap("a" to 1L) gives an empty map.
 */
fun <V> toWritableMap(vararg pairs: Pair<String, V>): WritableNativeMap = WritableNativeMap().apply {
    pairs.forEach { (key, value) ->
        when (value) {
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is ReadableArray -> putArray(key, value)
            is ReadableMap -> putMap(key, value)
        }
    }
}

/**
 * Values that match no branch are not pushed, so later values move down: toWritableArray(1, 2L,
 * "x") gives [1, "x"].
 */
fun <T> toWritableArray(vararg values: T): WritableNativeArray = WritableNativeArray().apply {
    values.forEach { value ->
        when (value) {
            is Int -> pushInt(value)
            is Double -> pushDouble(value)
            is String -> pushString(value)
            is Boolean -> pushBoolean(value)
            is ReadableArray -> pushArray(value)
            is ReadableMap -> pushMap(value)
        }
    }
}
fun emptyWritableArray(): WritableNativeArray = WritableNativeArray()
/**
 * Builds the full map first, then drops entries whose value is null, such as Null-typed keys; a
 * null receiver yields an empty map.
 */
fun ReadableMap?.toSerializableMap(): Map<String, Serializable> = HashMap<String, Serializable>().apply {
    this@toSerializableMap.toSerializableHashMap().forEach { (k, v) ->
        v?.let { put(k, it) }
    }
}

fun ReadableArray?.toSerializableList(): ArrayList<out Serializable> {
    // The element type is taken from index 0 only, and every element is then read with that type's
    // getter, so the code expects arrays holding one type.
    if (this == null || this.size() == 0) return arrayListOf()
    return when (this.getType(0)) {
        ReadableType.Boolean -> ArrayList<Serializable>(this.size()).apply {
            repeat(this@toSerializableList.size()) { index ->
                this.add(this@toSerializableList.getBoolean(index))
            }
        }
        // Each number is read as a Double and kept as an Int when whole and within Int range,
        // like numbers held in maps.
        ReadableType.Number -> ArrayList<Serializable>(this.size()).apply {
            repeat(this@toSerializableList.size()) { index ->
                val number = this@toSerializableList.getDouble(index)
                this.add(when {
                    // ceil and floor differ only for a fractional value: 2.5 gives ceil 3 and
                    // floor 2, so it stays Double. A value of 7.0 becomes Int 7 and 3.0e10 becomes
                    // Long 30000000000.
                    Math.ceil(number) != Math.floor(number) -> number
                    number < Int.MIN_VALUE || number > Int.MAX_VALUE -> number.toLong()
                    else -> number.toInt()
                })
            }
        }
        ReadableType.String ->  ArrayList<Serializable>(this.size()).apply {
            repeat(this@toSerializableList.size()) { index ->
                this.add(this@toSerializableList.getString(index).orEmpty())
            }
        }
        ReadableType.Map -> ArrayList<Serializable>(this.size()).apply {
            repeat(this@toSerializableList.size()) { index ->
                this.add(this@toSerializableList.getMap(index)?.toHashMap() ?: HashMap<String, Any>())
            }
        }
        ReadableType.Array -> ArrayList<Serializable>(this.size()).apply {
            repeat(this@toSerializableList.size()) { index ->
                this@toSerializableList.getArray(index)?.let {
                    this.add(it.toSerializableList())
                }
            }
        }
        // If the first element is null, the whole result is empty, whatever the later elements
        // hold.
        ReadableType.Null -> arrayListOf()
    }
}

fun ReadableMap?.toSerializableHashMap(): HashMap<String, Serializable?> {
    if (this == null) return HashMap()
    return HashMap<String, Serializable?>().apply {
        // Declared outside the loop, but every Number entry sets it before it is read, so no value
        // carries over from an earlier key.
        var isFloatingPoint = false
        this@toSerializableHashMap.entryIterator.forEach { (k, v) ->
            when (this@toSerializableHashMap.getType(k)) {
                ReadableType.Null -> put(k, null)
                ReadableType.Boolean -> put(k, this@toSerializableHashMap.getBoolean(k))
                ReadableType.Number -> {
                    try {
                        // The fraction test uses the raw value from the entry iterator, not
                        // getDouble.
                        val floatingPointValue: Double = v as Double
                        isFloatingPoint = Math.ceil(floatingPointValue) != Math.floor(floatingPointValue)
                    } catch (e: ClassCastException) {
                        // A value that is not a Double is taken as whole.
                        isFloatingPoint = false
                    }
                    val numberValue: Serializable = when {
                        isFloatingPoint -> this@toSerializableHashMap.getDouble(k)
                        // A whole number outside Int range is read as a Long, e.g. 5.0e9 becomes
                        // 5000000000L; 42.0 falls through to getInt and gives 42.
                        this@toSerializableHashMap.getDouble(k).let { it < Int.MIN_VALUE || it > Int.MAX_VALUE } ->
                            this@toSerializableHashMap.getDouble(k).toLong()
                        else -> this@toSerializableHashMap.getInt(k)
                    }
                    put(k, numberValue)
                }
                ReadableType.String -> put(k, this@toSerializableHashMap.getString(k))
                // A null nested map reaches the nullable receiver and becomes an empty HashMap.
                ReadableType.Map -> put(k, this@toSerializableHashMap.getMap(k).toSerializableHashMap())
                ReadableType.Array -> put(k, this@toSerializableHashMap.getArray(k).toSerializableList())
            }
        }
    }
}

/**
 * A null input gives an empty map. Long values are narrowed with toInt, which keeps only the low
 * 32 bits, e.g. 5000000000L becomes 705032704. Float values are widened to Double.
 */
fun toWritableMap(hashMap: HashMap<String, Serializable>?): WritableNativeMap {
    val writableMap = WritableNativeMap()
    if (hashMap == null) return writableMap
    hashMap.forEach { (key, value) ->
        when (value) {
            is String -> writableMap.putString(key, value)
            is Boolean ->  writableMap.putBoolean(key, value)
            is Int, is Long ->  writableMap.putInt(key, (value as Number).toInt())
            is Float, is Double ->  writableMap.putDouble(key, (value as Number).toDouble())
            is ArrayList<*> -> {
                // The cast is unchecked; toReadableArray handles each element by its runtime type
                // and calls back here for nested HashMaps.
                writableMap.putArray(key, toReadableArray(value as ArrayList<Serializable>))
            }
            is HashMap<*, *> -> {
                writableMap.putMap(key, toWritableMap(value as HashMap<String, Serializable>))
            }
        }
    }
    return writableMap
}

/**
 * A null list yields an empty array, and elements of types no branch matches are left out.
 */
fun toReadableArray(list: ArrayList<Serializable>?): ReadableArray {
    val readableArray = WritableNativeArray()
    list?.forEach { value ->
        when(value) {
            is String -> readableArray.pushString(value)
            is Int, is Long -> readableArray.pushInt((value as Number).toInt())
            is Float, is Double -> readableArray.pushDouble((value as Number).toDouble())
            is Boolean -> readableArray.pushBoolean(value)
            is ArrayList<*> -> {
                readableArray.pushArray(toReadableArray(value as ArrayList<Serializable>))
            }
            is HashMap<*, *> -> {
                readableArray.pushMap(toWritableMap(value as HashMap<String, Serializable>))
            }
        }
    }
    return readableArray
}

/**
 * Copies only the entries with non-null values into a new HashMap; a null receiver yields an empty
 * one.
 */
fun <K, V> Map<K, V?>?.toNonNullMap(): HashMap<K, V> = HashMap<K, V>().apply {
    this@toNonNullMap?.onEach { (k, v) ->
        v?.let { put(k, it) }
    }
}

/**
 * Like the HashMap overload, but nested values may be any Map, which recurse through this
 * extension. Nested lists still go through toReadableArray, and null values are skipped.
 */
fun Map<String, Any?>?.toWritableMap(): WritableNativeMap {
    val writableMap = WritableNativeMap()
    if (this == null) return writableMap
    this.forEach { (key, value) ->
        when (value) {
            is String -> writableMap.putString(key, value)
            is Boolean ->  writableMap.putBoolean(key, value)
            is Int, is Long ->  writableMap.putInt(key, (value as Number).toInt())
            is Float, is Double ->  writableMap.putDouble(key, (value as Number).toDouble())
            is ArrayList<*> -> {
                writableMap.putArray(key, toReadableArray(value as ArrayList<Serializable>))
            }
            is Map<*, *> -> {
                writableMap.putMap(key, (value as Map<String, Any?>?).toWritableMap())
            }
        }
    }
    return writableMap
}

fun Map<String, Any?>?.toBundle(): Bundle {
    val bundle = Bundle()
    if (this == null) return bundle
    this.entries.forEach {
        when {
            // Only a list whose first element is a HashMap is rebuilt so its maps become Bundles;
            // any other list is stored as the same object.
            it.value is ArrayList<*> ->
                (it.value as ArrayList<*>).let { list ->
                    if (list.isNotEmpty() && list[0] is HashMap<*, *>)
                        bundle.putSerializable(it.key, toBundleList(list) as Serializable)
                    else bundle.putSerializable(it.key, it.value as Serializable)
                }
            // A HashMap value becomes a nested Bundle through recursion; everything else, null
            // included, is stored with putSerializable.
            it.value is HashMap<*, *> -> bundle.putBundle(it.key, (it.value as Map<String, Any?>?).toBundle())
            else -> bundle.putSerializable(it.key, it.value as Serializable?)
        }
    }
    return bundle
};

/**
 * Turns HashMap elements into Bundles and recurses into lists whose first element is a HashMap;
 * all other elements are copied unchanged, keeping their order.
 */
private fun toBundleList(list: ArrayList<*>): ArrayList<Any?> {
    val arrayList = arrayListOf<Any?>()
    list.forEach {
        when {
            it is HashMap<*, *> -> arrayList.add((it as Map<String, Any?>?).toBundle())
            it is ArrayList<*> && it.isNotEmpty() && it[0] is HashMap<*, *>  -> arrayList.add(toBundleList(it) as Any)
            else -> arrayList.add(it)
        }
    }
    return arrayList
}
