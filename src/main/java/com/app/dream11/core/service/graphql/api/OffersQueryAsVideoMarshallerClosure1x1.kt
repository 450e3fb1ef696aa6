/*
 * Serializes a list of VideoTn values by writing each element's own marshaller as an object item,
 * keeping list order; a null list writes nothing, and an empty list likewise adds no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OffersQueryAsVideoMarshallerClosure1x1 : Function2<List<OffersQuery.VideoTn>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<OffersQuery.VideoTn>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (tn1 in list) {
                listItemWriter.writeObject(tn1.marshaller())
            }
        }
    }
}
