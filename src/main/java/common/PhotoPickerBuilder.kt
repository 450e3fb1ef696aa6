/*
 * The max count is the only setting that has an effect. pickPhoto turns it into a GET_CONTENT
 * intent and starts that intent from the fragment.
 */
package common

import android.content.Intent
import androidx.fragment.app.Fragment
import droidninja.filepicker.utils.Orientation

/**
 * Picks photos for a screen through the system's content picker (images only; several when the
 * count allows). The choice comes back to the fragment's onActivityResult with the request code,
 * as the intent's data (clip data for several). The system picker has its own theme and
 * orientation and no camera entry, so those three settings are accepted and not applied.
 */
class PhotoPickerBuilder private constructor() {
    /**
     * This only decides single or multiple choice: 1 asks for one image, while 2 and 10 build the
     * same multiple-choice intent.
     */
    private var maxCount = 1

    fun setMaxCount(count: Int): PhotoPickerBuilder = apply { maxCount = count }

    fun setTheme(theme: Int): PhotoPickerBuilder = this

    fun withOrientation(orientation: Orientation): PhotoPickerBuilder = this

    fun enableCamera(enabled: Boolean): PhotoPickerBuilder = this

    fun pickPhoto(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The constructor is private, so builders come only from getInstance, and each has its own
     * count.
     */
    companion object {
        /** A fresh builder for each pick. */
        @JvmStatic
        fun getInstance(): PhotoPickerBuilder = PhotoPickerBuilder()
    }
}
