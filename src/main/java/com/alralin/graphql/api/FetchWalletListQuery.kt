/*
 * Defines an Apollo GraphQL query that sends five string variables to the walletList field and
 * turns the JSON reply into nested Kotlin data classes. A caller builds the query with its
 * variables. Apollo then calls composeRequestBody to pair the minified query text with valueMap,
 * and parse to read the reply through responseFieldMapper into Data. Data holds a nullable list of
 * WalletList; each entry may carry an Artwork and a Health, and a Health may carry an Icon. Each
 * nested class keeps a private RESPONSE_FIELDS array that both its invoke reader and its
 * marshaller index by position, so its order must stay fixed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation.Data as OperationData
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation.Variables as OperationVariables
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Each constructor property becomes the query variable of the same name, and data class equality
 * makes two queries with the same five values compare equal.
 */
data class FetchWalletListQuery (
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val base64Request: String,
  val checksum: String
) : Query<FetchWalletListQuery.Data, FetchWalletListQuery.Data, OperationVariables> {
  @Transient
  private val variables: OperationVariables = object : OperationVariables() {
    override fun valueMap(): Map<String, Any> {
      // A fresh map is built on every call, and its keys must match the $-names in QUERY_DOCUMENT;
      // for example, key merchantKey fills $merchantKey.
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // Writing the variables is handed to a separate marshaller that receives the outer query
    // instance, not this anonymous object.
    override fun marshaller(): InputFieldMarshaller =
        FetchWalletListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@FetchWalletListQuery)
  }

  /**
   * Returns text already minified once in the companion, so composing a request does no further
   * minifying.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): OperationVariables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      FetchWalletListQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Data is returned as is because the query's raw and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All four parse overloads end here, passing the source, this operation and the adapters to
   * Apollo's parser.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the ByteString path reuses the BufferedSource
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * parses the network response data to fetch result.
   */
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the default scalar adapters, like the BufferedSource overload without adapters.
   */
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * composes the query documents and query variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  /**
   * composes the query documents and query variables.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * composes the query documents and query variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * walletList is null when the reply has null for the field, but a null element inside the list
   * is not accepted (see invoke).
   */
  data class Data(
    val walletList: List<WalletList>?
  ) : OperationData {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeList(RESPONSE_FIELDS[0], walletList, FetchWalletListQueryDataMarshallerClosure1x1)
        }
      }
    }

    companion object {
      /**
       * The single entry binds each argument to the variable of the same name and fixes
       * paymentFlow to the literal normal, as in the query text; true marks the list as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("walletList", "walletList", mapOf<String,
            Any?>("merchantKey" to mapOf<String, Any?>("kind" to "Variable",
            "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "accountKey"), "customerId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "customerId"), "base64Request" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "checksum"), "paymentFlow" to "normal"), true, null)
      )

      /**
       * After the per-element read, map with !! throws NullPointerException on any null element,
       * so a reply like [item, null] fails the whole parse while a null list stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(walletList =  reader.readList<WalletList>(RESPONSE_FIELDS[0],
          FetchWalletListQueryDataCompanionInvokeWalletListClosure1x1)?.map { it!! })
    }
  }

  /**
   * One wallet entry: __typename, name and code are required, and every other field may be absent.
   */
  data class WalletList(
    val __typename: String,
    val name: String,
    val code: String,
    val artwork: Artwork?,
    val isLinkable: Boolean?,
    val isRechargeable: Boolean?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Writes use the same indices as invoke; artwork and health become null writes when
          // absent, because ?. skips their marshaller.
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], code)
          writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[4], isLinkable)
          writer.writeBoolean(RESPONSE_FIELDS[5], isRechargeable)
          writer.writeString(RESPONSE_FIELDS[6], errorMessage)
          writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
          writer.writeString(RESPONSE_FIELDS[8], promotionText)
          writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 9 is health; the false flag marks indices 0 to 2 as
       * non-null, matching the !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forObject("artwork", "artwork", null, true, null),
        ResponseField.forBoolean("isLinkable", "isLinkable", null, true, null),
        ResponseField.forBoolean("isRechargeable", "isRechargeable", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      /**
       * A missing or null __typename, name or code throws NullPointerException here; nullable
       * fields pass through as read, and artwork and health use their own readers.
       */
      operator fun invoke(reader: ResponseReader): WalletList = WalletList(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!, code = reader.readString(RESPONSE_FIELDS[2])!!,
          artwork = reader.readObject<Artwork>(RESPONSE_FIELDS[3],
              FetchWalletListQueryWalletListCompanionInvokeArtworkClosure1x1), isLinkable = reader.readBoolean(RESPONSE_FIELDS[4]),
          isRechargeable = reader.readBoolean(RESPONSE_FIELDS[5]), errorMessage = reader.readString(RESPONSE_FIELDS[6]), isAvailable = reader.readBoolean(RESPONSE_FIELDS[7]), promotionText = reader.readString(RESPONSE_FIELDS[8]), health =  reader.readObject<Health>(RESPONSE_FIELDS[9],
              FetchWalletListQueryWalletListCompanionInvokeHealthClosure1x1))
    }
  }

  data class Artwork(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], src)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, so a null for either one throws NullPointerException during
       * parsing.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!)
    }
  }

  /**
   * Status data for a wallet: message, textColor and backgroundColor are required, while
   * disablePayment and icon may be null.
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], message)
          writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
          // icon?.marshaller() yields null when icon is absent, so a null object is written at
          // index 3.
          writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
          writer.writeString(RESPONSE_FIELDS[4], textColor)
          writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Index 3 is read with the Icon reader; a null at any of the non-null string positions 0, 1,
       * 4 or 5 throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!, disablePayment = reader.readBoolean(RESPONSE_FIELDS[2]), icon =  reader.readObject<Icon>(RESPONSE_FIELDS[3],
              FetchWalletListQueryHealthCompanionInvokeIconClosure1x1), textColor = reader.readString(RESPONSE_FIELDS[4])!!,
          backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }

  /**
   * Has the same shape as Artwork but keeps its own RESPONSE_FIELDS, which must stay in step with
   * its invoke and marshaller.
   */
  data class Icon(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], src)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A null src here fails the parse of the enclosing Health and, through it, the whole result.
       */
      operator fun invoke(reader: ResponseReader): Icon = Icon(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!)
    }
  }

  companion object {
    /**
     * Public, unlike the other companion values, so it can be read without a query instance;
     * operationId() returns it unchanged.
     */
    const val OPERATION_ID: String =
        "5336c320be7d5c76d836988813ebce1516327f152c72b0f2cef04af0539ad88f"
    /**
     * Minified once when the companion loads; ${'$'} inserts a literal dollar sign so the GraphQL
     * variables are not read as Kotlin string templates. Its selections must match the
     * RESPONSE_FIELDS arrays above.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier
        .minify("query fetchWalletList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {\n  walletList(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, paymentFlow: normal) {\n    __typename\n    name\n    code\n    artwork {\n      __typename\n      src\n    }\n    isLinkable\n    isRechargeable\n    errorMessage\n    isAvailable\n    promotionText\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n      }\n      textColor\n      backgroundColor\n    }\n  }\n}")

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchWalletList"
    }
  }
}
