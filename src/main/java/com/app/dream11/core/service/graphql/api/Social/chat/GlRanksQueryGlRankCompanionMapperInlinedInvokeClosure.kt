package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class GlRanksQueryGlRankCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GlRanksQuery.GlRank> {
    /**
     * Maps a GlRank field by forwarding the reader to the companion's invoke.
     */
    override fun map(responseReader: ResponseReader): GlRanksQuery.GlRank = GlRanksQuery.GlRank.invoke(responseReader)
}
