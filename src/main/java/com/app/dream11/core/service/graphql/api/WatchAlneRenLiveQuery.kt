/*
 * Fetches, for one site and match id, a video player link object and that match's status in a
 * single GraphQL request, and turns the JSON reply into typed Kotlin objects. The query class
 * supplies its variables, document text and parsers to the Apollo runtime. Parsing starts at Data
 * and descends through each nested type's companion invoke(reader), which reads fields by index
 * from that type's RESPONSE_FIELDS array. Each type's marshaller writes the same fields back in
 * the same index order. QUERY_DOCUMENT, every RESPONSE_FIELDS array, each invoke and each
 * marshaller describe one shape, so a field added or moved in one must be matched in all four.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy cover only site, matchId and isVideoEnabled. The
 * variables object is declared in the body, so it takes no part in them; a copy builds its own
 * variables bound to the copy's properties.
 */
data class WatchAlneRenLiveQuery(
    val site: String,
    val matchId: Int,
    val isVideoEnabled: Input<Boolean> = Input.absent()
) : Query<WatchAlneRenLiveQuery.Data, WatchAlneRenLiveQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. For example, WatchAlneRenLiveQuery("s", 7) yields {site=s,
    // matchId=7} with no isVideoEnabled key, so the document's default of false applies on the
    // server.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["site"] = site
      it["matchId"] = matchId
      // Only defined inputs are sent. An input that is defined but holds null still puts the key
      // in the map, with a null value.
      if (isVideoEnabled.defined) {
        it["isVideoEnabled"] = isVideoEnabled.value
      }
    }

    // Receives the enclosing query, not this Variables object, so it can read the constructor
    // properties directly.
    override fun marshaller(): InputFieldMarshaller =
        WatchAlneRenLiveQueryVariablesMarshallerInlinedInvokeClosure1x1(this@WatchAlneRenLiveQuery)
  }

  /**
   * Returns the text minified once in the companion, not a new string per request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper to build Data from the top-level reply object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      WatchAlneRenLiveQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Reads the whole reply through SimpleOperationResponseParser with this operation, so field
   * mapping follows responseFieldMapper. I/O failures propagate as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload, so both input
   * forms parse the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * DEFAULT adapters are enough here because the document uses only built-in scalars and one enum.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, in the order of the
   * three-argument overload, so the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed identifier from the companion, which the request composer can send in place
   * of or alongside the document.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the parsed type and the result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val alneRenVideoPlayerLive: AlneRenVideoPlayerLive?,
    val match: Match?
  ) : Operation.Data {
    /**
     * A null child writes a null object for that key instead of skipping it, so both root keys
     * always appear in the output.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], alneRenVideoPlayerLive?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], match?.marshaller())
    }

    companion object {
      /**
       * Each entry names the response key first and the schema field second. The first pairs the
       * alias alneRenVideoPlayerLive with fcVideoPlayerLink. Arguments refer to the operation
       * variables by name, so matchId feeds both fcVideoPlayerLink(matchId) and match(id). Both
       * objects are nullable, so a null at either root does not fail the whole Data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("alneRenVideoPlayerLive", "fcVideoPlayerLink", mapOf<String,
            Any>("matchId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "matchId")
        
            ), true, null),
        ResponseField.forObject("match", "match", mapOf<String, Any>("site" to mapOf<String,
            Any>("kind" to "Variable", "variableName" to "site"), "id" to mapOf<String, Any>("kind"
            to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * Both roots are nullable, so a null at either one leaves that property null and no !! is
       * applied.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        alneRenVideoPlayerLive = reader.readObject<AlneRenVideoPlayerLive>(RESPONSE_FIELDS[0],
            WatchAlneRenLiveQueryDataCompanionInvokeAlneRenVideoPlayerLiveClosure1x1),
        match = reader.readObject<Match>(RESPONSE_FIELDS[1],
            WatchAlneRenLiveQueryDataCompanionInvokeMatchClosure1x1)
      )

      /**
       * Lets callers parse a Data object on its own, outside the full operation parser.
       */
      fun Mapper(): ResponseFieldMapper<Data> = WatchAlneRenLiveQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The __typename default only applies when the class is built by hand; invoke always passes the
   * value read from the reply.
   */
  data class AlneRenVideoPlayerLive(
    val __typename: String = "VideoPlayerLink",
    val icon: String?,
    val text: String?,
    val url: String?,
    val urlForFullScreen: String?,
    val bannerUrl: String?,
    val isUserEntitled: Boolean,
    val fcPaymentUrl: String?,
    val fcMatchId: Int?,
    val unclaimedSubscription: UnclaimedSubscription?,
    val watchNowPayLater: WatchNowPayLater?,
    val entToken: String?
  ) {
    /**
     * Write order follows RESPONSE_FIELDS indices 0 to 11. Nested objects are written only through
     * their own marshallers and may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], icon)
      writer.writeString(RESPONSE_FIELDS[2], text)
      writer.writeString(RESPONSE_FIELDS[3], url)
      writer.writeString(RESPONSE_FIELDS[4], urlForFullScreen)
      writer.writeString(RESPONSE_FIELDS[5], bannerUrl)
      writer.writeBoolean(RESPONSE_FIELDS[6], isUserEntitled)
      writer.writeString(RESPONSE_FIELDS[7], fcPaymentUrl)
      writer.writeInt(RESPONSE_FIELDS[8], fcMatchId)
      writer.writeObject(RESPONSE_FIELDS[9], unclaimedSubscription?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], watchNowPayLater?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], entToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("urlForFullScreen", "urlForFullScreen", null, true,
            listOf(ResponseField.Condition.booleanCondition("isVideoEnabled", false))),
        ResponseField.forString("bannerUrl", "bannerUrl", null, true,
            listOf(ResponseField.Condition.booleanCondition("isVideoEnabled", false))),
        ResponseField.forBoolean("isUserEntitled", "isUserEntitled", null, false, null),
        ResponseField.forString("fcPaymentUrl", "fcPaymentUrl", null, true, null),
        ResponseField.forInt("fcMatchId", "fcMatchId", null, true, null),
        ResponseField.forObject("unclaimedSubscription", "unclaimedSubscription", null, true,
            null),
        ResponseField.forObject("watchNowPayLater", "watchNowPayLater", null, true, null),
        ResponseField.forString("entToken", "entToken", null, true, null)
      )

      /**
       * __typename and isUserEntitled are declared non-nullable, so a null for either throws at !!
       * and fails the whole parse. Every other field here can come back as null.
       */
      operator fun invoke(reader: ResponseReader): AlneRenVideoPlayerLive = AlneRenVideoPlayerLive(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        icon = reader.readString(RESPONSE_FIELDS[1]),
        text = reader.readString(RESPONSE_FIELDS[2]),
        url = reader.readString(RESPONSE_FIELDS[3]),
        urlForFullScreen = reader.readString(RESPONSE_FIELDS[4]),
        bannerUrl = reader.readString(RESPONSE_FIELDS[5]),
        isUserEntitled = reader.readBoolean(RESPONSE_FIELDS[6])!!,
        fcPaymentUrl = reader.readString(RESPONSE_FIELDS[7]),
        fcMatchId = reader.readInt(RESPONSE_FIELDS[8]),
        unclaimedSubscription = reader.readObject<UnclaimedSubscription>(RESPONSE_FIELDS[9],
            WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvokeUnclaimedSubscriptionClosure1x1),
        watchNowPayLater = reader.readObject<WatchNowPayLater>(RESPONSE_FIELDS[10],
            WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvokeWatchNowPayLaterClosure1x1),
        entToken = reader.readString(RESPONSE_FIELDS[11])
      )

      /**
       * Parses this object without its parent, using the same invoke path.
       */
      fun Mapper(): ResponseFieldMapper<AlneRenVideoPlayerLive> =
          WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Holds only the match's __typename and status, both required.
   */
  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus
  ) {
    /**
     * Writes the enum through rawValue, so it round-trips as the same string it was read from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * A null __typename or status throws at !!. The status string is converted through
       * MatchStatus.safeValueOf rather than being kept raw.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readString(RESPONSE_FIELDS[1])!!.let { MatchStatus.safeValueOf(it) }
      )

      /**
       * Standalone mapper for Match, built the same way as the other types' Mapper functions.
       */
      fun Mapper(): ResponseFieldMapper<Match> = WatchAlneRenLiveQueryMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Subscription model
   */
  data class UnclaimedSubscription(
    val __typename: String = "Subscription",
    val id: Int,
    val imageUrl: List<ImageUrl>,
    val reason: String?,
    val titleText: String?,
    val ctaText: String?,
    val closeCtaText: String?
  ) {
    /**
     * The list is written element by element through the passed item writer. The list itself is
     * never null here, because imageUrl is non-nullable.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(
          RESPONSE_FIELDS[2],
          imageUrl,
          WatchAlneRenLiveQueryUnclaimedSubscriptionMarshallerClosure1x1
      )
      writer.writeString(RESPONSE_FIELDS[3], reason)
      writer.writeString(RESPONSE_FIELDS[4], titleText)
      writer.writeString(RESPONSE_FIELDS[5], ctaText)
      writer.writeString(RESPONSE_FIELDS[6], closeCtaText)
    }

    /**
     * id and imageUrl are non-nullable, like __typename; the four text fields may be null.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forList("imageUrl", "imageUrl", null, false, null),
        ResponseField.forString("reason", "reason", null, true, null),
        ResponseField.forString("titleText", "titleText", null, true, null),
        ResponseField.forString("ctaText", "ctaText", null, true, null),
        ResponseField.forString("closeCtaText", "closeCtaText", null, true, null)
      )

      /**
       * imageUrl needs both a non-null list and non-null elements. For example, a reply of
       * [{src:"a"}, null] throws at it!!, and a null list throws at the first !!.
       */
      operator fun invoke(reader: ResponseReader): UnclaimedSubscription = UnclaimedSubscription(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        imageUrl = reader.readList<ImageUrl>(RESPONSE_FIELDS[2],
            WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvokeImageUrlClosure1x1)!!.map { it!! },
        reason = reader.readString(RESPONSE_FIELDS[3]),
        titleText = reader.readString(RESPONSE_FIELDS[4]),
        ctaText = reader.readString(RESPONSE_FIELDS[5]),
        closeCtaText = reader.readString(RESPONSE_FIELDS[6])
      )

      /**
       * Standalone mapper for UnclaimedSubscription.
       */
      fun Mapper(): ResponseFieldMapper<UnclaimedSubscription> =
          WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Same two required fields as WnplDisplayImg, but kept as a separate type per selection.
   */
  data class ImageUrl(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes both fields in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A missing or null src throws at !!, so every ImageUrl has a usable src string.
       */
      operator fun invoke(reader: ResponseReader): ImageUrl = ImageUrl(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!
      )

      /**
       * Standalone mapper for ImageUrl.
       */
      fun Mapper(): ResponseFieldMapper<ImageUrl> = WatchAlneRenLiveQueryImageUrlCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Every field except __typename is nullable, including the image list.
   */
  data class WatchNowPayLater(
    val __typename: String = "WatchNowPayLater",
    val showWatchNowPayLater: Boolean?,
    val wnplThresholdAmount: Int?,
    val wnplDisplayImg: List<WnplDisplayImg>?,
    val wnplTitleText: String?
  ) {
    /**
     * A null wnplDisplayImg is written as a null list. A non-null list is written through the
     * per-item writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], showWatchNowPayLater)
      writer.writeInt(RESPONSE_FIELDS[2], wnplThresholdAmount)
      writer.writeList(
          RESPONSE_FIELDS[3],
          wnplDisplayImg,
          WatchAlneRenLiveQueryWatchNowPayLaterMarshallerClosure1x1
      )
      writer.writeString(RESPONSE_FIELDS[4], wnplTitleText)
    }

    companion object {
      /**
       * Index 3 is a nullable list, unlike imageUrl in UnclaimedSubscription.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("showWatchNowPayLater", "showWatchNowPayLater", null, true,
            null),
        ResponseField.forInt("wnplThresholdAmount", "wnplThresholdAmount", null, true, null),
        ResponseField.forList("wnplDisplayImg", "wnplDisplayImg", null, true, null),
        ResponseField.forString("wnplTitleText", "wnplTitleText", null, true, null)
      )

      /**
       * The ?. leaves a null list as null, but each element is still forced. For example, null
       * gives null, [] gives an empty list, and [null] throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): WatchNowPayLater = WatchNowPayLater(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        showWatchNowPayLater = reader.readBoolean(RESPONSE_FIELDS[1]),
        wnplThresholdAmount = reader.readInt(RESPONSE_FIELDS[2]),
        wnplDisplayImg = reader.readList<WnplDisplayImg>(RESPONSE_FIELDS[3],
            WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvokeWnplDisplayImgClosure1x1)?.map { it!! },
        wnplTitleText = reader.readString(RESPONSE_FIELDS[4])
      )

      /**
       * Standalone mapper for WatchNowPayLater.
       */
      fun Mapper(): ResponseFieldMapper<WatchNowPayLater> =
          WatchAlneRenLiveQueryWatchNowPayLaterCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Same shape as ImageUrl, read from the wnplDisplayImg selection.
   */
  data class WnplDisplayImg(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes both fields in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required. A null for either throws at !!.
       */
      operator fun invoke(reader: ResponseReader): WnplDisplayImg = WnplDisplayImg(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!
      )

      /**
       * Standalone mapper for WnplDisplayImg.
       */
      fun Mapper(): ResponseFieldMapper<WnplDisplayImg> =
          WatchAlneRenLiveQueryWnplDisplayImgCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "watchAlneRenLiveQuery"
    }

    /**
     * Minified once, when the companion is initialised. trimMargin strips the leading "|" margins,
     * and ${'$'} puts a literal $ in the text instead of starting a Kotlin string template. The
     * alias alneRenVideoPlayerLive must match the response key used in Data's RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    |query watchAlneRenLiveQuery(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}isVideoEnabled : Boolean = false) {
    |  alneRenVideoPlayerLive: fcVideoPlayerLink(matchId: ${'$'}matchId) {
    |    __typename
    |    icon
    |    text
    |    url
    |    urlForFullScreen @include(if: ${'$'}isVideoEnabled)
    |    bannerUrl @include(if: ${'$'}isVideoEnabled)
    |    isUserEntitled
    |    fcPaymentUrl
    |    fcMatchId
    |    unclaimedSubscription {
    |      __typename
    |      id
    |      imageUrl {
    |        __typename
    |        src
    |      }
    |      reason
    |      titleText
    |      ctaText
    |      closeCtaText
    |    }
    |    watchNowPayLater {
    |      __typename
    |      showWatchNowPayLater
    |      wnplThresholdAmount
    |      wnplDisplayImg {
    |        __typename
    |        src
    |      }
    |      wnplTitleText
    |    }
    |    entToken
    |  }
    |  match(site: ${'$'}site, id: ${'$'}matchId) {
    |    __typename
    |    status
    |  }
    |}
    """.trimMargin()
    )

    /**
     * Returned as-is by operationId(); nothing in this class derives it from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "f16c469ba8bf1fb898c6f9a364055802bb711cfe72d1b990ad48df886d477fd0"
  }
}
