/*
 * Writes each offer tag as one string item, in list order; an empty list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

class OfferTagsListWriter(
  private val value: List<String>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { item ->
      listItemWriter.writeString(item)
    }
  }
}
