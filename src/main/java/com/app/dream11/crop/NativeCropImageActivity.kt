/*
 * Shows the image named by the "image_path" extra in a cropping view, lets the user move the crop
 * overlay and rotate the image, and returns the cropped result as a file. onCreate clears a cache
 * subfolder, names the output after the current time in milliseconds and starts loading the image.
 * The Done listener saves the crop into that folder. onCropImageComplete then reports an analytics
 * event and sends the saved File back as the activity result before finishing. The crop and rotate
 * flags are set by user actions and read only when the save completes, to pick the reported mode.
 */
package com.app.dream11.crop

import o.CropClickListener
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.dream11.R
import com.app.dream11.ui.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView
import common.AnalyticsTracker
import common.CropMode
import common.EventSource
import common.ImageCropEvent
import common.MessageHelper
import common.deleteDirectory
import common.isContentUri
import common.runTask
import java.io.File

class NativeCropImageActivity : AppCompatActivity(),
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    /**
     * Null when the "image_path" extra is missing; setupCropView then attaches no listeners, so
     * the buttons do nothing.
     */
    private var imageUri: Uri? = null
    private var isCropRequested = false
    private var rotateRequested = false
    /**
     * Replaced in onCreate by the current time in milliseconds, so each launch writes under a new
     * file name.
     */
    private var imageFileName: String = "appImage"
    private val imageDirName: String = "appImageDir"
    private val pathSeparator: String = "/"

    /**
     * Falls back to an empty string when the extra is absent; it is sent only with the analytics
     * event.
     */
    private val source: String by lazy {
        intent?.extras?.getString("source") ?: ""
    }
    /**
     * Stays null if createOutputDir throws.
     */
    private var outputDir: File? = null
    private val cropImageView by lazy { findViewById<CropImageView>(R.id.cropImageView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created already locked to portrait; skipped
        // when the API level is exactly O.
        applyOrientation()
        super.onCreate(savedInstanceState)

        // Must run before any save, since onDoneClicked and onCropImageComplete both build the
        // output file from outputDir.
        createOutputDir()
        imageFileName = System.currentTimeMillis().toString()
        setContentView(R.layout.activity_image_crop)
        intent?.extras?.get("image_path")?.let {
            // Strings that isContentUri accepts are parsed as URIs, and anything else is wrapped
            // as a filesystem path.
            val urlString = it as String
            imageUri = if (urlString.isContentUri()) {
                Uri.parse(urlString)
            } else {
                Uri.fromFile(File(urlString))
            }
        }
        setupCropView()
    }

    private fun applyOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // Recreates an empty output directory inside the cache dir
    private fun createOutputDir() {
        try {
            val dirPath: String = "${cacheDir}$pathSeparator${imageDirName}"
            val dirFile: File = File(dirPath)
            // Deleting first means each launch starts with an empty folder, so files from earlier
            // crops are removed.
            if (dirFile.exists()) {
                deleteDirectory(dirFile)
            }
            dirFile.mkdir()
            outputDir = dirFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupCropView() {
        if (imageUri != null) {
            cropImageView.setBackgroundColor(
                ContextCompat.getColor(this, R.color.crop_image_background_color)
            )
            // Loading is asynchronous; a failure arrives in onSetImageUriComplete, which only
            // shows a message and leaves the screen open.
            cropImageView.setImageUriAsync(imageUri)
            cropImageView.setOnSetImageUriCompleteListener(this)
            cropImageView.setOnCropImageCompleteListener(this)
            // Releasing the overlay after any drag marks the result as cropped.
            cropImageView.setOnSetCropOverlayReleasedListener { onCropClicked() }

            val doneView = findViewById<CustomTextView>(R.id.done)
            doneView.setOnClickListener(CropClickListener(this))
            findViewById<ImageView>(R.id.rotate).setOnClickListener { onRotateClicked() }
            findViewById<CustomTextView>(R.id.cancel).setOnClickListener(o.PaytmPaymentHandler(this))
        }
    }

    private fun onCropClicked() {
        isCropRequested = true
    }

    private fun onDoneClicked() {
        // The same File is rebuilt in onCropImageComplete, so both places must keep using
        // outputDir and imageFileName.
        cropImageView.saveCroppedImageAsync(Uri.fromFile(File(outputDir, imageFileName)))
    }

    private fun onRotateClicked() {
        rotateRequested = true
        // Each tap adds 90 degrees; the flag records only that some rotation happened, not how
        // much.
        cropImageView.rotateImage(90)
    }

    private fun onCancelClicked() {
        finish()
    }

    override fun onSetImageUriComplete(error: Exception?) {
        if (error != null) {
            MessageHelper.show(this, getString(R.string.failed_to_load_image))
        }
    }

    override fun onCropImageComplete(result: CropImageView.CropResult) {
        runTask {
            // For example, a user who dragged the overlay and tapped rotate once is reported as
            // "both"; with neither action it is "none".
            val mode = when {
                isCropRequested && rotateRequested -> "both"
                isCropRequested -> "crop"
                rotateRequested -> "rotate"
                else -> "none"
            }
            AnalyticsTracker().track(ImageCropEvent(EventSource(source), CropMode(mode)))
        }
        val returnIntent = Intent()
        // The path is returned only when the crop was saved; otherwise the result is cancelled.
        if (result.isSuccessful) {
            // The extra holds a File object, not a string, and the picker casts it back to File.
            returnIntent.putExtra("image_path", File(outputDir, imageFileName).absoluteFile)
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        // Finishes in both cases, so a failed save closes the screen with RESULT_CANCELED.
        finish()
    }

    companion object {
        /** The Done button's click (o.CropClickListener): the crop is taken and saved. */
        @JvmStatic
        fun requestCrop(activity: NativeCropImageActivity) = activity.onDoneClicked()

        /** The cancel click, for o.PaytmPaymentHandler. */
        @JvmStatic
        fun handleClick(activity: NativeCropImageActivity) = activity.onCancelClicked()
    }
}
