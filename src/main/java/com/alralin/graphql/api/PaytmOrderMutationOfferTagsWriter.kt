/*
 * Feeds a list of offer tags to Apollo's ListItemWriter one string at a time, in list order, for
 * the Paytm marshaller's offerTags field.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

class PaytmOrderMutationOfferTagsWriter(
  private val `value`: List<*>
) : ListWriter {
  public override fun write(listItemWriter: ListItemWriter) {
    value as List<String>
    value.forEach { listItemWriter.writeString(it) }
  }
}
