package com.sendbird.android.caching

/** Chat SDK replacement: which cached channels go first when the local cache is over its size. */
enum class CachedDataClearOrder {
    /** The channels whose message collections were used longest ago. */
    MESSAGE_COLLECTION_ACCESSED_AT,

    /** The order of LocalCacheConfig.customClearOrderComparator. */
    CUSTOM,
}
