/*
 * Crops an image whose path comes from the "imagePath" extra and reports the result to React as a
 * "NATIVE_CROP_EVENT" map. onCreate immediately starts NativeCropImageActivity with that path
 * under "image_path". An OK result carrying a File leads to compression and a success event. A
 * non-OK result leads to a cancel event, and a failure to start the crop leads to an error event.
 * It sets its own orientation because it extends AppCompatActivity directly.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.WritableNativeMap
import common.EventBridge
import common.EventDispatcher
import common.FileHelper
import common.ReactContextProvider
import java.io.File

internal class NativeCropActivity : AppCompatActivity() {

    private val requestCodeCrop = 31

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate; it uses the same API 26 exclusion as
        // NativeCameraPickerActivity.shouldSetOrientation.
        setOrientation()

        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // A missing extra is passed on as the text "null"
        val imagePath = intent.extras?.get("imagePath").toString()

        try {
            // The path is passed on even when it is "null"; only an exception thrown while
            // starting the activity reaches the catch.
            startCrop(imagePath)
        } catch (e: Exception) {
            sendEvent("NATIVE_CROP_EVENT_ERROR")
        }
    }

    private fun setOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeCrop -> {
                    try {
                        // The cast throws if the extra is missing or is not a File; that, and any
                        // exception from sendResult, is only printed here.
                        val file = data?.extras?.get("image_path") as File
                        sendResult(file.absolutePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else sendEvent("NATIVE_CROP_EVENT_CANCEL")
    }

    private fun startCrop(path: String) {
        val intent = Intent(this, NativeCropImageActivity::class.java)

        intent.putExtra("image_path", path)

        startActivityForResult(intent, requestCodeCrop)
    }

    private fun sendResult(imagePath: String?) {
        if (imagePath == null) sendEvent("NATIVE_CROP_EVENT_ERROR")
        else {
            // Unlike the camera picker, there is no try here; exceptions propagate to the catch in
            // onActivityResult.
            val compressedPath = FileHelper.compressImage(baseContext, imagePath)

            val reactContext =
                ReactContextProvider.getReactContext(this)

            val params = WritableNativeMap().apply {
                putString("event", "NATIVE_CROP_EVENT_SUCCESS")
                putString("filePath", compressedPath)
                putString("fileName", File(compressedPath).name)
                if (FileHelper.getMimeType(compressedPath) != null) {
                    putString("mime", FileHelper.getMimeType(compressedPath))
                }
                // Size of the resulting file in KB
                putString("fileSize", (File(compressedPath).length() / 1024).toInt().toString())
            }

            EventDispatcher
                .dispatch(
                    reactContext,
                    "NATIVE_CROP_EVENT",
                    EventBridge.Payload.MapPayload(params)
                )

            finish()
        }
    }

    /**
     * Every event sent this way, including the cancel event, carries the same fixed "message"
     * text, and the activity then finishes.
     */
    private fun sendEvent(event: String) {
        val reactContext =
            ReactContextProvider.getReactContext(this)

        val params = WritableNativeMap().apply {
            putString("event", event)
            putString("message", "Something went wrong")
        }

        EventDispatcher
            .dispatch(
                reactContext,
                "NATIVE_CROP_EVENT",
                EventBridge.Payload.MapPayload(params)
            )

        finish()
    }
}
