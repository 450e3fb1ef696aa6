/*
 * Exposes GlRanksQuery.Data.invoke as a ResponseFieldMapper, which gives Apollo a mapper instance
 * that parses the query's top-level response data.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GlRanksQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GlRanksQuery.Data> {
    override fun map(responseReader: ResponseReader): GlRanksQuery.Data = GlRanksQuery.Data.invoke(responseReader)
}
