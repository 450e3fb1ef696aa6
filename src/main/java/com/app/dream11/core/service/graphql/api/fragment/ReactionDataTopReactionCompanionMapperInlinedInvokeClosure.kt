/*
 * Response field mapper that turns a ResponseReader into a ReactionData.TopReaction by calling
 * that type's companion invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionDataTopReactionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ReactionData.TopReaction> {
    override fun map(responseReader: ResponseReader): ReactionData.TopReaction =
        ReactionData.TopReaction.invoke(responseReader)
}
