/*
 * Captures a photo with the device camera, optionally crops it, and reports the outcome to React
 * as a "NATIVE_CAMERA_EVENT" map. onCreate asks for camera permission. On success it starts a
 * capture intent whose output is a FileProvider URI for a file in externalCacheDir.
 * onActivityResult sends the capture either to NativeCropImageActivity or straight to sendResult,
 * which compresses the image and dispatches success. Cancels send a cancelled event, and most
 * failures are reported under the no-permission event name; sendEvent and sendResult both finish
 * the activity.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.WritableNativeMap
import common.EventBridge
import common.EventDispatcher
import common.FileHelper
import common.ImageFileUtils
import common.ReactContextProvider
import common.SchedulerProvider
import io.reactivex.Observable
import java.io.File
import java.util.Locale

class NativeCameraPickerActivity : BaseActivity() {

    /**
     * Passed to FileProvider.getUriForFile, so it must match a provider declared in the app
     * manifest.
     */
    private val authority = "com.app.dream11Pro.provider"

    /**
     * The timestamp is fixed when the instance is first built and kept across recreation. That way
     * getCaptureUri and captureFile name the same file on every call.
     */
    private var fileName = "App_Img_${System.currentTimeMillis()}.jpg"

    /**
     * The two request codes tell onActivityResult whether a capture or a crop result came back.
     */
    private val captureRequestCode = 35

    private val cropRequestCode = 36

    /**
     * A missing "shouldCrop" extra keeps the default; otherwise only the text "true" in any case,
     * such as "TRUE", keeps cropping on, and values like "yes" or false turn it off.
     */
    private var shouldCrop = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Restored before any file lookup, so after recreation captureFile points at the file the
        // camera wrote.
        savedInstanceState?.getString("fileName")?.let { fileName = it }

        val extras = intent.extras
        extras?.let {
            it.get("shouldCrop")?.let {
                val shouldCropStr = it.toString().lowercase(Locale.ROOT)
                shouldCrop = shouldCropStr == "true"
            }
        }

        // The subscription is added to compositeDisposable; handlePermission runs once a
        // PermissionEnum is emitted.
        permissionObservable().let {
            it.subscribeOn(SchedulerProvider.defaultScheduler())
                .observeOn(SchedulerProvider.defaultScheduler())
                .subscribe {
                    handlePermission(it)
                }
                .let {
                    compositeDisposable.add(it)
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fileName", fileName)
    }

    private fun handlePermission(pe: PermissionEnum) {
        if (pe == PermissionEnum.SUCCESS) {
            launchCamera()
            return
        }
        sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
    }

    /**
     * Returns false only on API 26 (Android O) and true on every other version.
     */
    override fun shouldSetOrientation(): Boolean {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
    }

    private fun permissionObservable(): Observable<PermissionEnum> {
        return ServiceFactory
            .getInstance()
            .platformService.get()
            .getPermissionManager()
            .requestCameraPermission()
    }

    private fun getCaptureUri(): Uri {
        return FileProvider.getUriForFile(
            this,
            authority,
            captureFile()
        )
    }

    private fun captureFile(): File {
        return File(externalCacheDir, fileName)
    }

    private fun launchCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // ImageFileUtils.setOutputUri attaches the capture URI to the intent, so the full-size
            // photo goes to captureFile.
            ImageFileUtils.setOutputUri(
                this,
                intent,
                getCaptureUri()
            )

            startActivityForResult(intent, captureRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A non-OK code from either request, including backing out of the crop screen, sends the
        // cancelled event.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                captureRequestCode -> {
                    try {
                        // Revoked once the camera has returned; the photo is then read through the
                        // plain file path, not the URI.
                        ImageFileUtils.revokeUriPermission(this, getCaptureUri())

                        if (shouldCrop) startCrop(captureFile().absolutePath)
                        else sendResult(captureFile().absolutePath)
                    } catch (e: Exception) {
                        sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
                    }
                }

                cropRequestCode -> {
                    // The crop screen is expected to return a File under "image_path"; its path
                    // goes through the same sendResult as an uncropped capture.
                    val file = data?.extras?.get("image_path") as File
                    sendResult(file.absolutePath)
                }
            }
        } else {
            sendEvent("NATIVE_CAMERA_EVENT_CANCELLED")
        }
    }

    private fun startCrop(path: String) {
        val intent = Intent(this, NativeCropImageActivity::class.java)

        intent.putExtra("image_path", path)

        startActivityForResult(intent, cropRequestCode)
    }

    /**
     * A null path, or any exception during compression or dispatch, is reported as the
     * no-permission event.
     */
    private fun sendResult(imagePath: String?) {
        if (imagePath == null) {
            sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
            return
        }

        try {
            // filePath, fileName and mime describe the compressed file, while fileSize is measured
            // on the original capture; a 2,500,000-byte photo gives "2.5".
            val compressedPath = FileHelper.compressImage(baseContext, imagePath)

            val reactContext = ReactContextProvider.getReactContext(this)

            val params = WritableNativeMap().apply {
                putString("event", "NATIVE_CAMERA_EVENT_SUCCESS")
                putString("filePath", compressedPath)
                putString("fileName", File(compressedPath).name)
                // The "mime" key is left out when no type is found.
                if (FileHelper.getMimeType(compressedPath) != null) {
                    putString("mime", FileHelper.getMimeType(compressedPath))
                }
                // Size of the original capture in MB
                putString("fileSize", (File(imagePath).length().toFloat() / 1000000).toString())
            }

            EventDispatcher
                .dispatch(
                    reactContext,
                    "NATIVE_CAMERA_EVENT",
                    EventBridge.Payload.MapPayload(params)
                )

            finish()
        } catch (e: Exception) {
            sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
        }
    }

    /**
     * Sends a map whose only key is "event", then finishes.
     */
    private fun sendEvent(event: String) {
        val reactContext =
            ReactContextProvider.getReactContext(this)

        val params = WritableNativeMap().apply {
            putString("event", event)
        }

        EventDispatcher
            .dispatch(
                reactContext,
                "NATIVE_CAMERA_EVENT",
                EventBridge.Payload.MapPayload(params)
            )

        finish()
    }
}
