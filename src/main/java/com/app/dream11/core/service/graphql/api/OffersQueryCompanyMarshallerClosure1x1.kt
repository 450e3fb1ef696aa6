package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

/**
 * Writes each [OffersQuery.Logo] of a company through the list item writer.
 */
internal object OffersQueryCompanyMarshallerClosure1x1 : Function2<List<OffersQuery.Logo>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<OffersQuery.Logo>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing and raises no error; each logo is written in list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }

}
