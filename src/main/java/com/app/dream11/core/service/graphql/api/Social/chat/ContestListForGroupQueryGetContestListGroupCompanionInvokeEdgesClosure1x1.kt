package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

/**
 * Reads one item of the edges list: each list item is an object, so it is read through EdgeReader.
 */
internal object ContestListForGroupQueryGetContestListGroupCompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ObjectReader, ContestListForGroupQuery.Edge> {
    override fun invoke(reader: ResponseReader.ObjectReader): ContestListForGroupQuery.Edge =
        reader.readObject(EdgeReader)
}
