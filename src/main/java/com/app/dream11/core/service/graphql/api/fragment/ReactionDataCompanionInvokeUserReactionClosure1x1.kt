/*
 * Function object that builds a ReactionData.UserReaction from a ResponseReader by passing the
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionDataCompanionInvokeUserReactionClosure1x1 : (ResponseReader) -> ReactionData.UserReaction {
    override fun invoke(reader: ResponseReader): ReactionData.UserReaction =
        ReactionData.UserReaction.invoke(reader)
}
