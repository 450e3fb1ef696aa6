/*
 * Holds four optional flags that choose which extra parts of a message payload to include, where
 * null leaves a flag unset. copy builds a new instance with each flag taken from its argument or
 * from this one, equals and hashCode work on the four flags by value, and the companion builds one
 * with every flag set.
 */
package com.sendbird.android.params.common

class MessagePayloadParams {
    var includeMetaArray: Boolean? = null
    var includeReactions: Boolean? = null
    var includeParentMessageInfo: Boolean? = null
    var includeThreadInfo: Boolean? = null

    fun copy(
        includeMetaArray: Boolean? = this.includeMetaArray,
        includeReactions: Boolean? = this.includeReactions,
        includeParentMessageInfo: Boolean? = this.includeParentMessageInfo,
        includeThreadInfo: Boolean? = this.includeThreadInfo
    ): MessagePayloadParams = MessagePayloadParams().apply {
        this.includeMetaArray = includeMetaArray
        this.includeReactions = includeReactions
        this.includeParentMessageInfo = includeParentMessageInfo
        this.includeThreadInfo = includeThreadInfo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance is never equal to a plain
        // instance, even with the same flags.
        if (javaClass != other?.javaClass) return false

        other as MessagePayloadParams

        if (includeMetaArray != other.includeMetaArray) return false
        if (includeReactions != other.includeReactions) return false
        if (includeParentMessageInfo != other.includeParentMessageInfo) return false
        if (includeThreadInfo != other.includeThreadInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Null flags count as 0, so an instance with all four flags null hashes to 0.
        var result = includeMetaArray?.hashCode() ?: 0
        result = 31 * result + (includeReactions?.hashCode() ?: 0)
        result = 31 * result + (includeParentMessageInfo?.hashCode() ?: 0)
        result = 31 * result + (includeThreadInfo?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        internal fun createAllInclusiveMessagePayloadParams(): MessagePayloadParams = MessagePayloadParams().apply {
            includeMetaArray = true
            includeReactions = true
            includeParentMessageInfo = true
            includeThreadInfo = true
        }
    }
}
