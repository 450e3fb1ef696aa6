/*
 * Writes each string of a nullable list through the ListItemWriter in order; an empty or null list
 * writes nothing, and null items are still written.
 */
package com.alralin.graphql.api

import kotlin.Function2
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CardBinEligibilityQueryTokenisationKnowMoreDetailsMarshallerClosure1x2 : Function2<List<String?>?, ListItemWriter, Unit>
      {
      override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter): Unit {
        list?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
  }
