/*
 * Builds a ContestTeams fragment object by handing a ResponseReader to its constructor; the object
 * holds no state between reads.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicContestChatCardQueryMyTeamFragmentsCompanionInvokeContestTeamsClosure1x1 : (ResponseReader) -> ContestTeams {
    override fun invoke(reader: ResponseReader): ContestTeams =
            ContestTeams(reader)
}
