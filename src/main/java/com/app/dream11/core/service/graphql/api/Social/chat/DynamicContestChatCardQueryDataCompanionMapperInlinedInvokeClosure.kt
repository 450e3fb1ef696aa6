/*
 * Exposes the Data constructor as a ResponseFieldMapper, so a caller that takes a mapper can turn
 * a ResponseReader into a new Data object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.Data> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Data =
            DynamicContestChatCardQuery.Data(responseReader)
}
