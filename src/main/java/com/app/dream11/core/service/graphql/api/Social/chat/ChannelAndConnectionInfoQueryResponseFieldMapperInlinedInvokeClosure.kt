package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts Data.invoke to ResponseFieldMapper so the query's top-level response can be read through the
 * mapper interface.
 */
class ChannelAndConnectionInfoQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ChannelAndConnectionInfoQuery.Data> {
    override fun map(responseReader: ResponseReader): ChannelAndConnectionInfoQuery.Data {
        return ChannelAndConnectionInfoQuery.Data.invoke(responseReader)
    }
}
