/*
 * Exposes GlRanksQuery.GlBand.invoke as a ResponseFieldMapper, so Apollo code that expects a
 * mapper instance can parse a GlBand from a reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GlRanksQueryGlBandCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GlRanksQuery.GlBand> {
    override fun map(responseReader: ResponseReader): GlRanksQuery.GlBand = GlRanksQuery.GlBand.invoke(responseReader)
}
