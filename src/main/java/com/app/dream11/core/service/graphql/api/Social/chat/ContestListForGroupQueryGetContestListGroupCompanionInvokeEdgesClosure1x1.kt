/*
 * Reads one element of the edges list: the list-item reader reads the element as an object, and
 * EdgeReader turns that object into an Edge.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryGetContestListGroupCompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader, ContestListForGroupQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): ContestListForGroupQuery.Edge =
        reader.readObject(EdgeReader)
}
