package com.sendbird.android.internal.message

/**
 * The source of the message loaded
 */
internal sealed class LoadSource {
    object Api : LoadSource()

    data class Cache(val fromChunk: Boolean) : LoadSource()

    /**
     * True for API loads and for cache loads that came from a chunk.
     */
    val isContinuous: Boolean
        get() = this is Api || (this is Cache && fromChunk)
}
