package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.StatType

/**
 * The variables type is the plain Operation.Variables, so whose is declared in the document but is
 * not supplied by this class.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    data class CareerStat(
        val __typename: String = "CareerStat",
        val you: String,
        val opp: String,
        val statName: String,
        val statType: StatType,
        val youDisplayName: String?,
        val oppDisplayName: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CareerStat.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@CareerStat.you)
                writer.writeString(RESPONSE_FIELDS[2], this@CareerStat.opp)
                writer.writeString(RESPONSE_FIELDS[3], this@CareerStat.statName)
                // Enums are written back as rawValue, the same string read at parse time, so a
                // read-write round trip keeps the value.
                writer.writeString(RESPONSE_FIELDS[4], this@CareerStat.statType.rawValue)
                writer.writeString(RESPONSE_FIELDS[5], this@CareerStat.youDisplayName)
                writer.writeString(RESPONSE_FIELDS[6], this@CareerStat.oppDisplayName)
            }
        }

        companion object {
            /**
             * Indexes into this array are positional: marshaller and invoke both address fields by
             * slot, so reordering or inserting an entry means updating every RESPONSE_FIELDS[n] in
             * this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("you", "you", null, false, null),
                ResponseField.forString("opp", "opp", null, false, null),
                ResponseField.forString("statName", "statName", null, false, null),
                ResponseField.forEnum("statType", "statType", null, false, null),
                ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
                ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CareerStat {
                // Fields declared non-optional are force-unwrapped, so a null for any of them
                // throws and fails the whole parse; only the two display names may be absent.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val you = reader.readString(RESPONSE_FIELDS[1])!!
                val opp = reader.readString(RESPONSE_FIELDS[2])!!
                val statName = reader.readString(RESPONSE_FIELDS[3])!!
                // The enum travels as its raw string; safeValueOf maps it back, so a value this
                // client does not know should not make parsing fail, while a null still does.
                val statType = StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
                // These two may be null, matching the true optional flag on their field entries.
                val youDisplayName = reader.readString(RESPONSE_FIELDS[5])
                val oppDisplayName = reader.readString(RESPONSE_FIELDS[6])
                return CareerStat(
                    __typename = __typename,
                    you = you,
                    opp = opp,
                    statName = statName,
                    statType = statType,
                    youDisplayName = youDisplayName,
                    oppDisplayName = oppDisplayName
                )
            }

            /**
             * Returns a mapper that builds the same CareerStat as invoke above, for callers that
             * need a ResponseFieldMapper instance.
             */
            fun Mapper(): ResponseFieldMapper<CareerStat> {
                return ProfileQueryCareerStatCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class ChannelInfo(
        val __typename: String = "ChannelInfo",
        val channelUrl: String,
        val customType: ChannelCustomType
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ChannelInfo.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ChannelInfo.channelUrl)
                writer.writeString(RESPONSE_FIELDS[2], this@ChannelInfo.customType.rawValue)
            }
        }

        companion object {
            /**
             * Slot 2 is declared with forEnum but read and written as a plain string, converted
             * through ChannelCustomType.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ChannelInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val channelUrl = reader.readString(RESPONSE_FIELDS[1])!!
                // An unknown channel type goes through safeValueOf rather than failing, but a
                // missing one still throws.
                val customType = ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                return ChannelInfo(
                    __typename = __typename,
                    channelUrl = channelUrl,
                    customType = customType
                )
            }

            fun Mapper(): ResponseFieldMapper<ChannelInfo> {
                return ProfileQueryChannelInfoCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class CommonMatches(
        val __typename: String = "PaginatedCommonMatches",
        val edges: List<Edge>?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CommonMatches.__typename)
                writer.writeList(RESPONSE_FIELDS[1], this@CommonMatches.edges, ProfileQueryCommonMatchesMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CommonMatches {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The list itself may be null and stays null; an individual null element throws
                // here instead of being dropped.
                val edges = reader.readList(RESPONSE_FIELDS[1], ProfileQueryCommonMatchesCompanionInvokeEdgesClosure1x1)
                    ?.map { it!! }
                return CommonMatches(
                    __typename = __typename,
                    edges = edges
                )
            }

            fun Mapper(): ResponseFieldMapper<CommonMatches> {
                return ProfileQueryCommonMatchesCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * The request text sent to the server. Every selection here must line up with the field
         * arrays the mappers read, and every fragment spread needs its fragment definition in this
         * same string. The connections page is fixed at page 1 with limit 2, so at most two
         * connection edges arrive per profile.
         */
        val QUERY_DOCUMENT: String = "query Profile(${'$'}whose: String) { profile(whose: ${'$'}whose) {__typename other { __typename id userName imageUrl about isFollowing followStatus startedFollowingOn joinedOn aliasName } stats { __typename matches followers following } career { __typename heading stat { __typename ...CareerStatFragment itemIcon details { __typename title subTitle } } } buttonInfo { __typename categoryId ctaText type subScriptionInfo: subscriptionInfo { __typename ...SubscriptionInfoFragment } isNewSubscriptionSupported referralId isPortfolioEnabled } commonMatches { __typename ...MatchFragment } commonSeries { __typename ...SeriesFragment } ...CommonConnectionFragment status socialMedia { __typename instagram twitch snapchat youtube vsco oncam linkedin website } bannerUrl followersCount isFollowing aboutTitle } } fragment CareerStatFragment on CareerStat { you opp statName statType youDisplayName oppDisplayName } fragment SubscriptionInfoFragment on SubscriptionInfo { cta: ctaText description isFollowSupported isIosEnabled } fragment MatchFragment on Match { id matchFightId name matchFormat leagueName startDate { dateTime milliSecond } endDate { dateTime milliSecond } status allPlayersPlayingXI team1 team2 result leadingText startingIn matchStyle { label color } watchStreamInfo heroMatch badgeCategory badgeText teamLogoType matchContestStatus isPrivate } fragment SeriesFragment on Series { id name year } fragment CommonConnectionFragment on CommonConnection { connections(page: 1, limit: 2) { edges { node { status whose { id imageUrl userName aliasName } } } count } } "
        /**
         * Kept equal to the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Profile"
            }
        }
    }
}
