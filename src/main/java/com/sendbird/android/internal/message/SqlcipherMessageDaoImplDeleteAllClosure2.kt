/*
 * Calls dao.deleteAll for each channel URL with the same sendingStatus and adds each call's
 * deleted count and size to the shared references.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.message.SendingStatus
import java.util.concurrent.atomic.AtomicReference

internal class SqlcipherMessageDaoImplDeleteAllClosure2(
    private val channelUrls: List<String>,
    private val count: AtomicReference<Int?>,
    private val size: AtomicReference<Long?>,
    private val dao: SqlcipherMessageDaoImpl,
    private val sendingStatus: SendingStatus?
) : () -> Pair<Int, Long> {
    override fun invoke(): Pair<Int, Long> {
        for (channelUrl in channelUrls) {
            val result = dao.deleteAll(channelUrl, sendingStatus)
            // Null references count as zero, so an empty URL list returns 0 and 0 unless the
            // references already held totals.
            count.set((count.get() ?: 0) + result.first)
            size.set((size.get() ?: 0L) + result.second)
        }
        return (count.get() ?: 0) to (size.get() ?: 0L)
    }
}
