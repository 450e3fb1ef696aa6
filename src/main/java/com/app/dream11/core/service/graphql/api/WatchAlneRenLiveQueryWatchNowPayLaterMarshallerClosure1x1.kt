/*
 * Writes a nullable list of WnplDisplayImg objects to a ListItemWriter, marshalling each non-null
 * element with its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseWriter

object WatchAlneRenLiveQueryWatchNowPayLaterMarshallerClosure1x1 : (List<WnplDisplayImg?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<WnplDisplayImg?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list or an empty list writes no items, while [x, null] writes two items.
        list?.forEach { listItemValue ->
            listItemWriter.writeObject(listItemValue?.let { kotlin.run {
                // A null element is written as a null list item.
                val obj: WnplDisplayImg = it
                obj.marshaller()
            } })
        }
    }
}
