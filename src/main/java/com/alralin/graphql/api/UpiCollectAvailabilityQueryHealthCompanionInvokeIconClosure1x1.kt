/*
 * Wraps Icon's companion invoke as a Function1 object, so the Health reader can pass it when it
 * reads the nested icon field.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [UpiCollectAvailabilityQuery.Icon] from the response reader.
 */
internal object UpiCollectAvailabilityQueryHealthCompanionInvokeIconClosure1x1 : Function1<ResponseReader, com.alralin.graphql.api.UpiCollectAvailabilityQuery.Icon> {
  override fun invoke(reader: ResponseReader): com.alralin.graphql.api.UpiCollectAvailabilityQuery.Icon {
    // Stateless, so the single object can be shared across reads.
    return com.alralin.graphql.api.UpiCollectAvailabilityQuery.Icon.invoke(reader)
  }
}
