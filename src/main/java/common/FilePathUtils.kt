/*
 * Turns a picker result into a path. A content URI is copied into the cache dir and the copy's
 * path is returned, a file URI gives its path, and anything else, including a plain path, comes
 * back unchanged. The copy runs on the calling thread.
 */
package common

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Turns what a picker returns (a content URI, a file URI or a path) into a readable file path. */
object FilePathUtils {

    /** Content URIs are copied into the cache dir under their display name; file URIs give their path. */
    @JvmStatic
    fun resolveFilePath(context: Context, uriOrPath: String): String {
        val uri = Uri.parse(uriOrPath)
        return when (uri.scheme) {
            "content" -> {
                // The provider's display name takes precedence; the last path segment, or
                // "picked", is used only when no display name is found.
                var name = uri.lastPathSegment ?: "picked"
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
                }
                // File(name).name keeps only the last part of the name, so the copy always sits
                // directly in the cache dir, and a later pick with the same name overwrites it.
                val out = File(context.cacheDir, File(name).name)
                context.contentResolver.openInputStream(uri).use { input ->
                    requireNotNull(input) { "Cannot open $uriOrPath" }
                    out.outputStream().use { input.copyTo(it) }
                }
                out.absolutePath
            }
            "file" -> uri.path ?: uriOrPath
            else -> uriOrPath
        }
    }

    @JvmStatic
    fun getMimeType(path: String): String? = FileHelper.getMimeType(path)
}
