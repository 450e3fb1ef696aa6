/*
 * Writes each string of a nullable list through the ListItemWriter in list order; a null list
 * writes nothing, and null items are written as null.
 */
package com.alralin.graphql.api

import kotlin.Function2
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x1 : Function2<List<String?>?, ListItemWriter,
        Unit> {
      override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter): Unit {
        list?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
  }
