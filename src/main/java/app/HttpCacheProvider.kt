/*
 * Builds the shared HTTP cache once, on first use, under the application's cache directory.
 */
package app

import java.io.File
import okhttp3.Cache

/** The HTTP response cache of NetworkClient: 10 MiB under the app's cache directory (none before the app exists). */
object HttpCacheProvider {
    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    /**
     * Runs once on first access; if the application is not set yet, that null is kept and every
     * later call also gets null.
     */
    private val cacheLazy = lazy {
        AppContext.application?.let { Cache(File(it.cacheDir, "http_cache"), CACHE_SIZE_BYTES) }
    }

    fun cache(): Cache? = cacheLazy.value
}
