package com.app.dream11.core.service.graphql.api

import o.isEnabled
import o.onPreAttached

/**
 * Writes each [OffersQuery.Artwork3] of a promotion feed banner through the list item writer.
 */
internal object OffersQueryPromotionFeedBannerMarshallerClosure1x1 : onPreAttached<List<OffersQuery.Artwork3>?, isEnabled.values, Unit> {
    override fun invoke(
        list: List<OffersQuery.Artwork3>?,
        listItemWriter: isEnabled.values
    ) {
        // A null list writes nothing and raises no error; each Artwork3 is written in list order.
        list?.forEach { value ->
            listItemWriter.InstrumentAction(value.marshaller())
        }
    }

}
