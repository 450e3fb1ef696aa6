/*
 * Exposes the reader-based factory of DepositOption.PaymentOffer as a singleton Function1 that
 * reads one PaymentOffer from the ResponseReader it is given.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositOptionCompanionInvokePaymentOfferClosure1x1 :
    Function1<@kotlin.ParameterName(name = "reader") ResponseReader, DepositOption.PaymentOffer> {
  override operator fun invoke(reader: ResponseReader): DepositOption.PaymentOffer {
    return DepositOption.PaymentOffer.invoke(reader)
  }
}
