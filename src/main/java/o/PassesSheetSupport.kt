/*
 * Small shared helpers for the passes sheet: a debug log under one fixed tag, opening a URL stored
 * as a string resource, and a short toast.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

/** Debug log of the passes sheet. */
fun log(message: String) {
    Log.d("FCPasses", message)
}

/** Opens the page of the URL held in string resource [urlRes] in the browser. */
fun openUrl(context: Context, urlRes: Int) {
    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlRes))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Tells the user something went wrong. */
fun showError(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
