package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseWriter as isEnabled

object WatchAlneRenLiveQueryUnclaimedSubscriptionMarshallerClosure1x1 :
        (List<ImageUrl?>?, isEnabled.ListItemWriter) -> Unit {
    /**
     * A null list writes nothing; otherwise every element is written in order.
     */
    override fun invoke(list: List<ImageUrl?>?, listItemWriter: isEnabled.ListItemWriter) {
        list?.forEach { listItemValue ->
            listItemWriter.writeObject(listItemValue?.let { kotlin.run {
                // A null element is written as a null item.
                val obj: ImageUrl = it
                obj.marshaller()
            } })
        }
    }
}
