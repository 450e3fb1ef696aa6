/*
 * Stateless function that parses one Edge through its companion invoke; the edges list closure
 * passes it to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : Function1<ResponseReader, ContestListForGroupQuery.Edge> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.Edge =
        ContestListForGroupQuery.Edge.invoke(reader)
}
