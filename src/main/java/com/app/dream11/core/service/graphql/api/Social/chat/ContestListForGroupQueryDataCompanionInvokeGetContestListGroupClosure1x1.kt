/*
 * Singleton function that parses the GetContestListGroup object from a reader by delegating to its
 * companion invoke; it keeps no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryDataCompanionInvokeGetContestListGroupClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.GetContestListGroup> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.GetContestListGroup =
        ContestListForGroupQuery.GetContestListGroup.invoke(reader)
}
