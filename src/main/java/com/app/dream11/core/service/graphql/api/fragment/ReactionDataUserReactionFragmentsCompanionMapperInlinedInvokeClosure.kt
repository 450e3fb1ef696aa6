/*
 * Response field mapper that produces ReactionData.UserReaction.Fragments from a ResponseReader;
 * all parsing is handed to that nested type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionDataUserReactionFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ReactionData.UserReaction.Fragments> {
    override fun map(responseReader: ResponseReader): ReactionData.UserReaction.Fragments =
        ReactionData.UserReaction.Fragments.invoke(responseReader)
}
