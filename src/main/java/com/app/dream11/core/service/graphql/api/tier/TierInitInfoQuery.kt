/*
 * Declares the Apollo GraphQL query that loads the signed-in user's tier details: tier state
 * change, current tier with image assets, and next tier. The query class holds one Boolean
 * variable, which is sent both as a request variable and as the condition on two `@include`
 * fields. Outgoing requests go through `composeRequestBody`, which embeds `QUERY_DOCUMENT` and the
 * variables. Incoming JSON goes through `parse` into a `Data` → `Me` → `MyTier` →
 * `CurrentTier`/`Assets`/`NextTier` tree. Each nested type reads and writes itself through its own
 * `RESPONSE_FIELDS` array, and each `marshaller` writes fields in the same index order as `invoke`
 * reads them.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equality and hashing cover only `isCbFlowEnabled`, so two queries with the same
 * flag compare equal.
 */
data class TierInitInfoQuery(
  val isCbFlowEnabled: Boolean
) : Query<TierInitInfoQuery.Data, TierInitInfoQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. `valueMap()` rebuilds its map on each call from the current
   * `isCbFlowEnabled`.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: for `TierInitInfoQuery(true)` this yields `{"isCbFlowEnabled": true}`, which the
    // reader also consults when checking the `@include` conditions on `CurrentTier`.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("isCbFlowEnabled", isCbFlowEnabled)
    }

    // Apollo calls this hook to write the variables into the request; here it is built from the
    // enclosing query instance.
    override fun marshaller(): InputFieldMarshaller =
        TierInitInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(this@TierInitInfoQuery)
  }

  /**
   * These no-argument overloads delegate to the versions taking `ScalarTypeAdapters`, using the
   * default set, since the query declares no custom scalars.
   */
  override fun parse(source: okio.BufferedSource): GraphQlResponse<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: okio.ByteString): GraphQlResponse<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables object on every call rather than building a new one.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      TierInitInfoQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Operation data and wrapped data are the same `Data` type here, so the value, including null,
   * is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses the JSON response using this operation's `responseFieldMapper` and variables; malformed
   * input surfaces as `IOException`.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters
): GraphQlResponse<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio `Buffer` so the `BufferedSource` overload can do the actual
   * parsing.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters
): GraphQlResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Builds a body carrying the full query text and no persisted-query-only form.
   */
  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * With `autoPersistQueries` true, Apollo sends `OPERATION_ID` as the persisted query id;
   * `withQueryDocument` false omits `QUERY_DOCUMENT` from the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Fixed identifier tied to this exact query text; it must change whenever `QUERY_DOCUMENT`
   * changes or persisted lookups will mismatch.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the response tree; `me` is declared non-null, so a response without it fails to parse.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * `!!` turns a null `me` into a `NullPointerException` instead of a partially built `Data`.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject<Me> (RESPONSE_FIELDS[0], TierInitInfoQueryDataCompanionInvokeMeClosure1x1)!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = TierInitInfoQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }


  /**
   * The `__typename` default only matters when constructing by hand; parsing always stores the
   * server's value.
   */
  data class Me(
    val __typename: String = "User",

    val myTier: MyTier
  ) {
    /**
     * Writes fields in the same index order used by `invoke`, so a written record can be read back
     * field for field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], myTier.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("myTier", "myTier", mapOf<String, Any>("isProgressRequired" to "false"
            , "isStateChangeRequired" to "true"), false, null)
      )

      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTier = reader.readObject<MyTier> (RESPONSE_FIELDS[1], TierInitInfoQueryMeCompanionInvokeMyTierClosure1x1)!!
      )

      fun Mapper(): ResponseFieldMapper<Me> = TierInitInfoQueryMeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Everything except `__typename` is nullable, so a user with no current or next tier still
   * parses.
   */
  data class MyTier(
    val __typename: String = "MyTier",

    val tierStateChange: TierStateChangeEnum?,

    val currentTier: CurrentTier?,

    val nextTier: NextTier?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Stores the enum's raw string form, which `invoke` converts back with
      // `TierStateChangeEnum.safeValueOf`.
      writer.writeString(RESPONSE_FIELDS[1], tierStateChange?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], currentTier?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], nextTier?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("tierStateChange", "tierStateChange", null, true, null),
        ResponseField.forObject("currentTier", "currentTier", null, true, null),
        ResponseField.forObject("nextTier", "nextTier", null, true, null)
      )

      /**
       * A null `tierStateChange` stays null; only a present string is passed to `safeValueOf`.
       */
      operator fun invoke(reader: ResponseReader): MyTier = MyTier(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tierStateChange = reader.readString(RESPONSE_FIELDS[1])?.let { TierStateChangeEnum.safeValueOf(it) },
          currentTier = reader.readObject<CurrentTier> (RESPONSE_FIELDS[2], TierInitInfoQueryMyTierCompanionInvokeCurrentTierClosure1x1),
          nextTier = reader.readObject<NextTier> (RESPONSE_FIELDS[3], TierInitInfoQueryMyTierCompanionInvokeNextTierClosure1x1)
      )

      fun Mapper(): ResponseFieldMapper<MyTier> = TierInitInfoQueryMyTierCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * `isAllBenefitsClaimed` and `numOfBenefitsInCurrentLevel` are nullable because they are
   * requested only when `isCbFlowEnabled` is true.
   */
  data class CurrentTier(
    val __typename: String = "TierDetails",

    val name: String,

    val id: Int,

    val rank: Int,

    val paletteCode: String?,

    val assets: Assets,

    val isAllBenefitsClaimed: Boolean?,

    val numOfBenefitsInCurrentLevel: Int?
  ) {
    /**
     * Nullable fields are written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeString(RESPONSE_FIELDS[4], paletteCode)
      writer.writeObject(RESPONSE_FIELDS[5], assets.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], isAllBenefitsClaimed)
      writer.writeInt(RESPONSE_FIELDS[7], numOfBenefitsInCurrentLevel)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("rank", "rank", null, false, null),
        ResponseField.forString("paletteCode", "paletteCode", null, true, null),
        ResponseField.forObject("assets", "assets", null, false, null),
        ResponseField.forBoolean("isAllBenefitsClaimed", "isAllBenefitsClaimed", null, true, listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled",
            false))),
        ResponseField.forInt("numOfBenefitsInCurrentLevel", "numOfBenefitsInCurrentLevel", null, true, listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled",
            false)))
      )

      /**
       * `name`, `id`, `rank` and `assets` use `!!`, so a null for any of them fails the whole
       * parse. The optional ones pass through as null; e.g. `rank` 3 with a missing `paletteCode`
       * gives `rank = 3`, `paletteCode = null`.
       */
      operator fun invoke(reader: ResponseReader): CurrentTier = CurrentTier(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          id = reader.readInt(RESPONSE_FIELDS[2])!!.toInt(),
          rank = reader.readInt(RESPONSE_FIELDS[3])!!.toInt(),
          paletteCode = reader.readString(RESPONSE_FIELDS[4]),
          assets = reader.readObject<Assets> (RESPONSE_FIELDS[5], TierInitInfoQueryCurrentTierCompanionInvokeAssetsClosure1x1)!!,
          isAllBenefitsClaimed = reader.readBoolean(RESPONSE_FIELDS[6]),
          numOfBenefitsInCurrentLevel = reader.readInt(RESPONSE_FIELDS[7])?.toInt()
      )

      fun Mapper(): ResponseFieldMapper<CurrentTier> = TierInitInfoQueryCurrentTierCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * All three image URLs are optional; only `__typename` is required when reading.
   */
  data class Assets(
    val __typename: String = "TierAssets",

    val upgradeImgUrl: String?,

    val downgradeImgUrl: String?,

    val unlockBenefitsImgUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], upgradeImgUrl)
      writer.writeString(RESPONSE_FIELDS[2], downgradeImgUrl)
      writer.writeString(RESPONSE_FIELDS[3], unlockBenefitsImgUrl)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("upgradeImgUrl", "upgradeImgUrl", null, true, null),
            ResponseField.forString("downgradeImgUrl", "downgradeImgUrl", null, true, null),
            ResponseField.forString("unlockBenefitsImgUrl", "unlockBenefitsImgUrl", null, true, null))

        operator fun invoke(reader: ResponseReader):Assets = Assets(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            upgradeImgUrl = reader.readString(RESPONSE_FIELDS[1]),
            downgradeImgUrl = reader.readString(RESPONSE_FIELDS[2]),
            unlockBenefitsImgUrl = reader.readString(RESPONSE_FIELDS[3])
        )

        fun Mapper(): ResponseFieldMapper<Assets> = TierInitInfoQueryAssetsCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Minimal tier reference carrying only `name` and `id`, both required once `nextTier` itself is
   * present.
   */
  data class NextTier(
    val __typename: String = "TierMiniDetail",

    val name: String,

    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], id)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NextTier = NextTier(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          id = reader.readInt(RESPONSE_FIELDS[2])!!.toInt()
      )

      fun Mapper(): ResponseFieldMapper<NextTier> = TierInitInfoQueryNextTierCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c6b4b451ce68955103237ecf4e521b290efc9f41d95bccc50cf5286114b81d2e"

    /**
     * `${'$'}` inserts a literal dollar sign so Kotlin does not treat `$isCbFlowEnabled` as a
     * string template. The minifier collapses the text before it is sent or used for persisted
     * queries.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query TierInitInfoQuery(${'$'}isCbFlowEnabled: Boolean!) {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    myTier(isProgressRequired: false, isStateChangeRequired: true) {\n" +
        "      __typename\n" +
        "      tierStateChange\n" +
        "      currentTier {\n" +
        "        __typename\n" +
        "        name\n" +
        "        id\n" +
        "        rank\n" +
        "        paletteCode\n" +
        "        assets {\n" +
        "          __typename\n" +
        "          upgradeImgUrl\n" +
        "          downgradeImgUrl\n" +
        "          unlockBenefitsImgUrl\n" +
        "        }\n" +
        "        isAllBenefitsClaimed @include(if: ${'$'}isCbFlowEnabled)\n" +
        "        numOfBenefitsInCurrentLevel @include(if: ${'$'}isCbFlowEnabled)\n" +
        "      }\n" +
        "      nextTier {\n" +
        "        __typename\n" +
        "        name\n" +
        "        id\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Returned by `name()`; the name must match the operation declared at the start of
     * `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TierInitInfoQuery"
    }
  }
}
