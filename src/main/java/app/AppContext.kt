/*
 * Reads DreamApplication's instance on every access instead of caching it.
 */
package app

import android.app.Application
import com.app.dream11.dream11.DreamApplication

/** The running application, or null before it is created (NetworkClient then adds no headers). */
object AppContext {
    val application: Application?
        get() = DreamApplication.getInstance()
}
