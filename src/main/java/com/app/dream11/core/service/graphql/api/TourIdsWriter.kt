/*
 * Writes a list of tour ids as ints, with one writeInt per element in order, so an empty list
 * writes none.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

class TourIdsWriter(
  private val list: List<Int>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter): Unit {
    list.forEach { 
      listItemWriter.writeInt(it)
      }
  }
}
