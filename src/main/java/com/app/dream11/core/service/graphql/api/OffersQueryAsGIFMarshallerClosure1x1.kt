/*
 * Serializes a list of Artwork2 values by writing each element's own marshaller as an object item,
 * keeping list order; a null list writes nothing, and an empty list likewise adds no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OffersQueryAsGIFMarshallerClosure1x1 : Function2<List<OffersQuery.Artwork2>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<OffersQuery.Artwork2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (artwork2 in list) {
                listItemWriter.writeObject(artwork2.marshaller())
            }
        }
    }
}
