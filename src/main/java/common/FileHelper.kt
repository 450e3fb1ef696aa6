/*
 * Image and MIME helpers. compressImage first reads only the image bounds, picks a power-of-two
 * sample size from them, decodes at that size and writes a JPEG at quality 80 into the cache dir.
 * getMimeType maps the file extension through the platform MIME table.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

/** File helpers of the picker and crop screens. */
object FileHelper {
    private const val MAX_SIDE = 1200

    /**
     * Writes a JPEG copy of the image, scaled down so no side is over 1200 px, into the cache dir and
     * returns its path; a file that does not decode as an image is returned as it is.
     */
    @JvmStatic
    fun compressImage(context: Context, imagePath: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return imagePath
        var sample = 1
        // Doubles the sample until both sides, divided and rounded up, are at most 1200. Example:
        // a 5000x3000 image needs 8, because 4 still gives a side of 1250, and decodes to about
        // 625x375.
        while ((bounds.outWidth + sample - 1) / sample > MAX_SIDE || (bounds.outHeight + sample - 1) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return imagePath
        // The copy is named after the source file, so compressing a file with the same name again,
        // even from another folder, overwrites the earlier copy.
        val out = File(context.cacheDir, "compressed_" + File(imagePath).nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.absolutePath
    }

    /** The MIME type from the file name's extension, or null when unknown. */
    @JvmStatic
    fun getMimeType(path: String): String? {
        // getFileExtensionFromUrl gives no extension for names that contain spaces, so spaces are
        // escaped first. The extension is lowercased because the lookup is case-sensitive, so "a
        // b.JPG" finds image/jpeg.
        val ext = MimeTypeMap.getFileExtensionFromUrl(path.replace(" ", "%20"))
        return if (ext.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())
    }
}
