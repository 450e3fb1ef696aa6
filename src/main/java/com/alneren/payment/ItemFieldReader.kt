package com.alneren.payment

import o.ResponseReader

/**
 * Reads one list element as an object, delegating to ItemReader.
 */
internal object ItemFieldReader : (ResponseReader.ListItemReader) -> GetOrdersQuery.Item {
  override fun invoke(reader: ResponseReader.ListItemReader): GetOrdersQuery.Item =
      reader.readObject<GetOrdersQuery.Item>(ItemReader)

}
