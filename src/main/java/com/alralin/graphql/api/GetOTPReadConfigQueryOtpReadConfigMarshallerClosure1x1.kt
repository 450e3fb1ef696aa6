/*
 * Writes a list of OTP read config payment pages into a list writer, each element as one object
 * via its own marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetOTPReadConfigQueryOtpReadConfigMarshallerClosure1x1 :
    (List<GetOTPReadConfigQuery.PaymentPage?>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(`value`: List<GetOTPReadConfigQuery.PaymentPage?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items.
    if (value != null) {
      value.forEach { listItemWriter.writeObject(it!!.marshaller()) }
    }
  }
}
