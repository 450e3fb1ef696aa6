package com.alneren.payment

import o.ResponseReader

/**
 * Builds an Item from its reader; the parsing is done by Item.invoke.
 */
internal object ItemReader : (ResponseReader) -> GetOrdersQuery.Item {
  override fun invoke(reader: ResponseReader): GetOrdersQuery.Item = GetOrdersQuery.Item.invoke(reader)

}
