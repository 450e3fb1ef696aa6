package com.app.dream11.core.service.graphql.api.profile

import o.isEnabled

/**
 * A null list writes no items at all, unlike a list holding nulls; items keep list order.
 */
internal object MiniProfileQueryUserMarshallerClosure1x1 :
    Function2<List<@JvmSuppressWildcards MiniProfileQuery.ProfilePic?>?, isEnabled.values, Unit> {
  override fun invoke(list: List<MiniProfileQuery.ProfilePic?>?, listItemWriter: isEnabled.values) {
    // Null entries are written as null items
    list?.forEach { value ->
      listItemWriter.InstrumentAction(value?.marshaller())
    }
  }
}
