/*
 * A singleton function that builds a GlRanksQuery.GlBand by passing the ResponseReader directly to
 * GlBand.invoke, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

object GlRanksQueryDataCompanionInvokeGlBandClosure1x1 : Function1<ResponseReader, GlRanksQuery.GlBand> {
    override operator fun invoke(reader: ResponseReader): GlRanksQuery.GlBand = GlRanksQuery.GlBand.invoke(reader)
}
