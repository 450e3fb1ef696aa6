/*
 * ResponseFieldMapper for ContestItem.Match; map passes the reader to the Match companion invoke
 * and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.Match>
{
    override fun map( responseReader: ResponseReader): ContestItem.Match = ContestItem.Match.invoke(responseReader)
}
