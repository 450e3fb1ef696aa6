/*
 * Holds a block until storage write permission is answered: granted runs it with the saved map,
 * and either refusal calls the rejector instead.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReadableMap
import common.OnPermissionListener

/**
 * Runs the block with the stored map once storage write is granted; denied and never-ask-again
 * both fall back to the rejector.
 */
class WritePermissionListener(
    private val block: (ReadableMap) -> Unit,
    private val bundle: ReadableMap,
    private val rejector: () -> Unit
) : OnPermissionListener {
    override fun onSuccess() {
        block(bundle)
    }

    override fun onDenial() {
        rejector()
    }

    override fun onNeverAskAgain() {
        rejector()
    }
}
