/*
 * Function object that reads one element of the OTP read config payment pages list, used as the
 * per-item callback of a list read.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetOTPReadConfigQueryOtpReadConfigCompanionInvokePaymentPagesClosure1x1 :
    (ResponseReader.ListItemReader) -> GetOTPReadConfigQuery.PaymentPage {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GetOTPReadConfigQuery.PaymentPage {
    // The nested reader carries only this element's fields.
    return reader.readObject<GetOTPReadConfigQuery.PaymentPage> {
      GetOTPReadConfigQuery.PaymentPage.invoke(it)
    }
  }
}
