package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as ListWriter

internal object CardBinEligibilityQueryTypeMarshallerClosure1x2 : kotlin.Function2<List<Int>?, ListWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(validLength: List<Int>?, listItemWriter: ListWriter.ListItemWriter) {
    // A null list writes no items; each Int is written in list order.
    validLength?.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
