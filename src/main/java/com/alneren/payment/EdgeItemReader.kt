/*
 * Used when reading a list of edges: each element is read as a nested object whose fields
 * ItemReader parses.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Reads one list element as an object, delegating to ItemReader.
 */
internal object EdgeItemReader : (ResponseReader.ListItemReader) -> GetOrdersQuery.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): GetOrdersQuery.Edge =
      reader.readObject<GetOrdersQuery.Edge>(ItemReader)

}
