package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.functions.Function1
import o.ResponseReader

/**
 * Shared singleton so list readers can build GlRank objects without allocating.
 */
object GlRankReader : Function1<ResponseReader, GlRanksQuery.GlRank> {
    override operator fun invoke(reader: ResponseReader): GlRanksQuery.GlRank = GlRanksQuery.GlRank.invoke(reader)
}
