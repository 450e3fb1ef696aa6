/*
 * Function object that parses the standalone UserReaction fragment from a ResponseReader through
 * its companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionDataTopReactionFragmentsCompanionInvokeUserReactionClosure1x1 : (ResponseReader) -> UserReaction {
    override fun invoke(reader: ResponseReader): UserReaction = UserReaction.invoke(reader)
}
