/*
 * Carries two Date values, gte and lte, as one GraphQL input; with both left absent, the object
 * goes out empty.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

/**
 * GraphQL input CompareDate: a date range bound (custom DATE scalar) for match listings.
 * Only defined fields are written; an absent one is left out of the request.
 */
data class CompareDate(
  val gte: Input<Date> = Input.absent(),
  val lte: Input<Date> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@CompareDate.gte.defined) {
      // writeCustom hands the Date to the adapter that ScalarTypeAdapters holds for
      // CustomType.DATE, so that adapter decides how the date appears on the wire.
      writer.writeCustom("gte", CustomType.DATE, this@CompareDate.gte.value)
    }
    if (this@CompareDate.lte.defined) {
      writer.writeCustom("lte", CustomType.DATE, this@CompareDate.lte.value)
    }
  }
}
