/*
 * Writes a list of GlRank values into an Apollo list-item writer, with each item written as an
 * object by that rank's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.Function2
import com.apollographql.apollo.api.internal.ResponseWriter

object GlRanksQueryGlBandMarshallerClosure1x1 : Function2<List<GlRanksQuery.GlRank>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<GlRanksQuery.GlRank>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, and neither does an empty list. Items are written in the
        // list's order.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
        }
    }
}
