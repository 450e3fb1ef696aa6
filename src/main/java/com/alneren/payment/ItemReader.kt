/*
 * Reads one order edge from an Apollo response by delegating to GetOrdersQuery.Edge.map.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object ItemReader : (ResponseReader) -> GetOrdersQuery.Edge {
  override fun invoke(reader: ResponseReader): GetOrdersQuery.Edge = GetOrdersQuery.Edge.map(reader)

}
