package common

import android.content.Context
import android.widget.Toast

/** Shows short user messages. */
object MessageHelper {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
