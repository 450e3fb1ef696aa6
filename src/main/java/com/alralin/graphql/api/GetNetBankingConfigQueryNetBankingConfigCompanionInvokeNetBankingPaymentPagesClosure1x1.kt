/*
 * Function object that reads one element of the net banking payment pages list, passed as the
 * per-item callback of a list read.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetNetBankingConfigQueryNetBankingConfigCompanionInvokeNetBankingPaymentPagesClosure1x1 :
    (ResponseReader.ListItemReader) -> GetNetBankingConfigQuery.NetBankingPaymentPage {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GetNetBankingConfigQuery.NetBankingPaymentPage {
    // readObject hands the lambda a nested reader for this element's fields.
    return reader.readObject<GetNetBankingConfigQuery.NetBankingPaymentPage> {
      GetNetBankingConfigQuery.NetBankingPaymentPage.invoke(it)
    }
  }
}
