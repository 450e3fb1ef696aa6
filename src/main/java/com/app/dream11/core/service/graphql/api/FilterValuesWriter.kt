/*
 * Serializes a list of FilterValues into an Apollo input list by handing each element's own
 * marshaller to writeObject, keeping the list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.apollographql.apollo.api.internal.InputFieldWriter

class FilterValuesWriter(private val
        value: kotlin.collections.List<FilterValues>) :
        InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        value.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
