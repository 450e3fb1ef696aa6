/*
 * Writes a cvvLength list one Int per item, in list order; a null list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CardBinEligibilityQueryTypeMarshallerClosure1x1 : kotlin.Function2<List<Int>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(cvvLength: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
    cvvLength?.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
