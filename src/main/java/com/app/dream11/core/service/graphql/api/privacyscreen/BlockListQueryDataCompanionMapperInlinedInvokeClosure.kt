/*
 * Exposes BlockListQuery.Data parsing as a ResponseFieldMapper: map hands the reader straight to
 * Data's factory and returns the parsed top-level data.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BlockListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.Data> {
    override fun map(responseReader: ResponseReader): BlockListQuery.Data =
            BlockListQuery.Data.invoke(responseReader)
}
