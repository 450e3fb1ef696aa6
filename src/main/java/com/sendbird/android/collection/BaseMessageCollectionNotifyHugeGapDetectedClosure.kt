/*
 * Callback telling any collection handler, with no type check, that a huge gap was detected.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler

internal object BaseMessageCollectionNotifyHugeGapDetectedClosure : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        it.onHugeGapDetected()
    }
}
