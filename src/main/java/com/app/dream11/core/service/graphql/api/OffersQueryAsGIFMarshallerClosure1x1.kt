package com.app.dream11.core.service.graphql.api

import o.isEnabled

/**
 * Writes the AsGIF artwork list, one marshaller per element, in list order.
 */
internal object OffersQueryAsGIFMarshallerClosure1x1 : Function2<List<OffersQuery.Artwork2>?, isEnabled.values, Unit> {
    override fun invoke(list: List<OffersQuery.Artwork2>?, listItemWriter: isEnabled.values) {
        // A null list writes no items at all; an empty list likewise writes nothing.
        if (list != null) {
            for (artwork2 in list) {
                listItemWriter.InstrumentAction(artwork2.marshaller())
            }
        }
    }
}
