package com.alneren.payment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps a whole response to Data; the parsing is done by Data.invoke.
 */
class ResponseMapper : ResponseFieldMapper<GetOrdersQuery.Data> {
  override fun map(responseReader: ResponseReader): GetOrdersQuery.Data =
      GetOrdersQuery.Data.invoke(responseReader)

}
