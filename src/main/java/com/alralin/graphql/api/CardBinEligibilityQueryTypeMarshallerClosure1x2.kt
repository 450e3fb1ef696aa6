/*
 * Writes a validLength list one Int per item, in list order; a null list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CardBinEligibilityQueryTypeMarshallerClosure1x2 : kotlin.Function2<List<Int>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(validLength: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
    validLength?.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
