/*
 * Converts the GraphQL fragment ContestItem, declared on Contest, between Apollo's response reader
 * and writer APIs and a tree of immutable Kotlin data classes. Reading starts at the companion
 * invoke, which walks RESPONSE_FIELDS by index and hands each nested object to that class's own
 * companion invoke. marshaller() walks the same indices in the other direction. Every nested class
 * keeps its own private RESPONSE_FIELDS table, so an index only has meaning inside its class.
 * Fields the table marks non-optional are forced with !! on read, and a missing one aborts the
 * whole read with a NullPointerException.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Condition
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus

/**
 * Property order follows the RESPONSE_FIELDS indices that invoke and marshaller use. The
 * __typename default of "Contest" only applies when the class is built by hand, because invoke
 * always passes the value it read. A property is nullable exactly where its table entry is
 * optional or carries an include condition.
 */
data class ContestItem(
  val __typename: String = "Contest",
  val contestName: String?,
  val contestCategory: ContestCategory,
  val contestType: String,
  val contestSize: Int,
  val currentSize: Int,
  val explanation: String?,
  val currentPrizeAmount: CurrentPrizeAmount?,
  val currentPrizeDisplayText: String?,
  val actualContestSize: Int?,
  val entryFee: EntryFee,
  val id: String?,
  val inviteCode: String,
  val isInfiniteEntry: Boolean,
  val isPartnerContest: Boolean?,
  val isGuaranteed: Boolean,
  val isMultipleEntry: Boolean,
  val prizeDisplayText: String?,
  val numberOfWinners: Int,
  val winnerPercent: Int,
  val behaviour: Behaviour?,
  val invitationsInfo: InvitationsInfo?,
  val myNetworkInfo: MyNetworkInfo?,
  val maxAllowedTeams: Int?,
  val winnerBreakup: List<WinnerBreakup>?,
  val prizeAmount: PrizeAmount,
  val isFreeEntry: Boolean,
  val match: Match,
  val tour: Tour,
  val site: String,
  val myTeams: List<MyTeam>?,
  val effectiveEntryFee: EffectiveEntryFee?,
  val joinedTeamsCount: Int?,
  val hasJoined: Boolean?
) {
  /**
   * The lambda runs only when Apollo calls marshal with a writer. Because every property is a val,
   * it always writes the values the object was built with. To add a field, insert it at the same
   * index in RESPONSE_FIELDS, in invoke and here, or later fields will be written under the wrong
   * entry.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], contestName)
    // Enums go out as their rawValue string, the same form invoke reads back and passes to
    // safeValueOf.
    writer.writeString(RESPONSE_FIELDS[2], contestCategory.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], contestType)
    writer.writeInt(RESPONSE_FIELDS[4], contestSize)
    writer.writeInt(RESPONSE_FIELDS[5], currentSize)
    writer.writeString(RESPONSE_FIELDS[6], explanation)
    // A nested object delegates to its own marshaller. When currentPrizeAmount is null the safe
    // call passes null, so the field is written as null instead of as an object.
    writer.writeObject(RESPONSE_FIELDS[7], currentPrizeAmount?.marshaller())
    writer.writeString(RESPONSE_FIELDS[8], currentPrizeDisplayText)
    writer.writeInt(RESPONSE_FIELDS[9], actualContestSize)
    writer.writeObject(RESPONSE_FIELDS[10], entryFee.marshaller())
    // writeCustom needs a CustomTypeField. The cast holds only while entry 11 is built with
    // forCustomType and CustomType.ID; if that entry were changed to another factory, this line
    // would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[12], inviteCode)
    writer.writeBoolean(RESPONSE_FIELDS[13], isInfiniteEntry)
    writer.writeBoolean(RESPONSE_FIELDS[14], isPartnerContest)
    writer.writeBoolean(RESPONSE_FIELDS[15], isGuaranteed)
    writer.writeBoolean(RESPONSE_FIELDS[16], isMultipleEntry)
    writer.writeString(RESPONSE_FIELDS[17], prizeDisplayText)
    writer.writeInt(RESPONSE_FIELDS[18], numberOfWinners)
    writer.writeInt(RESPONSE_FIELDS[19], winnerPercent)
    // behaviour is optional, so a null enum is written as a null string and not as a rawValue.
    writer.writeString(RESPONSE_FIELDS[20], behaviour?.rawValue)
    writer.writeObject(RESPONSE_FIELDS[21], invitationsInfo?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[22], myNetworkInfo?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[23], maxAllowedTeams)
    // The lambda receives the list itself, and the null-safe forEach skips it when winnerBreakup
    // is null. Each element is written through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[24], winnerBreakup) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    writer.writeObject(RESPONSE_FIELDS[25], prizeAmount.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[26], isFreeEntry)
    writer.writeObject(RESPONSE_FIELDS[27], match.marshaller())
    writer.writeObject(RESPONSE_FIELDS[28], tour.marshaller())
    writer.writeString(RESPONSE_FIELDS[29], site)
    // myTeams is null whenever the isJoined condition left it out of the response. The null-safe
    // forEach then writes nothing for it.
    writer.writeList(RESPONSE_FIELDS[30], myTeams) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    // effectiveEntryFee sits at index 31, after myTeams, even though the fragment text lists it
    // before match. The index, not the text order, decides which table entry it uses.
    writer.writeObject(RESPONSE_FIELDS[31], effectiveEntryFee?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[32], joinedTeamsCount)
    writer.writeBoolean(RESPONSE_FIELDS[33], hasJoined)
  }

  /**
   * A Currency value holding amount, code and symbol, all required inside the object. Only the
   * parent's entry 7 lets the whole object be absent.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Indices here refer to this class's own four-entry table, not to the parent's.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * Every entry has optional set to false, which is why invoke forces each read with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * reader.run lets the read calls resolve on the reader. A missing amount, code or symbol
       * throws here, and the exception propagates out of the parent invoke, so the whole
       * ContestItem fails to build.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = reader.run {
        CurrentPrizeAmount(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          amount = readDouble(RESPONSE_FIELDS[1])!!,
          code = readString(RESPONSE_FIELDS[2])!!,
          symbol = readString(RESPONSE_FIELDS[3])!!
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for Apollo calls that take a mapper instead of a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as PrizeAmount but with no currency code. The parent entry 10 is required and the
   * parent read forces it with !!, so a response without entryFee cannot be read.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * All three reads are forced. For example, an entryFee object with amount but no symbol
       * throws on the symbol read.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = reader.run {
        EntryFee(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          amount = readDouble(RESPONSE_FIELDS[1])!!,
          symbol = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of the parent's winnerBreakup list. The list field is requested with limit 1, so
   * it is expected to carry at most the top entry's display text.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], prizeDisplayText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null)
      )

      /**
       * prizeDisplayText is read without !!, because its table entry is optional, so an element
       * may carry null text.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = reader.run {
        WinnerBreakup(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          prizeDisplayText = readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Kept as its own class even though it has the same fields as EntryFee, because each fragment
   * selection gets its own type. Parent entry 25 is required and forced with !!.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount = reader.run {
        PrizeAmount(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          amount = readDouble(RESPONSE_FIELDS[1])!!,
          symbol = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The match this contest belongs to. Its id is an Int here, unlike the contest's own String id,
   * which uses CustomType.ID.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * status is forced non-null before conversion, so a missing status throws before safeValueOf
       * is reached.
       */
      operator fun invoke(reader: ResponseReader): Match = reader.run {
        Match(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          status = readString(RESPONSE_FIELDS[2])!!.let { MatchStatus.safeValueOf(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The tour of the contest. Both id and name are required and forced on read.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        Tour(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          name = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One of the user's teams in this contest, carrying only its id. It appears only in the parent's
   * myTeams list, which depends on the isJoined variable.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyTeam = reader.run {
        MyTeam(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<MyTeam> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Carries only an amount, with no symbol or code. The parent entry 31 is optional, so the whole
   * object may be null.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = reader.run {
        EffectiveEntryFee(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          amount = readDouble(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps the NetworkInfoFragment spread inside myNetworkInfo. The fragment's fields live on the
   * same JSON object as __typename, so they are kept in Fragments and not in a nested object.
   */
  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields end up beside __typename in this
      // object and not under a separate key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one fragment spread on MyNetworkInfo. It is built from the same reader as its
     * owner, not from a child object.
     */
    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkInfoFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename. Apollo uses that key when it applies the
         * fragment to the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment passes the current object's reader to NetworkInfoFragment. The !! requires
         * the fragment to resolve; if it does not, the read of myNetworkInfo fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val networkInfoFragment = readFragment<NetworkInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            NetworkInfoFragment(reader)
          }!!

          Fragments(
            networkInfoFragment = networkInfoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then the same reader is passed to Fragments, which reads the
       * fragment fields from this same object.
       */
      operator fun invoke(reader: ResponseReader): MyNetworkInfo = reader.run {
        MyNetworkInfo(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Every field except __typename is optional. The whole object is present only when the operation
   * sets isInvitationInfoNeeded to true.
   */
  data class InvitationsInfo(
    val __typename: String = "InvitationInfo",
    val channelName: String?,
    val channelUrl: String?,
    val invitationsCount: Int?,
    val coverUrl: String?,
    val customType: CustomChannelType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelName)
      writer.writeString(RESPONSE_FIELDS[2], channelUrl)
      writer.writeInt(RESPONSE_FIELDS[3], invitationsCount)
      writer.writeString(RESPONSE_FIELDS[4], coverUrl)
      writer.writeString(RESPONSE_FIELDS[5], customType?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelName", "channelName", null, true, null),
        ResponseField.forString("channelUrl", "channelUrl", null, true, null),
        ResponseField.forInt("invitationsCount", "invitationsCount", null, true, null),
        ResponseField.forString("coverUrl", "coverUrl", null, true, null),
        ResponseField.forEnum("customType", "customType", null, true, null)
      )

      /**
       * customType is converted only when its string is non-null. A missing value stays null and
       * is never passed to safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): InvitationsInfo = reader.run {
        InvitationsInfo(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          channelName = readString(RESPONSE_FIELDS[1]),
          channelUrl = readString(RESPONSE_FIELDS[2]),
          invitationsCount = readInt(RESPONSE_FIELDS[3]),
          coverUrl = readString(RESPONSE_FIELDS[4]),
          customType = readString(RESPONSE_FIELDS[5])?.let { CustomChannelType.safeValueOf(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<InvitationsInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the fragment text, the field table and the entry points Apollo uses to read a
   * ContestItem.
   */
  companion object {
    val FRAGMENT_DEFINITION: String =
      "fragment ContestItem on Contest {\n  __typename\n  contestName\n  contestCategory\n  contestType\n  contestSize\n  currentSize\n  explanation\n  currentPrizeAmount {\n    __typename\n    amount\n    code\n    symbol\n  }\n  currentPrizeDisplayText\n  actualContestSize\n  entryFee {\n    __typename\n    amount\n    symbol\n  }\n  id\n  inviteCode\n  isInfiniteEntry\n  isPartnerContest\n  isGuaranteed\n  isMultipleEntry\n  prizeDisplayText\n  numberOfWinners\n  winnerPercent\n  isMultipleEntry\n  behaviour\n  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n    __typename\n    channelName\n    channelUrl\n    invitationsCount\n    coverUrl\n    customType\n  }\n  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  maxAllowedTeams\n  winnerBreakup(limit: 1) {\n    __typename\n    prizeDisplayText\n  }\n  prizeAmount {\n    __typename\n    amount\n    symbol\n  }\n  isFreeEntry\n  ... on Contest @include(if: \$isLoggedIn) {\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n  }\n  match {\n    __typename\n    id\n    status\n  }\n  tour {\n    __typename\n    id\n    name\n  }\n  site\n  ... on Contest @include(if: \$isJoined) {\n    joinedTeamsCount\n    hasJoined @include(if: \$isJoined)\n  }\n  myTeams @include(if: \$isJoined) {\n    __typename\n    id\n  }\n}"

    /**
     * Each entry is built as forX(responseName, fieldName, arguments, optional, conditions). Index
     * order is the contract shared with invoke and marshaller. booleanCondition(name, false) keeps
     * a field only when that variable is true; otherwise Apollo's reader skips the field and
     * yields null, which is why every conditioned property is nullable. The winnerBreakup entry
     * passes limit "1" as its argument map.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("contestName", "contestName", null, true, null),
      ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
      ResponseField.forString("contestType", "contestType", null, false, null),
      ResponseField.forInt("contestSize", "contestSize", null, false, null),
      ResponseField.forInt("currentSize", "currentSize", null, false, null),
      ResponseField.forString("explanation", "explanation", null, true, null),
      ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
      ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true,
        null),
      ResponseField.forInt("actualContestSize", "actualContestSize", null, true, null),
      ResponseField.forObject("entryFee", "entryFee", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forString("inviteCode", "inviteCode", null, false, null),
      ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
      ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
      ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
      ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
      ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
      ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
      ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
      ResponseField.forEnum("behaviour", "behaviour", null, true, null),
      ResponseField.forObject(
        "invitationsInfo",
        "invitationsInfo",
        null,
        true,
        listOf(Condition.booleanCondition("isInvitationInfoNeeded", false))
      ),
      ResponseField.forObject(
        "myNetworkInfo",
        "myNetworkInfo",
        null,
        true,
        listOf(Condition.booleanCondition("isNetworkInContestNeeded", false))
      ),
      ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
      ResponseField.forList("winnerBreakup", "winnerBreakup", mapOf<String, Any>("limit" to "1"),
        true, null),
      ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
      ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
      ResponseField.forObject("match", "match", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null),
      ResponseField.forString("site", "site", null, false, null),
      ResponseField.forList("myTeams", "myTeams", null, true, listOf(Condition.booleanCondition(
          "isJoined", false))),
      ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
      ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
      ResponseField.forBoolean("hasJoined", "hasJoined", null, true, listOf(Condition.booleanCondition(
          "isJoined", false)))
    )

    /**
     * Reads all 34 fields in index order and builds one ContestItem. Required fields go through
     * !!, enums through safeValueOf, and nested objects through their companion invoke. For
     * example, with isJoined false, myTeams and hasJoined come back null, while a missing match
     * throws at index 27.
     */
    operator fun invoke(reader: ResponseReader): ContestItem = reader.run {
      // Named arguments tie each property to its index, so reordering the constructor does not
      // change which entry fills which property.
      ContestItem(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        contestName = readString(RESPONSE_FIELDS[1]),
        contestCategory = readString(RESPONSE_FIELDS[2])!!.let { ContestCategory.safeValueOf(it) },
        contestType = readString(RESPONSE_FIELDS[3])!!,
        contestSize = readInt(RESPONSE_FIELDS[4])!!,
        currentSize = readInt(RESPONSE_FIELDS[5])!!,
        explanation = readString(RESPONSE_FIELDS[6]),
        currentPrizeAmount = readObject<CurrentPrizeAmount>(RESPONSE_FIELDS[7]) { reader ->
          CurrentPrizeAmount(reader)
        },
        currentPrizeDisplayText = readString(RESPONSE_FIELDS[8]),
        actualContestSize = readInt(RESPONSE_FIELDS[9]),
        entryFee = readObject<EntryFee>(RESPONSE_FIELDS[10]) { reader ->
          EntryFee(reader)
        }!!,
        id = readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField),
        inviteCode = readString(RESPONSE_FIELDS[12])!!,
        isInfiniteEntry = readBoolean(RESPONSE_FIELDS[13])!!,
        isPartnerContest = readBoolean(RESPONSE_FIELDS[14]),
        isGuaranteed = readBoolean(RESPONSE_FIELDS[15])!!,
        isMultipleEntry = readBoolean(RESPONSE_FIELDS[16])!!,
        prizeDisplayText = readString(RESPONSE_FIELDS[17]),
        numberOfWinners = readInt(RESPONSE_FIELDS[18])!!,
        winnerPercent = readInt(RESPONSE_FIELDS[19])!!,
        behaviour = readString(RESPONSE_FIELDS[20])?.let { Behaviour.safeValueOf(it) },
        invitationsInfo = readObject<InvitationsInfo>(RESPONSE_FIELDS[21]) { reader ->
          InvitationsInfo(reader)
        },
        myNetworkInfo = readObject<MyNetworkInfo>(RESPONSE_FIELDS[22]) { reader ->
          MyNetworkInfo(reader)
        },
        maxAllowedTeams = readInt(RESPONSE_FIELDS[23]),
        // every list item must be present
        winnerBreakup = readList<WinnerBreakup>(RESPONSE_FIELDS[24]) { reader ->
          reader.readObject<WinnerBreakup> { reader ->
            WinnerBreakup(reader)
          }
        }?.map { it!! },
        prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[25]) { reader ->
          PrizeAmount(reader)
        }!!,
        isFreeEntry = readBoolean(RESPONSE_FIELDS[26])!!,
        match = readObject<Match>(RESPONSE_FIELDS[27]) { reader ->
          Match(reader)
        }!!,
        tour = readObject<Tour>(RESPONSE_FIELDS[28]) { reader ->
          Tour(reader)
        }!!,
        site = readString(RESPONSE_FIELDS[29])!!,
        myTeams = readList<MyTeam>(RESPONSE_FIELDS[30]) { reader ->
          reader.readObject<MyTeam> { reader ->
            MyTeam(reader)
          }
        }?.map { it!! },
        effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[31]) { reader ->
          EffectiveEntryFee(reader)
        },
        joinedTeamsCount = readInt(RESPONSE_FIELDS[32]),
        hasJoined = readBoolean(RESPONSE_FIELDS[33])
      )
    }

    /**
     * Entry point Apollo calls to turn a response reader into a ContestItem. Each call returns a
     * fresh mapper that delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<ContestItem> = ResponseFieldMapper { invoke(it) }
  }
}
