/*
 * Builds a gallery image pick fluently: builder() makes a fresh picker, each setter returns that
 * same picker for chaining, and start() sends the pick intent, whose result comes back to the
 * activity under the given request code.
 */
package common

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/** Opens the device gallery to pick images (used below API 30). */
class GalleryPicker private constructor() {
    private var maxCount = 1
    private var showCamera = false

    fun setMaxCount(count: Int) = apply { maxCount = count }

    fun setShowCamera(show: Boolean) = apply { showCamera = show }

    fun start(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun builder() = GalleryPicker()
    }
}
