/*
 * Wraps a PermissionManager for storage write requests. It also compresses images when subscribed,
 * first shrinking them by powers of two and then encoding them as JPEG.
 */
package common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.app.dream11.core.service.PermissionEnum
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

/** Media helpers of the picker screens: storage permission and image compression. */
class MediaHelper(private val permissions: PermissionManager) {

    fun requestExternalStorageWritePermission(): Single<PermissionEnum> =
        permissions.requestStorageWritePermission()

    /** A JPEG copy of the image next to it, decoded at no more than about reqWidth x reqHeight. */
    fun compressImage(file: File, reqWidth: Int, reqHeight: Int, quality: Int): Single<File> =
        Single.fromCallable {
            // The first pass reads only the dimensions, so no pixels are loaded.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            var sample = 1
            // The sample doubles while halving again stays at or above the requested size, e.g.
            // 4000x3000 for 1000x700 gives 4, since 8 would leave 500x375.
            while (bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) sample *= 2
            // A non-image leaves the bounds at -1, so the sample stays 1 and this decode returns
            // null, which raises the error below.
            val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("Not an image: $file")
            // The file is written beside the source as compressed_<name>.jpg, replacing any
            // earlier file of that name.
            val out = File(file.parentFile, "compressed_" + file.nameWithoutExtension + ".jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            out
        }
}
