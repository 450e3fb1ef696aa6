/*
 * Reads each item of an integer list as an Int; GRecommendedProfileMarshallerClosure1x2 writes
 * such lists back out.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecommendedProfileCompanionInvokeIndexClosure1x1 : Function1<ResponseReader.ListItemReader, Int> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
