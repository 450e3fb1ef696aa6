/*
 * Writes each CashBonusExpiration through its own marshaller into the list writer, in list order.
 * A null list writes nothing, and a null element passes null to writeObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AccountQueryAccountMarshallerClosure1x1 : Function2<List<AccountQuery.CashBonusExpiration?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<AccountQuery.CashBonusExpiration?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit
      {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
