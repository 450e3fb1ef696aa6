/*
 * Response field mapper that produces ReactionData.TopReaction.Fragments from a ResponseReader;
 * all of the mapping is handed to the Fragments companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionDataTopReactionFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ReactionData.TopReaction.Fragments> {
    override fun map(responseReader: ResponseReader): ReactionData.TopReaction.Fragments =
        ReactionData.TopReaction.Fragments.invoke(responseReader)
}
