/*
 * Lets the user adjust and rotate an image and returns the cropped result to the caller. The
 * caller passes the image in the "image_path" extra, which is loaded asynchronously into a
 * CropImageView. The done button saves the crop to a fixed cache file, and the library's
 * completion callback then reports an analytics event and finishes with that file. The two flags
 * are set by UI callbacks before done is pressed and are read only in that final callback.
 */
package com.app.dream11.crop

import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowStateResult
import com.theartofdev.edmodo.cropper.CropImageView.CropResult
import com.theartofdev.edmodo.cropper.CropImageView.OnCropImageCompleteListener
import com.theartofdev.edmodo.cropper.CropImageView.OnSetImageUriCompleteListener
import com.app.dream11.ui.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView
import android.widget.ImageView
import common.EventSource as CropSourceInfo
import common.CropMode as CroppedImageInfo
import common.ImageCropEvent
import common.ImageFileUtils
import common.AnalyticsTracker as PushClickTracker
import common.runTask
import common.MessageHelper as ToastUtils
import java.io.File

internal class CropImageActivity : BaseActivity(), OnSetImageUriCompleteListener, OnCropImageCompleteListener {
    // Both flags are only used to report what the user did with the image
    private var isCropRequested: Boolean = false
    private var imageUri: Uri? = null
    private var isRotationRequested: Boolean = false
    /**
     * The name is fixed, so every crop overwrites the same file in cacheDir; both the save target
     * and the returned result are built from it.
     */
    private var fileName: String = "cropImage.png"
    private val cropImageView by lazy { findViewById<CropImageView>(R.id.cropImageView) }
    private val done by lazy { findViewById<CustomTextView>(R.id.done) }
    private val rotate by lazy { findViewById<ImageView>(R.id.rotate) }
    private val cancel by lazy { findViewById<CustomTextView>(R.id.cancel) }

    /**
     * Evaluated on first use in onCropImageComplete; if the extra is missing, the event carries an
     * empty string.
     */
    private val source: String by lazy {
        run {
            intent?.extras?.getString("source") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cropimage)
        intent?.extras?.let {
            it.get("image_path")?.let {
                // The cast throws ClassCastException if the extra holds something other than a
                // String.
                it as String
                // Content URI strings are parsed as they are; anything else is treated as a
                // filesystem path and wrapped with Uri.fromFile.
                imageUri = if (ImageFileUtils.isContentUri(it)) Uri.parse(it) else Uri.fromFile(
                    File(it)
                )
            }
        }
        // If no "image_path" extra arrived, imageUri is still null, so setupCropImageView wires
        // nothing and the buttons have no listeners.
        setupCropImageView()
    }

    private fun setupCropImageView() {
        imageUri?.let {
            cropImageView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            cropImageView.setImageUriAsync(it)
            cropImageView.setOnSetImageUriCompleteListener(this)
            cropImageView.setOnCropImageCompleteListener(this)
            // Releasing the crop overlay after dragging it marks the session as cropped for the
            // analytics value.
            cropImageView.setOnSetCropOverlayReleasedListener { requestCrop() }
            done.setOnClickListener { cropImage() }
            rotate.setOnClickListener { rotateImage() }
            cancel.setOnClickListener { cancel() }
        }
    }

    private fun requestCrop() {
        isCropRequested = true
    }

    private fun cropImage() {
        // The crop is written asynchronously; the completion arrives in onCropImageComplete
        // through the listener registered in setupCropImageView.
        cropImageView.saveCroppedImageAsync(Uri.fromFile(File(cacheDir, fileName)))
    }

    private fun rotateImage() {
        isRotationRequested = true
        // Each tap turns the image a further 90 degrees; four taps bring it back upright, but the
        // flag stays true.
        cropImageView.rotateImage(90)
    }

    private fun cancel() {
        finish()
    }

    /**
     * A non-null exception means the image failed to load; the user sees a toast and the activity
     * stays open.
     */
    override fun onSetImageUriComplete(e: Exception?) {
        e?.let {
            ToastUtils.show(this, getString(R.string.something_went_wrong))
        }
    }

    override fun onCropImageComplete(cropResult: CropResult?) {
        runTask {
            // For example, rotating twice without ever releasing the overlay gives "rotate", and
            // releasing the overlay once gives "crop".
            val croppedImageVal = when {
                isCropRequested && isRotationRequested -> "both"
                isCropRequested -> "crop"
                isRotationRequested -> "rotate"
                else -> "none"
            }
            PushClickTracker().track(
                ImageCropEvent(
                    CropSourceInfo(
                        source
                    ), CroppedImageInfo(
                        croppedImageVal
                    )
                )
            )
        }
        // The result is taken from the fixed cache file, not from cropResult, and "image_path"
        // holds a File object rather than a String.
        val flowResult = FlowStateResult(true)
        flowResult.putExtra("image_path", File(cacheDir, fileName).absoluteFile)
        setResultAndFinish(flowResult)
    }
}
