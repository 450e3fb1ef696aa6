package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.TierType
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
    companion object {

        /**
         * Field names and nesting here must match RESPONSE_FIELDS in the nested classes, since the
         * reader looks fields up by response name; the "edges" alias is what Badges reads.
         */
        val QUERY_DOCUMENT: String = "query fetchBadges {  fetchAwards {    ...on AwardsResponse {      totalAwards      edges: AwardEdge {        ...on Award {          id          tag {            id            text            startColor            endColor            textColor          }          isSeen          image {            id            url          }          awardType          labelDisplayName          tierType        }      }    }  }}"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchBadges"
        }

    }
  data class AwardEdge(
          val __typename: String = "Award",
          val id: Int,
          val tag: List<Tag>?,
          val isSeen: Boolean?,
          val image: List<Image>,
          val awardType: AwardType,
          val labelDisplayName: String,
          val tierType: TierType
  ) {
      companion object {


          /**
           * Indexes into this array are positional: invoke and marshaller both use
           * RESPONSE_FIELDS[n], so reordering entries silently swaps fields.
           */
          private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forInt("id", "id", null, false, null),
                  ResponseField.forList("tag", "tag", null, true, null),
                  ResponseField.forBoolean("isSeen", "isSeen", null, true, null),
                  ResponseField.forList("image", "image", null, false, null),
                  ResponseField.forEnum("awardType", "awardType", null, false, null),
                  ResponseField.forString("labelDisplayName", "labelDisplayName", null, false, null),
                  ResponseField.forEnum("tierType", "tierType", null, false, null)
          )

          /**
           * Reads in the same order as RESPONSE_FIELDS. Non-null fields use !!, so a missing id,
           * image, awardType, labelDisplayName or tierType throws instead of yielding a partial
           * award.
           */
          operator fun invoke(reader: ResponseReader): AwardEdge {
              return AwardEdge(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      reader.readInt(RESPONSE_FIELDS[1])!!,
                      reader.readList(RESPONSE_FIELDS[2], ProfileQueryAwardEdgeCompanionInvokeTagClosure1x1)?.map { it!! },
                      reader.readBoolean(RESPONSE_FIELDS[3]),
                      reader.readList(RESPONSE_FIELDS[4], ProfileQueryAwardEdgeCompanionInvokeImageClosure1x1)!!.map { it!! },
                      AwardType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
                      reader.readString(RESPONSE_FIELDS[6])!!,
                      TierType.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
              )
          }

          fun Mapper(): ResponseFieldMapper<AwardEdge> {
              return ProfileQueryAwardEdgeCompanionMapperInlinedInvokeClosure()
          }
      }

      /**
       * Writes every field at the same index it was read from, so a read-then-write round trip
       * keeps the response shape.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], id)
              writer.writeList(RESPONSE_FIELDS[2], tag, ProfileQueryAwardEdgeMarshallerClosure1x1)
              writer.writeBoolean(RESPONSE_FIELDS[3], isSeen)
              writer.writeList(RESPONSE_FIELDS[4], image, ProfileQueryAwardEdgeMarshallerClosure1x2)
              // Enums are written back as their raw string, the same form invoke passes to
              // safeValueOf.
              writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
              writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
              writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
          }
      }
  }

    data class Badges(
            val __typename: String = "AwardsResponse",
            val totalAwards: Int,
            val awardEdge: List<AwardEdge>?
    ) {
        companion object {


            /**
             * The list is read under response name "edges" from the query alias, while the field
             * name stays "AwardEdge".
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
                    ResponseField.forList("AwardEdge", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Badges {
                return Badges(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readList(RESPONSE_FIELDS[2], ProfileQueryBadgesCompanionInvokeAwardEdgeClosure1x1)?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Badges> {
                return ProfileQueryBadgesCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // totalAwards comes from the server and is not checked against the number of
                // edges.
                writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
                writer.writeList(RESPONSE_FIELDS[2], awardEdge, ProfileQueryBadgesMarshallerClosure1x1)
            }
        }
    }

}
