/*
 * Wraps the UpiCollectAvailability companion's invoke in a Function1 object, so this reader step
 * can be passed wherever a ResponseReader-to-UpiCollectAvailability function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [UpiCollectAvailabilityQuery.UpiCollectAvailability] from the response reader.
 */
internal object UpiCollectAvailabilityQueryDataCompanionInvokeUpiCollectAvailabilityClosure1x1 : Function1<ResponseReader, com.alralin.graphql.api.UpiCollectAvailabilityQuery.UpiCollectAvailability> {
  override fun invoke(reader: ResponseReader): com.alralin.graphql.api.UpiCollectAvailabilityQuery.UpiCollectAvailability {
    // Reads nothing itself, so all field parsing and any read failure come from
    // UpiCollectAvailability.invoke.
    return com.alralin.graphql.api.UpiCollectAvailabilityQuery.UpiCollectAvailability.invoke(reader)
  }
}
