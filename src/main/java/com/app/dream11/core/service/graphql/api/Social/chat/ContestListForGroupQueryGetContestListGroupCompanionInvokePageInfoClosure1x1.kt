/*
 * Stateless singleton that builds the PageInfo of GetContestListGroup by handing the reader to the
 * PageInfo companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryGetContestListGroupCompanionInvokePageInfoClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.PageInfo =
        ContestListForGroupQuery.PageInfo.invoke(reader)
}
