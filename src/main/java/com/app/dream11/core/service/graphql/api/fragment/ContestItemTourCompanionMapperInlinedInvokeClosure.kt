/*
 * ResponseFieldMapper for ContestItem.Tour; map passes the reader to the Tour companion invoke and
 * returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.Tour>
{
    override fun map( responseReader: ResponseReader): ContestItem.Tour= ContestItem.Tour.invoke(responseReader)
}
