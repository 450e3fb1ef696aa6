package com.alralin.graphql.api

import o.InputFieldWriter

/**
 * Items are written in list order. An empty list still writes an empty list.
 */
class OfferTagsListWriter(private val offerTags: List<String>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    offerTags.forEach { listItemWriter.writeValue(it) }
  }
}
