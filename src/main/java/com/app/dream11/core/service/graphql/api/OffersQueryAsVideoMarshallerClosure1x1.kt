package com.app.dream11.core.service.graphql.api

import o.isEnabled

/**
 * Writes the AsVideo VideoTn list, one marshaller per element, in list order.
 */
internal object OffersQueryAsVideoMarshallerClosure1x1 : Function2<List<OffersQuery.VideoTn>?, isEnabled.values, Unit> {
    override fun invoke(list: List<OffersQuery.VideoTn>?, listItemWriter: isEnabled.values) {
        // A null list writes no items at all; an empty list likewise writes nothing.
        if (list != null) {
            for (tn1 in list) {
                listItemWriter.InstrumentAction(tn1.marshaller())
            }
        }
    }
}
