/*
 * Exposes GlRanksQuery.GlRank.invoke as a ResponseFieldMapper, so a GlRank can be parsed wherever
 * Apollo takes a mapper instance.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GlRanksQueryGlRankCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GlRanksQuery.GlRank> {
    override fun map(responseReader: ResponseReader): GlRanksQuery.GlRank = GlRanksQuery.GlRank.invoke(responseReader)
}
