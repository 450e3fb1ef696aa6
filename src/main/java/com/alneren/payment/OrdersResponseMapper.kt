/*
 * Turns a response reader into GetOrdersQuery.Data. It holds no state, so one instance can serve
 * any number of responses.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Maps a whole response to Data; the parsing is done by Data.invoke.
 */
class OrdersResponseMapper : ResponseFieldMapper<GetOrdersQuery.Data> {
  override fun map(responseReader: ResponseReader): GetOrdersQuery.Data =
      GetOrdersQuery.Data.map(responseReader)

}
