package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

/**
 * Writes each [OffersQuery.Artwork3] of a promotion feed banner through the list item writer.
 */
internal object OffersQueryPromotionFeedBannerMarshallerClosure1x1 : Function2<List<OffersQuery.Artwork3>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<OffersQuery.Artwork3>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing and raises no error; each Artwork3 is written in list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }

}
