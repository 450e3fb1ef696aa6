/*
 * A function object around GetOrdersQuery.PageInfo.map, passable where a reader-to-PageInfo
 * function is expected.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a PageInfo from its reader; the parsing is done by PageInfo.invoke.
 */
internal object PageInfoReader : (ResponseReader) -> GetOrdersQuery.PageInfo {
  override fun invoke(reader: ResponseReader): GetOrdersQuery.PageInfo = GetOrdersQuery.PageInfo.map(reader)

}
