/*
 * Writes a list of Int tour IDs into an Apollo GraphQL input list, one writeInt call per element,
 * in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

class ExcludedTourIdsWriter(private val value: kotlin.collections.List<kotlin.Int>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        value.forEach { listItemWriter.writeInt(it) }
    }
}
