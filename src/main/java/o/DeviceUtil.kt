package o

import android.util.Base64

/** Device-side encoding of values the app sends to its backend. */
class DeviceUtil {
    /** The value's UTF-8 bytes in Base64 (wrapped in lines, as Base64.DEFAULT writes it). */
    fun encode(value: String): String? = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
}
