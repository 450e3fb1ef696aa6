/*
 * Maps one "RecentCommonMatch" GraphQL fragment between Apollo's response reader and writer and
 * immutable Kotlin data classes. Each class keeps a RESPONSE_FIELDS array in its companion, plus a
 * marshaller() that writes fields by index and an invoke(reader) that reads them back by the same
 * indices. That shared array order is the contract both directions depend on. The top-level class
 * nests squads, two team summaries and a tour, and reading or writing it recurses into those
 * nested classes. Every field is declared non-optional and invoke enforces this with !!, so any
 * missing value aborts the whole read.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date

/**
 * The __typename default only applies when code builds an instance directly; invoke always passes
 * the value read from the response.
 */
data class GRecentCommonMatch (
	val __typename: String = "RecentCommonMatch",
	val id: Int,
	val name: String,
	val startTime: Date,
	val slug: String,
	val displayName: String,
	val squads: List<Squad>,
	val roundResult: String,
	val youTeamSummary: YouTeamSummary,
	val oppTeamSummary: OppTeamSummary,
	val tour: Tour
) {
	/**
	 * Writes each property under the RESPONSE_FIELDS entry at the matching index. If an entry is
	 * inserted or reordered in the array without updating both this writer and invoke, every later
	 * field moves to the wrong key.
	 */
	public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeInt(RESPONSE_FIELDS[1], id)
		writer.writeString(RESPONSE_FIELDS[2], name)
		// The cast is needed because writeCustom takes a CustomTypeField while the array is typed
		// as plain ResponseField. It throws ClassCastException if index 3 is ever built with
		// something other than forCustomType.
		writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
		writer.writeString(RESPONSE_FIELDS[4], slug)
		writer.writeString(RESPONSE_FIELDS[5], displayName)
		// squads is written as a list, with GRecentCommonMatchMarshallerClosure1x1 passed as the
		// per-item writer. An empty list is written as an empty list, not omitted.
		writer.writeList(RESPONSE_FIELDS[6], squads, GRecentCommonMatchMarshallerClosure1x1)
		writer.writeString(RESPONSE_FIELDS[7], roundResult)
		// Nested objects are written by delegating to the child's own marshaller, so each child's
		// field order is governed only by its own RESPONSE_FIELDS.
		writer.writeObject(RESPONSE_FIELDS[8], youTeamSummary.marshaller())
		writer.writeObject(RESPONSE_FIELDS[9], oppTeamSummary.marshaller())
		writer.writeObject(RESPONSE_FIELDS[10], tour.marshaller())
	}

	/**
	 * One entry of squads: a short name plus a list of flag artworks, read and written through its
	 * own three-field table.
	 */
	data class Squad(
		val __typename: String = "BasicSquad",
		val flag: List<Flag>,
		val shortName: String
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeList(RESPONSE_FIELDS[1], flag, GRecentCommonMatchSquadMarshallerClosure1x1)
			writer.writeString(RESPONSE_FIELDS[2], shortName)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("flag", "flag", null, false, null),
				ResponseField.forString("shortName", "shortName", null, false, null)
			)
			/**
			 * Reads in the same index order the marshaller writes. Each !! turns a null field into
			 * a NullPointerException rather than a partly filled Squad.
			 */
			operator fun invoke(reader: ResponseReader): Squad = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// Two null checks apply here. The first !! rejects a missing flag list, and the
				// map rejects any null element, so a list like [x, null] fails even though x read
				// fine. An empty list yields an empty flag.
				val flag = readList<Flag>(RESPONSE_FIELDS[1], GRecentCommonMatchSquadCompanionInvokeFlagClosure1x1)!!.map { it!! }
				val shortName = readString(RESPONSE_FIELDS[2])!!
				Squad(__typename, flag, shortName)
			}

			fun Mapper(): ResponseFieldMapper<Squad> = GRecentCommonMatchSquadCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * A single artwork in a squad's flag list, carrying only its src string besides __typename.
	 */
	data class Flag(
		val __typename: String = "Artwork",
		val src: String
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], src)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("src", "src", null, false, null)
			)
			operator fun invoke(reader: ResponseReader): Flag = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val src = readString(RESPONSE_FIELDS[1])!!
				Flag(__typename, src)
			}

			fun Mapper(): ResponseFieldMapper<Flag> = GRecentCommonMatchFlagCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * Summary for the "you" side: a display name, a team count, and the best team's id and points.
	 */
	data class YouTeamSummary(
		val __typename: String = "UserRoundTeamSummary",
		val displayName: String,
		val teamsCount: Int,
		val bestUserTeam: BestUserTeam
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], displayName)
			writer.writeInt(RESPONSE_FIELDS[2], teamsCount)
			writer.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("displayName", "displayName", null, false, null),
				ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
				ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
			)
			operator fun invoke(reader: ResponseReader): YouTeamSummary = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val displayName = readString(RESPONSE_FIELDS[1])!!
				val teamsCount = readInt(RESPONSE_FIELDS[2])!!
				// The reader gets
				// GRecentCommonMatchYouTeamSummaryCompanionInvokeBestUserTeamClosure1x1 to build
				// the nested object. A null bestUserTeam fails here instead of yielding a summary
				// without one.
				val bestUserTeam = readObject<BestUserTeam>(RESPONSE_FIELDS[3], GRecentCommonMatchYouTeamSummaryCompanionInvokeBestUserTeamClosure1x1)!!
				YouTeamSummary(__typename, displayName, teamsCount, bestUserTeam)
			}

			fun Mapper(): ResponseFieldMapper<YouTeamSummary> = GRecentCommonMatchYouTeamSummaryCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * Holds a team id and its totalPoints as a Double. readDouble and writeDouble keep fractional
	 * points such as 512.5 intact.
	 */
	data class BestUserTeam(
		val __typename: String = "UserTeamPoints",
		val id: Int,
		val totalPoints: Double
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null),
				ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
			)
			operator fun invoke(reader: ResponseReader): BestUserTeam = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val id = readInt(RESPONSE_FIELDS[1])!!
				val totalPoints = readDouble(RESPONSE_FIELDS[2])!!
				BestUserTeam(__typename, id, totalPoints)
			}

			fun Mapper(): ResponseFieldMapper<BestUserTeam> = GRecentCommonMatchBestUserTeamCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * Has the same fields as YouTeamSummary but is a separate type whose bestUserTeam is
	 * BestUserTeam1. Code handling both sides therefore cannot pass one summary where the other is
	 * expected.
	 */
	data class OppTeamSummary(
		val __typename: String = "UserRoundTeamSummary",
		val displayName: String,
		val teamsCount: Int,
		val bestUserTeam: BestUserTeam1
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], displayName)
			writer.writeInt(RESPONSE_FIELDS[2], teamsCount)
			writer.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("displayName", "displayName", null, false, null),
				ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
				ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
			)
			operator fun invoke(reader: ResponseReader): OppTeamSummary = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val displayName = readString(RESPONSE_FIELDS[1])!!
				val teamsCount = readInt(RESPONSE_FIELDS[2])!!
				val bestUserTeam = readObject<BestUserTeam1>(RESPONSE_FIELDS[3], GRecentCommonMatchOppTeamSummaryCompanionInvokeBestUserTeamClosure1x1)!!
				OppTeamSummary(__typename, displayName, teamsCount, bestUserTeam)
			}

			fun Mapper(): ResponseFieldMapper<OppTeamSummary> = GRecentCommonMatchOppTeamSummaryCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * Field-for-field the same as BestUserTeam, but kept as a distinct type so the two summaries'
	 * nested teams are different Kotlin types. A change to one table must be mirrored in the other
	 * for both sides to keep reading alike.
	 */
	data class BestUserTeam1(
		val __typename: String = "UserTeamPoints",
		val id: Int,
		val totalPoints: Double
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null),
				ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
			)
			operator fun invoke(reader: ResponseReader): BestUserTeam1 = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val id = readInt(RESPONSE_FIELDS[1])!!
				val totalPoints = readDouble(RESPONSE_FIELDS[2])!!
				BestUserTeam1(__typename, id, totalPoints)
			}

			fun Mapper(): ResponseFieldMapper<BestUserTeam1> = GRecentCommonMatchBestUserTeam1CompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * Only the tour id is selected, so this object carries nothing else about the tour.
	 */
	data class Tour(
		val __typename: String = "BasicTour",
		val id: Int
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null)
			)
			operator fun invoke(reader: ResponseReader): Tour = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val id = readInt(RESPONSE_FIELDS[1])!!
				Tour(__typename, id)
			}

			fun Mapper(): ResponseFieldMapper<Tour> = GRecentCommonMatchTourCompanionMapperInlinedInvokeClosure()
		}
	}

	companion object {
		/**
		 * Entry i here must describe the property at position i in both marshaller and invoke.
		 * Each entry is non-optional (the fourth argument is false) and has no arguments or
		 * conditions.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("id", "id", null, false, null),
			ResponseField.forString("name", "name", null, false, null),
			ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
			ResponseField.forString("slug", "slug", null, false, null),
			ResponseField.forString("displayName", "displayName", null, false, null),
			ResponseField.forList("squads", "squads", null, false, null),
			ResponseField.forString("roundResult", "roundResult", null, false, null),
			ResponseField.forObject("youTeamSummary", "youTeamSummary", null, false, null),
			ResponseField.forObject("oppTeamSummary", "oppTeamSummary", null, false, null),
			ResponseField.forObject("tour", "tour", null, false, null)
		)
		/**
		 * Reads the eleven fields top to bottom and builds the instance only after all of them
		 * succeed. A failure in any nested read, such as a null tour id, propagates out and no
		 * GRecentCommonMatch is returned.
		 */
		operator fun invoke(reader: ResponseReader): GRecentCommonMatch = reader.run {
			val __typename = readString(RESPONSE_FIELDS[0])!!
			val id = readInt(RESPONSE_FIELDS[1])!!
			val name = readString(RESPONSE_FIELDS[2])!!
			// Uses the same cast as the marshaller. The resulting Date comes from whatever adapter
			// the client has registered for CustomType.DATE.
			val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
			val slug = readString(RESPONSE_FIELDS[4])!!
			val displayName = readString(RESPONSE_FIELDS[5])!!
			// As with flag, a null squads list or any null squad throws. Each element is parsed
			// through the closure passed here.
			val squads = readList<Squad>(RESPONSE_FIELDS[6], GRecentCommonMatchCompanionInvokeSquadsClosure1x1)!!.map { it!! }
			val roundResult = readString(RESPONSE_FIELDS[7])!!
			val youTeamSummary = readObject<YouTeamSummary>(RESPONSE_FIELDS[8], GRecentCommonMatchCompanionInvokeYouTeamSummaryClosure1x1)!!
			val oppTeamSummary = readObject<OppTeamSummary>(RESPONSE_FIELDS[9], GRecentCommonMatchCompanionInvokeOppTeamSummaryClosure1x1)!!
			val tour = readObject<Tour>(RESPONSE_FIELDS[10], GRecentCommonMatchCompanionInvokeTourClosure1x1)!!
			GRecentCommonMatch(__typename, id, name, startTime, slug, displayName, squads, roundResult, youTeamSummary, oppTeamSummary, tour)
		}

		/**
		 * The GraphQL text of the fragment. Its selection must match the RESPONSE_FIELDS tables: a
		 * field listed in a table but not selected here would be absent from the response and fail
		 * on !!.
		 */
		public val FRAGMENT_DEFINITION: String =
			"""fragment GRecentCommonMatch on RecentCommonMatch {
  __typename
  id
  name
  startTime
  slug
  displayName
  squads {
    __typename
    flag {
      __typename
      src
    }
    shortName
  }
  roundResult
  youTeamSummary {
    __typename
    displayName
    teamsCount
    bestUserTeam {
      __typename
      id
      totalPoints
    }
  }
  oppTeamSummary {
    __typename
    displayName
    teamsCount
    bestUserTeam {
      __typename
      id
      totalPoints
    }
  }
  tour {
    __typename
    id
  }
}"""

		/**
		 * Returns a new mapper on every call, for callers that need a ResponseFieldMapper instead
		 * of the invoke operator.
		 */
		fun Mapper(): ResponseFieldMapper<GRecentCommonMatch> = GRecentCommonMatchCompanionMapperInlinedInvokeClosure()
	}
}
