package com.alralin.graphql.api

import o.ListWriter

internal object CardBinEligibilityQueryTypeMarshallerClosure1x2 : kotlin.jvm.functions.Function2<List<Int>?, ListWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(validLength: List<Int>?, listItemWriter: ListWriter.ListItemWriter) {
    // A null list writes no items; each Int is written in list order.
    validLength?.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
