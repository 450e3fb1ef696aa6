/*
 * Writes a nullable list of ImageUrl objects as list items, writing each non-null element through
 * its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseWriter

object WatchAlneRenLiveQueryUnclaimedSubscriptionMarshallerClosure1x1 :
        (List<ImageUrl?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ImageUrl?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items; otherwise each element becomes one item, so [a, null]
        // writes two items.
        list?.forEach { listItemValue ->
            listItemWriter.writeObject(listItemValue?.let { kotlin.run {
                // A null element is written as a null item.
                val obj: ImageUrl = it
                obj.marshaller()
            } })
        }
    }
}
