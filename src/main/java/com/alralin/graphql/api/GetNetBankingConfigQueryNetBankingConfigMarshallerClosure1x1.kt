/*
 * Writes a list of net banking payment pages into a response list writer, one object per element
 * through its own marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetNetBankingConfigQueryNetBankingConfigMarshallerClosure1x1 :
    (List<GetNetBankingConfigQuery.NetBankingPaymentPage?>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(`value`: List<GetNetBankingConfigQuery.NetBankingPaymentPage?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if (value != null) {
      value.forEach { listItemWriter.writeObject(it!!.marshaller()) }
    }
  }
}
