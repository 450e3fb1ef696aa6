/*
 * Writes FeedBannerType values as string list items, sending each enum's rawValue in list order;
 * an empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.apollographql.apollo.api.internal.InputFieldWriter

class TypesListWriter(
  private val types: List<FeedBannerType>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in types) {
      listItemWriter.writeString(item.rawValue)
    }
  }
}
