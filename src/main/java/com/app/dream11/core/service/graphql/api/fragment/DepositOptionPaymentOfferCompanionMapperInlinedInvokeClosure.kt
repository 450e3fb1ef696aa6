/*
 * Wraps the companion factory of DepositOption.PaymentOffer as an Apollo ResponseFieldMapper, so
 * each map call reads one PaymentOffer from the supplied reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositOptionPaymentOfferCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption.PaymentOffer> {
  override fun map(responseReader: ResponseReader): DepositOption.PaymentOffer {
    return DepositOption.PaymentOffer.invoke(responseReader)
  }
}
