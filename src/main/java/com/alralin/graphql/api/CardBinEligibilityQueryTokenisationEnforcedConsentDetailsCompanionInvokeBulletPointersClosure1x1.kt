/*
 * Reads one list item as a string through ListItemReader.readString, as a stateless singleton
 * Function1 applied once per list item.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeBulletPointersClosure1x1 : Function1<ListItemReader,
        String> {
      override fun invoke(reader: ListItemReader): String = reader.readString()
  }
