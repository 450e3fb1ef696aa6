/*
 * Defines a GraphQL query operation that sends five input values and reads back a list of UPI
 * intent apps, each with an optional health block and an optional icon inside it. On the request
 * side, the composeRequestBody overloads pass this operation to OperationRequestBodyComposer,
 * which reads the query text, operation name and the Variables object built over the constructor
 * values. On the response side, every parse overload ends in SimpleOperationResponseParser.parse,
 * and the Data, UpiIntentApp, Health and Icon classes each rebuild themselves from a
 * ResponseReader in their companion invoke. Each nested class reads and writes its fields by index
 * into its own private RESPONSE_FIELDS array, so the array order, the read order and the
 * marshaller order must stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

/**
 * As a data class, its equals, hashCode and copy cover only the five constructor values; the
 * variables field below is not part of them.
 */
data class GetUpiIntentAppListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Query<GetUpiIntentAppListQuery.Data, GetUpiIntentAppListQuery.Data, Operation.Variables> {
  /**
   * Returns the literal held in the companion; the value does not depend on the variable values.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns text that is minified once, when the companion is initialised, not on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables object on every call; its valueMap reads the current property
   * values each time it runs.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both the response data type and the wrapped type of this Query are Data, so the value passes
   * through unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Builds a new mapper instance on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetUpiIntentAppListQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Uses withBigDecimal false and withCustomScalarAdapters true with the caller's adapters; the
   * no-argument overload below uses the same flags with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Lets the caller choose both flags instead of the fixed false/true pair used by the other two
   * overloads.
   */
  override fun composeRequestBody(
    withBigDecimal: Boolean,
    withCustomScalarAdapters: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withBigDecimal, withCustomScalarAdapters,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The main parse path; the other three parse overloads delegate here, directly or through each
   * other.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a new okio Buffer, which is itself a BufferedSource, so the byte form
   * can reuse the stream parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Marked transient so the field is skipped by Java serialization; the anonymous object holds a
   * reference to this query instance through the property reads in valueMap.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on each call; the keys match the $-variable names declared in
    // QUERY_DOCUMENT and the argument names in Data's RESPONSE_FIELDS, and customer is stored as
    // the Customer object itself.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          this["merchantKey"] = merchantKey
          this["accountKey"] = accountKey
          this["customer"] = customer
          this["base64Request"] = base64Request
          this["checksum"] = checksum
    }

