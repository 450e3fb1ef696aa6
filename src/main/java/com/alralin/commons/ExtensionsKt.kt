/*
 * Collects shared Android and Gson helpers: unit scaling, text and drawable tweaks, keyboard
 * control and the return path of an activity's result. asAuthModel decodes a URL-safe Base64
 * string into an AuthModel, and isPostPaymentPage checks a page against that model's post-payment
 * URLs. The finish functions wrap the outcome in a Result, serialize it with toJson and store it
 * under the "result" extra before finishing. The JvmName keeps the Java class name ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.alralin.commons


import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson

import java.util.Locale

fun Int.getPx(): Int {
    // Divides by the system display density and truncates, e.g. 300 at density 3.0 gives 100.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.getDp(): Int {
    // Multiplies by the density and truncates, e.g. 34 at density 2.75 gives 93.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/** The same as getDp, as a property (34.dp). */
val Int.dp: Int
    @JvmName("dpValue") get() = getDp()

fun String.titleCase(): String {
    return if (isEmpty()) {
        ""
    } else {
        // Only the first character is uppercased and the rest lowercased in the default locale, so
        // "hELLO wORLD" becomes "Hello world".
        val first = this[0].uppercaseChar()
        val rest = this.substring(1).lowercase(Locale.getDefault())
        "$first$rest"
    }
}

fun Context.hideKeyboard() {
    try {
        // A non-Activity context makes this cast throw, which the catch below only prints.
        val currentFocusedView = (this as Activity).currentFocus
        currentFocusedView ?: return
        val im = getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        im.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.showKeyboard() {
    try {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    // Reified T supplies the class to Gson; a new Gson is built on each call.
    return gson.fromJson(this, T::class.java)
}

inline fun <reified T> T.toJson(): String {
    val gson = Gson()
    return gson.toJson(this, T::class.java)
}

fun <T> getReturnIntent(result: T?, errorResult: ErrorResult?): Intent {
    val intent = Intent()
    // The caller reads the outcome back by parsing the JSON under the "result" extra.
    val r = Result(result, errorResult)
    val json = r.toJson()
    intent.putExtra("result", json)
    return intent
}

fun String.asAuthModel(): AuthModel {
    // Malformed Base64 throws IllegalArgumentException; the bytes are read as UTF-8 JSON.
    val byteDecodedData = Base64.decode(this, Base64.URL_SAFE)
    val decodedString = String(byteDecodedData!!)
    return decodedString.fromJson()
}

/**
 * Whether the page is on the origin (scheme, host and port) of one of the order's post-payment
 * URLs, the pages a payment returns to; only these may hand back the payment's result.
 */
fun AuthModel.isPostPaymentPage(url: String?): Boolean {
    // A null url returns false straight away.
    val page = Uri.parse(url ?: return false)
    return listOfNotNull(postPaymentUrl?.success, postPaymentUrl?.failure).map { Uri.parse(it) }.any {
        // Entries without a host never match; scheme and host compare case-insensitively, but
        // ports must be equal, so an omitted port (-1) differs from an explicit 443.
        !it.host.isNullOrEmpty() && it.scheme.equals(page.scheme, true) && it.host.equals(page.host, true) && it.port == page.port
    }
}

fun <T> Activity.finishWithCompleteResult(result: T) {
    val intent = getReturnIntent(result, null)
    setResult(Activity.RESULT_OK, intent)
    // Skips finish when the activity is already finishing.
    if (!this.isFinishing) {
        finish()
    }
}

fun Activity.finishWithErrorResult(throwable: Throwable) {
    if ((throwable is ErrorResult)) {
        setResult(Activity.RESULT_CANCELED, getReturnIntent<Any>(null, throwable))
    } else {
        // Any other throwable is replaced by the generic unknown error, so the caller always gets
        // an ErrorResult.
        setResult(Activity.RESULT_CANCELED, getReturnIntent<Any>(null, ErrorResult.unknown()))
    }
    if (!this.isFinishing) {
        finish()
    }
}


inline fun <reified T : Enum<T>> safeValueOf(type: String): T? {
    return try {
        // Needs the exact constant name; an unknown name yields null.
        enumValueOf<T>(type)
    } catch (e: java.lang.IllegalArgumentException) {
        null
    }
}

fun String.isValidColor(): Boolean {
    // An empty string is rejected before parseColor, whose exception on unknown formats becomes
    // false.
    return this.isNotEmpty() && kotlin.runCatching { Color.parseColor(this) }.isSuccess
}

fun EditText.limitLength(maxLength: Int) {
    // Replaces every existing filter on the field rather than adding to them.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextView.setFromHtml(text:String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(text)
    }
}

fun Drawable.setColorFilterBackground(color: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Both branches tint with SRC_ATOP.
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
