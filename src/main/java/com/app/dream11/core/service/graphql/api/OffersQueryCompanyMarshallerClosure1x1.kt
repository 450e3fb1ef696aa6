package com.app.dream11.core.service.graphql.api

import o.isEnabled
import o.onPreAttached

/**
 * Writes each [OffersQuery.Logo] of a company through the list item writer.
 */
internal object OffersQueryCompanyMarshallerClosure1x1 : onPreAttached<List<OffersQuery.Logo>?, isEnabled.values, Unit> {
    override fun invoke(
        list: List<OffersQuery.Logo>?,
        listItemWriter: isEnabled.values
    ) {
        // A null list writes nothing and raises no error; each logo is written in list order.
        list?.forEach { value ->
            listItemWriter.InstrumentAction(value.marshaller())
        }
    }

}
