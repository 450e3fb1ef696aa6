/*
 * Maps a ResponseReader to a new Data object through the Data constructor, the same call the Data
 * mapper makes, in ResponseFieldMapper form.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.Data> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Data =
            DynamicContestChatCardQuery.Data(responseReader)
}
