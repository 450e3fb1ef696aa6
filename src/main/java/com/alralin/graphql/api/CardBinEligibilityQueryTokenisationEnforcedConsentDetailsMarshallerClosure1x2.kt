/*
 * Writes each string of a nullable list through the ListItemWriter in order; for example, ["a",
 * null] gives writeString("a") then writeString(null), and a null list writes nothing.
 */
package com.alralin.graphql.api

import kotlin.Function2
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x2 : Function2<List<String?>?, ListItemWriter,
        Unit> {
      override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter): Unit {
        list?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
  }
