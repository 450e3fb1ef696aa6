package com.app.dream11.core.service.graphql.api

import o.isEnabled

/**
 * Writes the AsImage artwork list, one marshaller per element, in list order.
 */
internal object OffersQueryAsImageMarshallerClosure1x1 : Function2<List<OffersQuery.Artwork1>?, isEnabled.values, Unit> {
    override fun invoke(list: List<OffersQuery.Artwork1>?, listItemWriter: isEnabled.values) {
        // A null list writes no items at all; an empty list likewise writes nothing.
        if (list != null) {
            for (artwork1 in list) {
                listItemWriter.InstrumentAction(artwork1.marshaller())
            }
        }
    }
}
