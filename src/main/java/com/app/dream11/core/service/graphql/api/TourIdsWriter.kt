package com.app.dream11.core.service.graphql.api

import o.initializeReflectiveFields

class TourIdsWriter(
  private val list: List<Int>
) : initializeReflectiveFields.Instrument {
  override fun write(listItemWriter: initializeReflectiveFields.values): Unit {
    // Ids are written in list order; an empty list writes an empty list.
    list.forEach { 
      listItemWriter.`$values`(it)
      }
  }
}
