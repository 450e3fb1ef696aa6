/*
 * Describes one GraphQL query that fetches a contest's details for a given site, match id and
 * contest id, and turns the JSON reply into Kotlin objects and back. The outer class hands the
 * client the query text, a fixed operation id, the name and a variables object. Its parse
 * overloads all end in SimpleOperationResponseParser. Reading goes down from Data into ContestInfo
 * and then into EntryFee, Tour, PrizeAmount and Match, each built by its companion invoke from a
 * ResponseReader. Each type's marshaller writes its fields by the same RESPONSE_FIELDS indexes
 * that invoke reads, so the array, reader and writer must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

/**
 * Equality and hashCode of the data class come from site, matchId and id only, because the
 * variables object is declared in the body. All three are non-null, which matches the String!, ID!
 * and Int! variable types in QUERY_DOCUMENT.
 */
data class ContestInfoQuery(
        val site: String,
        val matchId: Int,
        val id: String
) : Query<ContestInfoQuery.Data, ContestInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The keys must equal the $site, $matchId and $id names in
    // QUERY_DOCUMENT. For example, ContestInfoQuery("a", 5, "7") yields site=a, matchId=5, id=7.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["site"] = site
      result["matchId"] = matchId
      result["id"] = id
      return result
    }

    // It receives the enclosing query itself, not this Variables object.
    override fun marshaller(): InputFieldMarshaller =
        ContestInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ContestInfoQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper instance on every call, and the parser uses it to turn the response into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ContestInfoQuery.Data> =
      ContestInfoQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The other three parse overloads funnel into this one. IOException from reading the source
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer, which is itself a BufferedSource, and reuses the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ID get the library's default
   * handling.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true arguments mean the body carries no automatic persisted-query extension but
   * does include the full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query and document-inclusion behaviour. The two shorter
   * overloads fix these to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueryDocument: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueryDocument, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID string unchanged. Its value is not derived anywhere in this
   * class.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type parameter of Query, so the value passes
   * through as-is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response. contestInfo is non-null because its field is marked not optional.
   */
  data class Data(
    val contestInfo: ContestInfo
  ) : Operation.Data {
    /**
     * Writes contestInfo under the same field definition that invoke reads, with the nested
     * ContestInfo marshaller producing the object's body.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], contestInfo.marshaller())
      }
    }

    companion object {
      // Each argument of contestInfo is bound to the query variable of the same name.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("contestInfo", "contestInfo",
            mapOf(
                    "site" to mapOf(
                            "kind" to "Variable", "variableName" to "site"),
                    "matchId" to mapOf(
                            "kind" to "Variable", "variableName" to "matchId"),
                    "id" to mapOf(
                            "kind" to "Variable", "variableName" to "id")),
            false,
            null)
      )

      /**
       * Inside reader.run the reader's methods are called without a qualifier. The !! turns a
       * missing or null contestInfo into a NullPointerException instead of a Data with a null
       * field.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val contestInfo = readObject<ContestInfo>(RESPONSE_FIELDS[0],
            ContestInfoQueryDataCompanionInvokeContestInfoClosure1x1)!!

        Data(
            contestInfo = contestInfo
        )
      }

      /**
       * A factory function despite its capitalised name. Each call returns a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ContestInfoQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The three nullable properties, id, parentLeagueId and prizeDistributionTemplateId, are exactly
   * the fields whose RESPONSE_FIELDS entry passes true as the optional flag. Every other property
   * is required.
   */
  data class ContestInfo(
    val __typename: String = "ContestInfo",
    val entryFee: EntryFee,
    val contestCategory: com.app.dream11.core.service.graphql.api.type.ContestCategory,
    val id: String?,
    val contestSize: Int,
    val contestType: String,
    val parentLeagueId: String?,
    val tour: Tour,
    val isMultipleEntry: Boolean,
    val prizeDistributionTemplateId: Int?,
    val numberOfWinners: Int,
    val prizeAmount: PrizeAmount,
    val match: Match,
    val isGuaranteed: Boolean
  ) {
    /**
     * The write order and indexes mirror RESPONSE_FIELDS. Changing one index here without changing
     * invoke and the array pairs a value with the wrong field.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], entryFee.marshaller())
        // The enum is written as its rawValue string, which is the same form invoke reads back.
        writer.writeString(RESPONSE_FIELDS[2], contestCategory.rawValue)
        // The cast is needed because the array is typed as plain ResponseField. It succeeds only
        // because indexes 3 and 6 were built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[4], contestSize)
        writer.writeString(RESPONSE_FIELDS[5], contestType)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, parentLeagueId)
        writer.writeObject(RESPONSE_FIELDS[7], tour.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], isMultipleEntry)
        writer.writeInt(RESPONSE_FIELDS[9], prizeDistributionTemplateId)
        writer.writeInt(RESPONSE_FIELDS[10], numberOfWinners)
        writer.writeObject(RESPONSE_FIELDS[11], prizeAmount.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], match.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[13], isGuaranteed)
      }
    }

    companion object {
      /**
       * Position in this array is the contract: inserting a field shifts every later index used in
       * marshal and invoke. The fourth argument of each factory call marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
        ResponseField.forCustomType("id", "id", null, true,
            com.app.dream11.core.service.graphql.api.type.CustomType.ID,
            null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forString("contestType", "contestType", null, false, null),
        ResponseField.forCustomType("parentLeagueId", "parentLeagueId", null, true,
            com.app.dream11.core.service.graphql.api.type.CustomType.ID,
            null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
        ResponseField.forInt("prizeDistributionTemplateId", "prizeDistributionTemplateId", null, true, null),
        ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
        ResponseField.forObject("match", "match", null, false, null),
        ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null)
      )

      /**
       * Fields are read in array order. Each required field carries !!, so a null from the reader
       * fails the whole parse with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): ContestInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[1],
            ContestInfoQueryContestInfoCompanionInvokeEntryFeeClosure1x1)!!
        // The category arrives as a plain string and is mapped to ContestCategory through
        // safeValueOf.
        val contestCategoryRaw = readString(RESPONSE_FIELDS[2])!!
        val contestCategory = com.app.dream11.core.service.graphql.api.type.ContestCategory.safeValueOf(contestCategoryRaw)
        // The ID custom scalar is read and cast to String?, so a null id is kept rather than
        // rejected.
        val id = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?
        val contestSize = readInt(RESPONSE_FIELDS[4])!!
        val contestType = readString(RESPONSE_FIELDS[5])!!
        val parentLeagueId = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as String?
        val tour = readObject<Tour>(RESPONSE_FIELDS[7],
            ContestInfoQueryContestInfoCompanionInvokeTourClosure1x1)!!
        val isMultipleEntry = readBoolean(RESPONSE_FIELDS[8])!!
        // This is the only Int read without !!, because the field is optional, so null stays null.
        val prizeDistributionTemplateId = readInt(RESPONSE_FIELDS[9])
        val numberOfWinners = readInt(RESPONSE_FIELDS[10])!!
        val prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[11],
            ContestInfoQueryContestInfoCompanionInvokePrizeAmountClosure1x1)!!
        val match = readObject<Match>(RESPONSE_FIELDS[12],
            ContestInfoQueryContestInfoCompanionInvokeMatchClosure1x1)!!
        val isGuaranteed = readBoolean(RESPONSE_FIELDS[13])!!

        // Named arguments make the constructor call independent of the property order in the class
        // header.
        ContestInfo(
            __typename = __typename,
            entryFee = entryFee,
            contestCategory = contestCategory,
            id = id,
            contestSize = contestSize,
            contestType = contestType,
            parentLeagueId = parentLeagueId,
            tour = tour,
            isMultipleEntry = isMultipleEntry,
            prizeDistributionTemplateId = prizeDistributionTemplateId,
            numberOfWinners = numberOfWinners,
            prizeAmount = prizeAmount,
            match = match,
            isGuaranteed = isGuaranteed
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestInfo> = ContestInfoQueryContestInfoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Holds one currency amount as a Double. __typename defaults to Currency, but invoke always
   * passes the value read from the response.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Both fields are required. A null __typename or amount throws a NullPointerException
       * through the !!.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!

        EntryFee(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ContestInfoQueryEntryFeeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Carries only the tour's Int id. It is read and written by indexes 0 and 1, the same way as
   * Match.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!

        Tour(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ContestInfoQueryTourCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Has the same shape as EntryFee but is a separate type because it is selected under a different
   * field. A change to one does not affect the other.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!

        PrizeAmount(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ContestInfoQueryPrizeAmountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Carries only the match's Int id, which is required. Its invoke fails with a
   * NullPointerException if id is null.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!

        Match(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ContestInfoQueryMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Holds constants shared by every instance, so the query text is minified once when the class is
   * first initialised.
   */
  companion object {
    const val OPERATION_ID: String = "6387ed57a4d52ce3e96bdd606b44dde31a555a31877ca1b3d0e54645ddfa5f4a"

    /**
     * The backslash before each $ stops Kotlin string templates from interpolating the variable
     * names. The selection set here must list the same fields as the RESPONSE_FIELDS arrays, or
     * the reader asks for fields the server never returns.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ContestInfo(\$site: String!, \$matchId: Int!, \$id: ID!) {\n"
        + "  contestInfo(site: \$site, matchId: \$matchId, id: \$id) {\n"
        + "    __typename\n"
        + "    entryFee {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    contestCategory\n"
        + "    id\n"
        + "    contestSize\n"
        + "    contestType\n"
        + "    parentLeagueId\n"
        + "    tour {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    isMultipleEntry\n"
        + "    prizeDistributionTemplateId\n"
        + "    numberOfWinners\n"
        + "    prizeAmount {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    match {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    isGuaranteed\n"
        + "  }\n"
        + "}")

    /**
     * The returned name must match the operation name ContestInfo declared at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestInfo"
    }
  }
}
