package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.StatType
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables>
{
	data class CommonMatchesStats(val __typename: String = "CommonMatchesStats", val commonMatchesCount: Int, val commonStats: List<ProfileQuery.CommonStat>) 
	{
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], commonMatchesCount)
			writer.writeList(RESPONSE_FIELDS[2], commonStats, ProfileQueryCommonMatchesStatsMarshallerClosure1x1)
		}

		companion object 
		{
			// Marshaller and reader both index this array by position, so field order here must
			// match the write order and the constructor argument order.
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("commonMatchesCount", "commonMatchesCount", null, false, null), ResponseField.forList("commonStats", "commonStats", null, false, null))
			// Every field is non-null in RESPONSE_FIELDS, so each read is forced with !!; a
			// missing value or a null list element throws here rather than yielding a partial
			// object.
			operator fun invoke(reader: ResponseReader): CommonMatchesStats = reader.run { CommonMatchesStats(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readList<ProfileQuery.CommonStat>(RESPONSE_FIELDS[2], ProfileQueryCommonMatchesStatsCompanionInvokeCommonStatsClosure1x1)!!.map { it!! }) }
			fun Mapper(): ResponseFieldMapper<ProfileQuery.CommonMatchesStats> = ProfileQueryCommonMatchesStatsCompanionMapperInlinedInvokeClosure()
		}
	}

	data class CommonStat(val __typename: String = "CareerStat", val you: String, val opp: String, val statName: String, val statType: StatType, val youDisplayName: String?, val oppDisplayName: String?) 
	{
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], you)
			writer.writeString(RESPONSE_FIELDS[2], opp)
			writer.writeString(RESPONSE_FIELDS[3], statName)
			// The enum is written back as its rawValue string, so a value read through safeValueOf
			// round-trips as the same string.
			writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
			writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
			writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
		}

		companion object 
		{
			// Indices 0 to 6 line up with the constructor parameters; reordering an entry without
			// changing both users swaps fields silently.
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("you", "you", null, false, null), ResponseField.forString("opp", "opp", null, false, null), ResponseField.forString("statName", "statName", null, false, null), ResponseField.forEnum("statType", "statType", null, false, null), ResponseField.forString("youDisplayName", "youDisplayName", null, true, null), ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null))
			// statType arrives as a raw string and goes through StatType.safeValueOf;
			// youDisplayName and oppDisplayName are the only nullable fields and are read without
			// !!.
			operator fun invoke(reader: ResponseReader): CommonStat = reader.run { CommonStat(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!, readString(RESPONSE_FIELDS[2])!!, readString(RESPONSE_FIELDS[3])!!, StatType.safeValueOf(readString(RESPONSE_FIELDS[4])!!), readString(RESPONSE_FIELDS[5]), readString(RESPONSE_FIELDS[6])) }
			fun Mapper(): ResponseFieldMapper<ProfileQuery.CommonStat> = ProfileQueryCommonStatCompanionMapperInlinedInvokeClosure()
		}
	}

	data class CountOfFollowers(val __typename: String = "Count", val count: Double) 
	{
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeDouble(RESPONSE_FIELDS[1], count)
		}

		companion object 
		{
			// count is declared as a Double, so the reader and writer use the double accessors,
			// not the int ones.
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("count", "count", null, false, null))
			operator fun invoke(reader: ResponseReader): CountOfFollowers = reader.run { CountOfFollowers(readString(RESPONSE_FIELDS[0])!!, readDouble(RESPONSE_FIELDS[1])!!) }
			fun Mapper(): ResponseFieldMapper<ProfileQuery.CountOfFollowers> = ProfileQueryCountOfFollowersCompanionMapperInlinedInvokeClosure()
		}
	}

	companion object
	{
		// The selection set must stay in step with the RESPONSE_FIELDS arrays, since the readers
		// expect exactly these keys under commonMatchesStats. $matchId is required, while $userNid
		// and $date may be omitted; $date is declared but not used in the body.
		val QUERY_DOCUMENT: String = "query profileQuery(\$matchId: String!, \$userNid: String, \$date: String) {" +
		"  profile: getByNid(nid: \$userNid) {" +
		"    __typename" +
		"    commonMatchesStats(matchNid: \$matchId) {" +
		"      __typename" +
		"      commonMatchesCount" +
		"      commonStats {" +
		"        __typename" +
		"        you" +
		"        opp" +
		"        statName" +
		"        statType" +
		"        youDisplayName" +
		"        oppDisplayName" +
		"      }" +
		"    }" +
		"  }" +
		"}"

		val OPERATION_NAME: OperationName = object : OperationName 
		{
			// This must equal the operation name in QUERY_DOCUMENT.
			override fun name(): String = "profileQuery"
		}
	}
}