    // The marshaller receives the outer query instance, not this Variables object.
    override fun marshaller(): InputFieldMarshaller =
        GetUpiIntentAppListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetUpiIntentAppListQuery)
  }

  /**
   * One element of the upiIntentApps list; __typename, isBlacklisted and name are required and
   * health may be absent.
   */
  class UpiIntentApp(
    val __typename: String,
    val isBlacklisted: Boolean,
    val name: String,
    val health: Health?
  ) {
    /**
     * Writes fields in index order 0 to 3; when health is null, writeObject receives a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeBoolean(RESPONSE_FIELDS[1], isBlacklisted)
          it.writeString(RESPONSE_FIELDS[2], name)
          it.writeObject(RESPONSE_FIELDS[3], health?.marshaller())
    }

    /**
     * Compares all four fields in turn, and health through Health.equals, so two apps are equal
     * only when their whole nested health and icon data match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UpiIntentApp) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (isBlacklisted != other.isBlacklisted) {
        return false
      }
      if (name != other.name) {
        return false
      }
      if (health != other.health) {
        return false
      }
      return true
    }

    /**
     * Folds the fields with multiplier 31; isBlacklisted adds 1 for true and 0 for false, and a
     * null health adds 0, so result equals ((h(__typename)*31 + flag)*31 + h(name))*31 +
     * h(health).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + (if (isBlacklisted) 1 else 0)
      result = result * 31 + name.hashCode()
      result = result * 31 + (health?.hashCode() ?: 0)
      return result
    }

    override fun toString():
        String = "UpiIntentApp(__typename=$__typename, isBlacklisted=$isBlacklisted, name=$name, health=$health)"

    companion object {
      /**
       * The !! on __typename, isBlacklisted and name throws NullPointerException if the reader
       * returns null for any of them; health goes through a nested reader and may stay null.
       */
      operator fun invoke(reader: ResponseReader): UpiIntentApp {
        val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
        val isBlacklisted: Boolean = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val name: String = reader.readString(RESPONSE_FIELDS[2])!!
        val health: Health? = reader.readObject<Health>(RESPONSE_FIELDS[3],
            GetUpiIntentAppListQueryUpiIntentAppCompanionInvokeHealthClosure1x1)
        return UpiIntentApp(
          __typename = `__typename`,
          isBlacklisted = isBlacklisted,
          name = name,
          health = health
        )
      }

      /**
       * The fourth argument is the optional flag: false for the three required fields and true for
       * health, matching which properties are nullable; the indices here are the ones used by
       * invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isBlacklisted", "isBlacklisted", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("health", "health", null, true, null)
      )
    }
  }

  /**
   * Holds message, textColor and backgroundColor as required strings, while disablePayment and
   * icon may be null.
   */
  class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * writeBoolean takes the nullable disablePayment as is, and a null icon gives writeObject a
     * null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], message)
          it.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
          it.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
          it.writeString(RESPONSE_FIELDS[4], textColor)
          it.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    /**
     * Compares all six fields, with icon compared through Icon.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Health) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (message != other.message) {
        return false
      }
      if (disablePayment != other.disablePayment) {
        return false
      }
      if (icon != other.icon) {
        return false
      }
      if (textColor != other.textColor) {
        return false
      }
      if (backgroundColor != other.backgroundColor) {
        return false
      }
      return true
    }

    /**
     * A null disablePayment or icon contributes 0 at its step, so a Health with both null differs
     * from one with both set only through those zero terms.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + message.hashCode()
      result = result * 31 + (disablePayment?.hashCode() ?: 0)
      result = result * 31 + (icon?.hashCode() ?: 0)
      result = result * 31 + textColor.hashCode()
      result = result * 31 + backgroundColor.hashCode()
      return result
    }

    override fun toString():
        String = "Health(__typename=$__typename, message=$message, disablePayment=$disablePayment, icon=$icon, textColor=$textColor, backgroundColor=$backgroundColor)"

    companion object {
      /**
       * Reads the six fields in index order; the !! on the four required strings throws if any of
       * them is null, while disablePayment and icon may stay null.
       */
      operator fun invoke(reader: ResponseReader): Health {
        val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
        val message: String = reader.readString(RESPONSE_FIELDS[1])!!
        val disablePayment: Boolean? = reader.readBoolean(RESPONSE_FIELDS[2])
        val icon: Icon? = reader.readObject<Icon>(RESPONSE_FIELDS[3],
            GetUpiIntentAppListQueryHealthCompanionInvokeIconClosure1x1)
        val textColor: String = reader.readString(RESPONSE_FIELDS[4])!!
        val backgroundColor: String = reader.readString(RESPONSE_FIELDS[5])!!
        return Health(
          __typename = `__typename`,
          message = message,
          disablePayment = disablePayment,
          icon = icon,
          textColor = textColor,
          backgroundColor = backgroundColor
        )
      }

      /**
       * Indices 2 and 3 are marked optional, matching the nullable disablePayment and icon; the
       * four strings are marked required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )
    }
  }

  /**
   * src is required; height, width and type may each be null.
   */
  class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    /**
     * writeInt and writeString receive the nullable values directly.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], src)
          it.writeInt(RESPONSE_FIELDS[2], height)
          it.writeInt(RESPONSE_FIELDS[3], width)
          it.writeString(RESPONSE_FIELDS[4], type)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Icon) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (src != other.src) {
        return false
      }
      if (height != other.height) {
        return false
      }
      if (width != other.width) {
        return false
      }
      if (type != other.type) {
        return false
      }
      return true
    }

    /**
     * For example, with height 24, width null and type null, the last three steps add 24, then 0,
     * then 0 after each multiplication by 31.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + src.hashCode()
      result = result * 31 + (height?.hashCode() ?: 0)
      result = result * 31 + (width?.hashCode() ?: 0)
      result = result * 31 + (type?.hashCode() ?: 0)
      return result
    }

    override fun toString():
        String = "Icon(__typename=$__typename, src=$src, height=$height, width=$width, type=$type)"

    companion object {
      /**
       * Only __typename and src use !!; readInt and readString already return nullable values, so
       * missing height, width or type become null.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
        val src: String = reader.readString(RESPONSE_FIELDS[1])!!
        val height: Int? = reader.readInt(RESPONSE_FIELDS[2])
        val width: Int? = reader.readInt(RESPONSE_FIELDS[3])
        val type: String? = reader.readString(RESPONSE_FIELDS[4])
        return Icon(
          __typename = `__typename`,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )
    }
  }

  /**
   * The root of the response; both the list and each element in it may be null.
   */
  class Data(
    val upiIntentApps: List<UpiIntentApp?>?
  ) : Operation.Data {
    /**
     * A null upiIntentApps list is handed to writeList as null; otherwise the list writer writes
     * each element.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeList(RESPONSE_FIELDS[0], upiIntentApps,
              GetUpiIntentAppListQueryDataMarshallerClosure1x1)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      // Compares the lists element by element through UpiIntentApp.equals, null elements included.
      if (upiIntentApps != other.upiIntentApps) {
        return false
      }
      return true
    }

    /**
     * A null list hashes to 0.
     */
    override fun hashCode(): Int {
      return upiIntentApps?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(upiIntentApps=$upiIntentApps)"

    companion object {
      /**
       * Reads the list through an item reader; the result is null when the field is null and may
       * contain null elements.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val upiIntentApps: List<UpiIntentApp?>? = reader.readList<UpiIntentApp>(RESPONSE_FIELDS[0],
            GetUpiIntentAppListQueryDataCompanionInvokeUpiIntentAppsClosure1x1)
        return Data(
          upiIntentApps = upiIntentApps
        )
      }

      /**
       * Each argument entry marks the field argument as a variable reference by name; these names
       * must stay equal to the valueMap keys and to the $-variables in QUERY_DOCUMENT, or the
       * arguments will not line up with the supplied values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("upiIntentApps", "upiIntentApps", mapOf<String, Any>(
            "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
        ),
            "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
        ),
            "customer" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customer"
        ),
            "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"
        ),
            "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"
        )), true, null)
      )
    }
  }

  companion object {
    /**
     * A fixed literal that is not derived from QUERY_DOCUMENT anywhere in this code, so editing
     * the query text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "4ed846ff9e57da2835b93ee70b75b736a547820fedbd44448ee9196d3e01296b"

    /**
     * Each ${'$'} yields a literal dollar sign inside the raw string, so ${'$'}merchantKey becomes
     * $merchantKey; trimMargin then strips everything up to each | and the minifier compacts the
     * whitespace, once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetUpiIntentAppList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
        |  upiIntentApps(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum) {
        |    __typename
        |    isBlacklisted
        |    name
        |    health {
        |      __typename
        |      message
        |      disablePayment
        |      icon {
        |        __typename
        |        src
        |        height
        |        width
        |        type
        |      }
        |      textColor
        |      backgroundColor
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * The returned name matches the operation name written after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiIntentAppList"
    }
  }
}
