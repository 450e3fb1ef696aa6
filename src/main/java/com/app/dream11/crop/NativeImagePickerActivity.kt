/*
 * Lets the user choose one image, optionally routes it through the crop screen or compression, and
 * reports the outcome to React Native as a "NATIVE_PICKER_EVENT" before closing. On API level R
 * and above it opens the system content chooser directly. Below that, it first requests storage
 * write permission and then opens GalleryPicker limited to one photo. onActivityResult sends the
 * pick to NativeCropImageActivity, to compression or straight to sendSuccessEvent, and the crop
 * screen's result comes back through the same method. Events are emitted by sendSuccessEvent and
 * sendEvent, and both finish the activity.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.WritableNativeMap
import common.FilePathUtils
import common.GalleryPicker
import common.ReactContextProvider as ReactContextHelper
import common.EventPayload
import common.ReactEventEmitter
import common.isNotNullOrEmpty
import common.isValidFile
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class NativeImagePickerActivity : BaseActivity() {

    /**
     * Enabled only when the "shouldCompress" extra reads "true" in any letter case.
     */
    private var shouldCompress: Boolean = false
    private val pickRequestCode: Int = 32
    private val cropRequestCode: Int = 31
    /**
     * Checked before shouldCompress: while true, a pick goes to the crop screen and compression is
     * not applied.
     */
    private var launchCrop: Boolean = true
    private var compressQuality: Int = 80
    /**
     * Used for each side whose bounds could not be read.
     */
    private val fallbackDimension = 1200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // toString on a missing extra gives "null", so absence reads as false.
        val sc = intent.extras?.get("shouldCompress").toString().lowercase()
        shouldCompress = sc == "true"

        // From API R the chooser is launched without a permission request; older versions go
        // through the permission check first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "CHOOSE_PIC"), pickRequestCode)
        } else {
            // Both subscription and observation are on the main thread, and the disposable is
            // added to compositeDisposable from BaseActivity.
            val disposable = storagePermissionStrategy()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPermissionResult(it) }
            compositeDisposable.add(disposable)
        }
    }

    private fun onPermissionResult(permissionEnum: PermissionEnum) {
        if (permissionEnum == PermissionEnum.SUCCESS) {
            // No camera and at most one image; the result returns to onActivityResult under
            // pickRequestCode.
            GalleryPicker.builder().setMaxCount(1).setShowCamera(false)
                .start(this@NativeImagePickerActivity, pickRequestCode)
        } else {
            // A denied permission is reported as its own event and closes the activity.
            sendEvent("NATIVE_PICKER_PERMISSION_MISSING")
        }
    }

    override fun shouldSetOrientation(): Boolean {
        // Returns false only on API O, the same level at which the crop screen skips its portrait
        // lock.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) false else true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, whether from the chooser or the crop screen, is
        // reported as a cancel.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == pickRequestCode) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // From the system chooser the image arrives as data.data, a URI rather
                        // than a path.
                        val imageUri = data.data
                        if (launchCrop) {
                            startCrop(imageUri.toString())
                        } else if (shouldCompress) {
                            // Missing bounds fall back to fallbackDimension, giving 1200 by 1200
                            // when neither side is known.
                            val options = imageUri?.let { decodeImageBounds(it) }
                            compressImage(
                                File(imageUri.toString()),
                                options?.outHeight ?: fallbackDimension,
                                options?.outWidth ?: fallbackDimension,
                                compressQuality
                            )
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { onFileCompressed(it) }
                        } else {
                            sendSuccessEvent(imageUri.toString())
                        }
                    } else {
                        // GalleryPicker returns paths under "SELECTED_PHOTOS"; only the first is
                        // used, matching maxCount 1.
                        val selectedPhotos = data.extras?.getStringArrayList("SELECTED_PHOTOS")
                        if (selectedPhotos.isNotNullOrEmpty() && selectedPhotos != null) {
                            if (selectedPhotos[0] != null) {
                                val image = File(selectedPhotos[0])
                                // Only a path that passes isValidFile is cropped or reported.
                                if (image.isValidFile()) {
                                    if (launchCrop) {
                                        startCrop(selectedPhotos[0])
                                    } else {
                                        sendSuccessEvent(selectedPhotos[0].toString())
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while handling the pick becomes an error event, which also
                    // finishes the activity.
                    sendEvent("NATIVE_PICKER_EVENT_ERROR")
                }
            } else if (requestCode == cropRequestCode) {
                // The crop screen returns a File object under "image_path", so it is cast back
                // before taking its absolute path.
                val path = data?.extras?.get("image_path")
                sendSuccessEvent((path as File).absolutePath)
            }
        } else {
            sendEvent("NATIVE_PICKER_EVENT_CANCEL")
        }
    }

    private fun onFileCompressed(file: File) {
        sendSuccessEvent(file.path)
    }

    private fun storagePermissionStrategy(): Single<PermissionEnum> {
        return ServiceFactory.getInstance().platformService.get().getMediaHelper()
            .requestExternalStorageWritePermission()
    }

    private fun compressImage(
        file: File,
        reqWidth: Int,
        reqHeight: Int,
        compressionQuality: Int
    ): Single<File> {
        // Delegates to the platform media helper, whose Single emits the compressed file.
        return ServiceFactory.getInstance().platformService.get().getMediaHelper()
            .compressImage(file, reqWidth, reqHeight, compressionQuality)
    }

    // Reads only the image dimensions without decoding the pixels
    private fun decodeImageBounds(imageUri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val imagePath = File(imageUri.toString()).absolutePath
        // The returned Bitmap is discarded; the caller reads only outWidth and outHeight from
        // options.
        BitmapFactory.decodeFile(imagePath, options)
        return options
    }

    private fun startCrop(imagePath: String) {
        val intent = Intent(this, NativeCropImageActivity::class.java)
        intent.putExtra("image_path", imagePath)
        // The crop screen's answer returns to onActivityResult under cropRequestCode.
        startActivityForResult(intent, cropRequestCode)
    }

    private fun sendSuccessEvent(filePath: String?) {
        // A null path is reported as an error event instead of a success.
        if (filePath == null) {
            sendEvent("NATIVE_PICKER_EVENT_ERROR")
        } else {
            try {
                // The resolved path is the one sent to JavaScript, and the file name and mime type
                // are taken from it.
                val contentFilePath = FilePathUtils.resolveFilePath(baseContext, filePath)
                val reactContext = ReactContextHelper.getReactContext(this@NativeImagePickerActivity)
                val params = WritableNativeMap()
                params.putString("event", "NATIVE_PICKER_EVENT_SUCCESS")
                params.putString("filePath", contentFilePath)
                params.putString("fileName", File(contentFilePath).name)
                // The "mime" key is left out when no type is found for the path.
                if (FilePathUtils.getMimeType(contentFilePath) != null) {
                    params.putString(
                        "mime",
                        FilePathUtils.getMimeType(contentFilePath)
                    )
                }
                // Size is the byte length of filePath, not the resolved path, divided by
                // 1,000,000; for example, 2,500,000 bytes gives "2.5".
                params.putString(
                    "fileSize", (File(filePath).length().toFloat() / 1000000).toString()
                )
                ReactEventEmitter.emit(
                    reactContext,
                    "NATIVE_PICKER_EVENT",
                    EventPayload.Types.MapPayload(params), false
                )

                // Reached only after the event is emitted; any exception before this sends an
                // error event instead.
                finish()
            } catch (e: Exception) {
                sendEvent("NATIVE_PICKER_EVENT_ERROR")
            }
        }
    }

    private fun sendEvent(event: String) {
        val reactContext = ReactContextHelper.getReactContext(this@NativeImagePickerActivity)
        val params = WritableNativeMap()
        params.putString("event", event)
        // This message goes with every event type passed to sendEvent.
        params.putString("message", "User cancelled image selection")

        ReactEventEmitter.emit(
            reactContext,
            "NATIVE_PICKER_EVENT",
            EventPayload.Types.MapPayload(params), false
        )

        // Every event sent here closes the picker.
        finish()
    }

}
