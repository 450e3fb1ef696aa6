/*
 * A function object wrapping GetOrdersQuery.Orders.map, passable wherever a reader-to-Orders
 * function is expected.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds an Orders object from its reader; the parsing is done by Orders.invoke.
 */
internal object OrdersReader : (ResponseReader) -> GetOrdersQuery.Orders {
  override fun invoke(reader: ResponseReader): GetOrdersQuery.Orders = GetOrdersQuery.Orders.map(reader)

}
