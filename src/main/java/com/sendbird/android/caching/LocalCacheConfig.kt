/*
 * Holds mutable settings for the local cache: encryption, size limit, clear order, an optional
 * comparator and auto-resend. copy builds a fresh instance that takes each field from this one
 * unless an argument overrides it, so making a variant never changes the original.
 * copyWithValidation relies on this and raises any maxSize below 64 to 64. equals compares four
 * fields and leaves out the comparator, and hashCode mixes three of them.
 */
package com.sendbird.android.caching

class LocalCacheConfig {
    var sqlCipherConfig: SqlcipherConfig? = null

    /**
     * Maximum size of the local cache.
     * Default: 256
     */
    var maxSize: Long = 256L

    /**
     * copyWithValidation replaces a CUSTOM order that has no comparator with this default.
     */
    var clearOrder: CachedDataClearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT

    var customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = null

    var enableAutoResend: Boolean = true

    /**
     * Generates Java overloads, so Java callers can pass only the leading arguments.
     */
    @JvmOverloads
    fun copy(
        sqlCipherConfig: SqlcipherConfig? = this.sqlCipherConfig,
        maxSize: Long = this.maxSize,
        clearOrder: CachedDataClearOrder = this.clearOrder,
        customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = this.customClearOrderComparator,
        enableAutoResend: Boolean = this.enableAutoResend,
    ): LocalCacheConfig = LocalCacheConfig().also {
        it.sqlCipherConfig = sqlCipherConfig
        it.maxSize = maxSize
        it.clearOrder = clearOrder
        it.customClearOrderComparator = customClearOrderComparator
        it.enableAutoResend = enableAutoResend
    }

    override fun toString(): String {
        return "LocalCacheConfig(" +
            "sqlCipherConfig=$sqlCipherConfig, " +
            "maxSize=$maxSize, " +
            "clearOrder=$clearOrder, " +
            "customClearOrderComparator=$customClearOrderComparator, " +
            "enableAutoResend=$enableAutoResend)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalCacheConfig

        if (sqlCipherConfig != other.sqlCipherConfig) return false
        if (maxSize != other.maxSize) return false
        if (clearOrder != other.clearOrder) return false
        if (enableAutoResend != other.enableAutoResend) return false

        return true
    }

    override fun hashCode(): Int {
        // A null sqlCipherConfig hashes to 0 through Kotlin's nullable hashCode.
        var result = sqlCipherConfig.hashCode()
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + clearOrder.hashCode()
        return result
    }
}
