/*
 * Stateless singleton that builds an edge's InviterInfo from the given reader by calling the
 * InviterInfo companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryEdgeCompanionInvokeInviterInfoClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.InviterInfo> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.InviterInfo =
        ContestListForGroupQuery.InviterInfo.invoke(reader)
}
