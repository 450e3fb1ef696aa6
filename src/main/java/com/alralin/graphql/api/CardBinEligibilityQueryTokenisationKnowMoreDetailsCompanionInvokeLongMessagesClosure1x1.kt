/*
 * Reads each list item as a string through ListItemReader.readString, held in a stateless
 * singleton Function1.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object CardBinEligibilityQueryTokenisationKnowMoreDetailsCompanionInvokeLongMessagesClosure1x1 : Function1<ListItemReader, String> {
      override fun invoke(reader: ListItemReader): String = reader.readString()
  }
