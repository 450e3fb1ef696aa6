/*
 * Writes the FeedBannerType filters of the query's type variable as a GraphQL input list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FeedBannerType

import com.apollographql.apollo.api.internal.InputFieldWriter

class TypeListWriter(
    private val `type`: List<FeedBannerType>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Each enum is written as its rawValue string, in list order; an empty list writes no items.
    `type`.forEach { it ->
      listItemWriter.writeString(it.rawValue)
    }
  }
}
