/*
 * Defers making the OkHttp Cache until build, which turns the directory string into a File at that
 * point.
 */
package o

import java.io.File
import okhttp3.Cache

/** Builds the HTTP response cache of a NetworkClient: the given size in bytes under the given directory. */
object HttpCacheProvider {

    @JvmStatic
    fun create(size: Long, directory: String): Builder = Builder(size, directory)

    class Builder(private val size: Long, private val directory: String) {
        // Every build call makes a new Cache on the same directory.
        fun build(): Cache = Cache(File(directory), size)
    }
}
