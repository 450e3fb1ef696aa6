/*
 * Reads the application context from the application class on every call; nothing is cached here.
 */
package o

import android.content.Context
import com.app.dream11.dream11.DreamApplication

/** The application context, for code outside any component (CacheHolder's cache directory). */
object AppContext {
    fun context(): Context = DreamApplication.getAppContext()
}
