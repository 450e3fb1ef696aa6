package o

import android.os.Handler
import android.os.Looper
import common.D11Storage

/** Runs the block on the main thread: at once when already there, else posted to it. */
fun runOnUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/** The stored text under the key, or defValue when the key holds nothing. */
fun D11Storage.getString(key: String, defValue: String): String = if (contains(key)) getString(key) else defValue
