/*
 * Wraps Health's companion invoke as a Function1 object, so the UpiCollectAvailability reader can
 * pass it to read its nested health object.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [UpiCollectAvailabilityQuery.Health] from the response reader.
 */
internal object UpiCollectAvailabilityQueryUpiCollectAvailabilityCompanionInvokeHealthClosure1x1 : Function1<ResponseReader, com.alralin.graphql.api.UpiCollectAvailabilityQuery.Health> {
  override fun invoke(reader: ResponseReader): com.alralin.graphql.api.UpiCollectAvailabilityQuery.Health {
    // Does no reading itself; any parsing error comes from Health.invoke.
    return com.alralin.graphql.api.UpiCollectAvailabilityQuery.Health.invoke(reader)
  }
}
