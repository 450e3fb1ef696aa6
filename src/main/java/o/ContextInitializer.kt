/*
 * Keeps one process-wide context; init stores the application context, or the given context if
 * that is null, and a later init replaces it.
 */
package o

import android.content.Context

/**
 * Holds the application context the payment screens and stores use once the SDK is started.
 */
object ContextInitializer {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
