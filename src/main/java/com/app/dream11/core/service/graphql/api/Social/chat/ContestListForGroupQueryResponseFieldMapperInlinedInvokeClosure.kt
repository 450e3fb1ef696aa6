/*
 * Maps the top-level response reader into ContestListForGroupQuery.Data through the companion
 * invoke; it holds no state, so every instance behaves the same.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.Data> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Data =
        ContestListForGroupQuery.Data.invoke(responseReader)
}
