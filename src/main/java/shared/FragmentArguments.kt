/*
 * Property delegates that keep fragment properties in the arguments Bundle. Reads look the key up
 * and fall back to a default. Writes pick the Bundle putter by the value's runtime type, and
 * writing null removes the key.
 */
@file:JvmName("FragmentArguments")

package shared

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments Bundle under [key] (so it survives re-creation);
 * [default] until set. Values: String, Boolean, Int, Long, a list (of
 * Parcelables or not) or Serializable.
 */
fun <T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(key) as T?) ?: default

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates and installs an arguments Bundle on the first write. setArguments throws once
        // the fragment is added and its state saved, so the first write must come before that.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            is String -> args.putString(key, value)
            is Boolean -> args.putBoolean(key, value)
            is Int -> args.putInt(key, value)
            is Long -> args.putLong(key, value)
            is ArrayList<*> -> if (value.all { it is Parcelable }) {
                @Suppress("UNCHECKED_CAST")
                args.putParcelableArrayList(key, value as ArrayList<Parcelable>)
            } else {
                // Any other ArrayList is stored as Serializable, since ArrayList itself is
                // Serializable.
                args.putSerializable(key, value)
            }
            is Serializable -> args.putSerializable(key, value)
            // Setting null removes the key, so the next read returns the default.
            null -> args.remove(key)
            else -> throw IllegalArgumentException("Unsupported argument type for $key")
        }
    }
}

/** A fragment argument that is null until set. */
fun <T> nullableArg(key: String): ReadWriteProperty<Fragment, T?> = argument<T?>(key, null)

/** A fragment argument holding a list. */
fun <T> listArgument(key: String, default: ArrayList<T>): ReadWriteProperty<Fragment, ArrayList<T>> =
    argument(key, default)
