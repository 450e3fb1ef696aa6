/*
 * Apollo ResponseFieldMapper for Flag: map constructs a Flag from the supplied ResponseReader, and
 * the class holds no fields, so instances are interchangeable.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Flag
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryFlagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Flag> {
  override fun map(responseReader: ResponseReader): Flag = Flag(responseReader)
}
