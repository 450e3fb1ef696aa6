@file:JvmName("LocalCacheConfigKt")

package com.sendbird.android.caching

import com.sendbird.android.internal.log.Logger

/**
 * Gets the copy of a [LocalCacheConfig] validated for internal usage.
 * If [clearOrder] is set to [CachedDataClearOrder.CUSTOM] but [customClearOrderComparator] has not been set,
 * [clearOrder] is reverted to default and warning is logged.
 */
internal fun LocalCacheConfig.copyWithValidation(): LocalCacheConfig = this.copy(
    maxSize = maxSize.coerceAtLeast(64L)
).let {
    // maxSize has already been raised to at least 64 here, so 10 becomes 64 and 256 stays. The
    // receiver itself is never modified.
    if (it.clearOrder == CachedDataClearOrder.CUSTOM && it.customClearOrderComparator == null) {
        Logger.w("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
        it.copy(
            clearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT,
            customClearOrderComparator = null
        )
    } else {
        it
    }
}
