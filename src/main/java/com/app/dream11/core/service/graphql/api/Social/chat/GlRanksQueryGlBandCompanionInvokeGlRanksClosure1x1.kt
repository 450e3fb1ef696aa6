/*
 * Turns one list element into a GlRank by having the list-item reader read a nested object, which
 * GlRankReader then parses.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

object GlRanksQueryGlBandCompanionInvokeGlRanksClosure1x1 : Function1<ResponseReader.ListItemReader, GlRanksQuery.GlRank> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): GlRanksQuery.GlRank = reader.readObject(GlRankReader)
}
