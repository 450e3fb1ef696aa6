/*
 * Exposes the Tour constructor as a ResponseFieldMapper; each map call passes the given
 * ResponseReader to the constructor and returns a new Tour object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.Tour> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Tour =
            DynamicContestChatCardQuery.Tour(responseReader)
}
