/*
 * Writes each integer of the wrapped list, in list order, as a GraphQL list item through the
 * Apollo list item writer.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter

class IntegerListWriter(
  internal val value: List<Int>
) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items at all.
    value.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
