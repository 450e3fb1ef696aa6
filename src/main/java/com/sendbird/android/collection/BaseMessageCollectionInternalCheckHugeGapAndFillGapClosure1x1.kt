/*
 * Callback that tells the stored collection a huge gap was detected, ignoring its argument.
 */
package com.sendbird.android.collection

internal class BaseMessageCollectionInternalCheckHugeGapAndFillGapClosure1x1(
    private val collection: BaseMessageCollection<*>
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(handler: BaseMessageCollection<*>) {
        collection.notifyHugeGapDetected()
    }
}
