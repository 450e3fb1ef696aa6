/*
 * Response field mapper that produces ReactionData.UserReaction from a ResponseReader by passing
 * the reader unchanged to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionDataUserReactionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ReactionData.UserReaction> {
    override fun map(responseReader: ResponseReader): ReactionData.UserReaction =
        ReactionData.UserReaction.invoke(responseReader)
}
