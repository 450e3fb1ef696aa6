/*
 * Turns the storage permission outcome for an app update into a bridge call: granted starts the
 * update with args, while denial and never-ask-again both report the update error.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReadableMap
import common.OnPermissionListener

/**
 * The app update's storage permission answer: granted starts the download of the update with
 * the given arguments, a refusal reports the update error to JS.
 */
class StoragePermissionCallback(
    private val args: ReadableMap?,
    private val updater: Dream11ReactBridge,
    private val errorReporter: Dream11ReactBridge
) : OnPermissionListener {
    override fun onSuccess() {
        updater.startAppUpdate(args)
    }

    override fun onDenial() {
        errorReporter.appUpdateError()
    }

    override fun onNeverAskAgain() {
        errorReporter.appUpdateError()
    }
}
