/*
 * Wraps GlRanksQuery.GlRank.invoke as a singleton function object, so a GlRank can be parsed from
 * a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

object GlRankReader : Function1<ResponseReader, GlRanksQuery.GlRank> {
    override operator fun invoke(reader: ResponseReader): GlRanksQuery.GlRank = GlRanksQuery.GlRank.invoke(reader)
}
