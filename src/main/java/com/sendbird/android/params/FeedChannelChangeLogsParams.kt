package com.sendbird.android.params

import com.sendbird.android.channel.query.FeedChannelListQuery

/**
 * Parameters for getting feed channel change logs.
 *
 * @property includeEmpty Specifies whether empty channel is included in the results.
 */
data class FeedChannelChangeLogsParams(
    var includeEmpty: Boolean,
) {
    /**
     * No-arg constructor includes empty channels by default, unlike FeedChannelListQueryParams,
     * which defaults to false.
     */
    constructor() : this(true)

    public fun copy(): FeedChannelChangeLogsParams = copy(includeEmpty = this.includeEmpty)

    companion object {
        @JvmStatic
        fun from(query: FeedChannelListQuery): FeedChannelChangeLogsParams {
            // Carries over only includeEmpty; the query's limit has no counterpart here.
            return FeedChannelChangeLogsParams(query.includeEmpty)
        }
    }
}
