package com.alralin.graphql.api

import kotlin.jvm.functions.Function2
import runtime.OutputWriter.ListItemWriter

internal object CardBinEligibilityQueryTokenisationKnowMoreDetailsMarshallerClosure1x1 : Function2<List<String?>?, ListItemWriter, Unit> {
      override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter): Unit {
        // A null list writes nothing; every element, null or not, goes to writeString in list
        // order.
        list?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
  }
