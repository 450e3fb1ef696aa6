package com.app.dream11.core.service.graphql.api.profile

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Builds one Image from the reader; all field reading happens in the Image constructor.
 */
class MiniProfileQueryImageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.Image> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Image {
        return MiniProfileQuery.Image(responseReader)
    }
}
