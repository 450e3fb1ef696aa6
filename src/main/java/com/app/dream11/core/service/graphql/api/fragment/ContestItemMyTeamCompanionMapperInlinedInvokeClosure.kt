/*
 * ResponseFieldMapper for ContestItem.MyTeam; map passes the reader to the MyTeam companion invoke
 * and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemMyTeamCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.MyTeam>
{
    override fun map(responseReader: ResponseReader): ContestItem.MyTeam= ContestItem.MyTeam.invoke(responseReader)
}
