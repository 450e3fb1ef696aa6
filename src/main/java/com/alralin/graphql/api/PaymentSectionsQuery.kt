/*
 * Builds one GraphQL query for payment sections and converts its JSON response into nested Kotlin
 * objects and back. The query object carries five string arguments, exposes them as variables, and
 * supplies the fixed query text, identifier and name when OperationRequestBodyComposer builds a
 * request body. Incoming bytes go through the parse overloads, which all end in
 * SimpleOperationResponseParser with this query, and come out as Data. The nesting of Data mirrors
 * the selections: sections hold payment types, which hold options, actions, an icon and a health
 * block. Each nested class pairs an indexed RESPONSE_FIELDS array with a companion invoke that
 * reads by those indices and a marshaller() that writes by the same indices.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BankType
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.PaymentInstrumentTypes
import com.alralin.graphql.type.ViewType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo-style query; the response data type and the wrapped data type are the same class, so
 * wrapData passes it through unchanged. The payment sections are asked for with the merchant's and
 * the account's keys, the customer and the request's checksum.
 */
data class PaymentSectionsQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String
) : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on every call, keyed by the exact variable names declared in
    // QUERY_DOCUMENT. A renamed key would no longer match the non-null variable the document
    // declares. The values come from the query's val properties, so every call yields the same
    // contents.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
      "merchantKey" to merchantKey,
      "accountKey" to accountKey,
      "customerId" to customerId,
      "checksum" to checksum,
      "base64Request" to base64Request
    )

    // The marshaller is given the enclosing query (this@PaymentSectionsQuery), not this Variables
    // object or the map from valueMap.
    override fun marshaller(): InputFieldMarshaller =
        PaymentSectionsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@PaymentSectionsQuery)
  }

  /**
   * Holds the constants shared by every instance: the query text, a fixed identifier and the
   * operation name. In the query text, paymentFlow: normal and version: V2 are literals rather
   * than variables, so every request asks for the normal flow at version V2 whatever arguments the
   * caller passes. Data's RESPONSE_FIELDS repeats these two literals.
   */
  companion object {
    /**
     * Each nested selection below maps to one of the nested classes; adding or removing a field
     * here needs the matching RESPONSE_FIELDS, reader and marshaller entries changed in step.
     */
    val QUERY_DOCUMENT : String = "query PaymentSections(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$checksum: String!, \$base64Request: String!) {\n" +
        "  paymentSections(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, paymentFlow: normal, version: V2) {\n" +
        "    __typename\n" +
        "    title\n" +
        "    paymentTypes {\n" +
        "      __typename\n" +
        "      type\n" +
        "      displayName\n" +
        "      description\n" +
        "      icon {\n" +
        "        __typename\n" +
        "        src\n" +
        "        height\n" +
        "        width\n" +
        "        type\n" +
        "      }\n" +
        "      isAvailable\n" +
        "      errorMessage\n" +
        "      promotionText\n" +
        "      options {\n" +
        "        __typename\n" +
        "        ... on CardDetails {\n" +
        "          cardNumber\n" +
        "          category\n" +
        "          token\n" +
        "          expiry {\n" +
        "            __typename\n" +
        "            year\n" +
        "            month\n" +
        "            isExpired\n" +
        "          }\n" +
        "          issuer\n" +
        "          type {\n" +
        "            __typename\n" +
        "            name\n" +
        "            pattern\n" +
        "            validLength\n" +
        "            cvvLength\n" +
        "            artwork {\n" +
        "              __typename\n" +
        "              src\n" +
        "              height\n" +
        "              width\n" +
        "              type\n" +
        "            }\n" +
        "          }\n" +
        "          nickname\n" +
        "          nameOnCard\n" +
        "          isAvailable\n" +
        "          errorMessage\n" +
        "          promotionText\n" +
        "          health {\n" +
        "            __typename\n" +
        "            disablePayment\n" +
        "            message\n" +
        "            icon {\n" +
        "              __typename\n" +
        "              src\n" +
        "            }\n" +
        "            textColor\n" +
        "            backgroundColor\n" +
        "          }\n" +
        "        }\n" +
        "        ... on NetbankingBanks {\n" +
        "          name\n" +
        "          code\n" +
        "          bankType\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "            height\n" +
        "            width\n" +
        "            type\n" +
        "          }\n" +
        "          errorMessage\n" +
        "          isAvailable\n" +
        "          promotionText\n" +
        "        }\n" +
        "        ... on WalletDetails {\n" +
        "          name\n" +
        "          code\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          isLinkable\n" +
        "          isRechargeable\n" +
        "          errorMessage\n" +
        "          isAvailable\n" +
        "          promotionText\n" +
        "          health {\n" +
        "            __typename\n" +
        "            disablePayment\n" +
        "            message\n" +
        "            icon {\n" +
        "              __typename\n" +
        "              src\n" +
        "            }\n" +
        "            textColor\n" +
        "            backgroundColor\n" +
        "          }\n" +
        "        }\n" +
        "        ... on UPIDetails {\n" +
        "          name\n" +
        "          code\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          appName\n" +
        "          vpa\n" +
        "          errorMessage\n" +
        "          isAvailable\n" +
        "          promotionText\n" +
        "          health {\n" +
        "            __typename\n" +
        "            disablePayment\n" +
        "            message\n" +
        "            icon {\n" +
        "              __typename\n" +
        "              src\n" +
        "            }\n" +
        "            textColor\n" +
        "            backgroundColor\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      actions {\n" +
        "        __typename\n" +
        "        title\n" +
        "        icon {\n" +
        "          __typename\n" +
        "          src\n" +
        "        }\n" +
        "        deeplink\n" +
        "      }\n" +
        "      health {\n" +
        "        __typename\n" +
        "        disablePayment\n" +
        "        message\n" +
        "        icon {\n" +
        "          __typename\n" +
        "          src\n" +
        "        }\n" +
        "        textColor\n" +
        "        backgroundColor\n" +
        "      }\n" +
        "      viewType\n" +
        "      numberOfOptionsToDisplay\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Returned unchanged by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
     * the document leaves this value as it is.
     */
    val OPERATION_ID : String = "6310c393418b497a159a539c0db70b34ede9f84feadbe3eed5e42becb68dc3b6"

    /**
     * Anonymous singleton returned by name(). The string it gives equals the operation name
     * written after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME : OperationName = object : OperationName {
      override fun name(): String {
        return "PaymentSections"
      }
    }
  }

  override fun wrapData(data: PaymentSectionsQuery.Data?): PaymentSectionsQuery.Data? = data

  /**
   * The query's five variables, the same set the request carries.
   */
  fun serializeVariables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same instance as serializeVariables(), created once when the query object is
   * built.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new mapper object on every call. The mapper is not cached in the companion.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = PaymentSectionsQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Core of the four parse overloads. The other three end here, either after wrapping a ByteString
   * in an Okio Buffer or after supplying ScalarTypeAdapters.DEFAULT. The parser is given this
   * query as the operation whose response it reads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new Buffer, which is itself a BufferedSource, and parses from that.
   * For example, parse(bytes) runs parse(bytes, DEFAULT), then this overload, then the
   * BufferedSource overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters. No field in the selection is declared as a custom scalar:
   * RESPONSE_FIELDS below use only string, int, boolean, enum, object, list and fragment entries.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, in the parameter order of the
   * three-argument overload below. A body built this way therefore carries the full query text and
   * is not an automatic persisted-query request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Gives the same body as the overload above, using ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. For example, (true, false, adapters) asks for a body
   * without the query text, the shape used for automatic persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * An action offered on a payment type: its label, its icon and the link it opens.
   */
  data class Action(
    val __typename: String,
    val title: String,
    val icon: Icon4?,
    val deeplink: String?
  ) {
    // Writes the same four fields the companion reads, by the same indices. title is non-null by
    // its type, while icon and deeplink may be written as null; a null icon goes out as a null
    // marshaller.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Action.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Action.title)
      writer.writeObject(RESPONSE_FIELDS[2], this@Action.icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], this@Action.deeplink)
    }

    companion object {
      /**
       * Unlike most arrays in this file, this one is not private. The fourth argument of each
       * entry is the optional flag: only icon and deeplink are true, which matches the nullable
       * constructor parameters.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("deeplink", "deeplink", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Action {
        // `!!` turns a missing or null __typename into a NullPointerException and aborts the whole
        // parse. title on the next line behaves the same, in line with optional = false for both.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        // No `!!` here, so an absent icon simply leaves icon null. When the icon is present, the
        // nested object is read through the reader object passed as the second argument.
        val icon = reader.readObject<Icon4>(RESPONSE_FIELDS[2], PaymentSectionsQueryActionCompanionInvokeIconClosure1x1)
        val deeplink = reader.readString(RESPONSE_FIELDS[3])
        return Action(__typename = __typename, title = title, icon = icon, deeplink = deeplink)
      }
    }
  }

  /**
   * Plain class whose hand-written equals, hashCode and toString behave like a data class's over
   * all five fields, but it has no copy or componentN functions. It is the element type of
   * Type.artwork. Artwork1 has the same shape, but the two never compare equal because equals
   * requires the other value to be an Artwork.
   */
  class Artwork(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS order. A null height, width or type is written as
     * a null value rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      /**
       * Private to this class, so Artwork and Artwork1 keep separate arrays with identical
       * entries. src is required, while height, width and type are optional.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null))

      operator fun invoke(reader: ResponseReader):
          Artwork {
        // __typename and src must be present: a null from the reader makes `!!` throw and fails
        // the parse. Missing height, width and type just stay null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return  Artwork(__typename, src, height, width, type)
      }
    }

    /**
     * After the identity shortcut, compares field by field and returns false at the first
     * difference. For example, two artworks that differ only in width, 24 against 32, are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      if (height != other.height) return false
      if (width != other.width) return false
      if (type != other.type) return false
      return true
    }

    override fun hashCode(): Int {
      // 31-based polynomial hash over the five fields in declaration order, where each null
      // contributes 0 and Int arithmetic wraps on overflow. With height, width and type all null,
      // the result is (h(__typename) * 31 + h(src)) * 29791, because each null step only
      // multiplies by 31 three times over.
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      hash = hash * 31 + (height?.hashCode() ?: 0)
      hash = hash * 31 + (width?.hashCode() ?: 0)
      hash = hash * 31 + (type?.hashCode() ?: 0)
      return hash
    }

    /**
     * Prints in the layout a data class would use, e.g. Artwork(__typename=T, src=a.png,
     * height=null, width=null, type=null).
     */
    override fun toString(): String =
        "Artwork(__typename=$__typename, src=$src, height=$height, width=$width, type=$type)"
  }

  /**
   * Same shape and behaviour as Artwork, used as the optional artwork of AsNetbankingBanks. Its
   * reader, marshaller, equals and hashCode must stay in step with its own five RESPONSE_FIELDS
   * entries.
   */
  class Artwork1(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null))

      operator fun invoke(reader: ResponseReader):
          Artwork1 {
        // __typename and src are required and fail the parse when null. height, width and type
        // keep whatever nullness the response has.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return  Artwork1(__typename, src, height, width, type)
      }
    }

    /**
     * Requires the other value to be an Artwork1, so an Artwork with identical values is not equal
     * to it.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork1) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      if (height != other.height) return false
      if (width != other.width) return false
      if (type != other.type) return false
      return true
    }

    /**
     * Uses the same formula as Artwork's hash, so equal field values give the same number in both
     * classes even though equals between them is false.
     */
    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      hash = hash * 31 + (height?.hashCode() ?: 0)
      hash = hash * 31 + (width?.hashCode() ?: 0)
      hash = hash * 31 + (type?.hashCode() ?: 0)
      return hash
    }

    override fun toString(): String =
        "Artwork1(__typename=$__typename, src=$src, height=$height, width=$width, type=$type)"
  }

  /**
   * Two-field artwork with only __typename and src, held by AsWalletDetails. The wallet selection
   * asks for src alone, unlike the bank artwork, which also has height, width and type.
   */
  class Artwork2(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

      operator fun invoke(reader: ResponseReader):
          Artwork2 {
        // Both fields are mandatory, and either being null aborts the parse through `!!`.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return  Artwork2(__typename, src)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork2) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      return true
    }

    /**
     * The hash is h(__typename) * 31 + h(src). No null handling is needed because both fields are
     * non-null.
     */
    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      return hash
    }

    override fun toString(): String = "Artwork2(__typename=$__typename, src=$src)"
  }

  /**
   * Has the same two fields as Artwork2 but is the artwork type of AsUPIDetails. The classes are
   * separate types, so equals between an Artwork2 and an Artwork3 is false.
   */
  class Artwork3(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

      operator fun invoke(reader: ResponseReader):
          Artwork3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return  Artwork3(__typename, src)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork3) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      return hash
    }

    override fun toString(): String = "Artwork3(__typename=$__typename, src=$src)"
  }

  /**
   * Netbanking view of an Option, tied to the NetbankingBanks type condition. name, code and
   * bankType are required; artwork, errorMessage, isAvailable and promotionText may be null.
   */
  data class AsNetbankingBanks(
    val __typename: String,
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork1?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  ) {
    /**
     * Anonymous ResponseFieldMarshaller that writes the eight fields back by the indices invoke
     * reads them from. bankType goes out as its rawValue string, and a null artwork as a null
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], code)
          writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
          writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
          writer.writeString(RESPONSE_FIELDS[5], errorMessage)
          writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
          writer.writeString(RESPONSE_FIELDS[7], promotionText)
        }
      }
    }

    companion object {
      /**
       * bankType is declared with forEnum but is read with readString and converted by
       * safeValueOf. On the wire it is therefore the enum's raw string in both directions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null,
          false, null), ResponseField.forString("code", "code", null, false, null),
          ResponseField.forEnum("bankType", "bankType", null, false, null),
          ResponseField.forObject("artwork", "artwork", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null))

      operator fun invoke(reader: ResponseReader): AsNetbankingBanks {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        // `!!` runs before safeValueOf, so a null bankType fails the parse. A present string is
        // passed to BankType.safeValueOf as it is.
        val bankType = reader.readString(RESPONSE_FIELDS[3])!!.let { BankType.safeValueOf(it) }
        // artwork is optional in RESPONSE_FIELDS and has no `!!`, so a missing artwork leaves the
        // property null.
        val artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryAsNetbankingBanksCompanionInvokeArtworkClosure1x1)
        val errorMessage = reader.readString(RESPONSE_FIELDS[5])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[6])
        val promotionText = reader.readString(RESPONSE_FIELDS[7])
        return AsNetbankingBanks(
            __typename = __typename,
            name = name,
            code = code,
            bankType = bankType,
            artwork = artwork,
            errorMessage = errorMessage,
            isAvailable = isAvailable,
            promotionText = promotionText
        )
      }
    }
  }

  /**
   * Card view of an Option with thirteen fields. __typename, cardNumber, category, token, expiry
   * and type are required; the other seven may be null. The nested Expiry and Type objects are
   * required, which is why their reads end in `!!`, while health stays optional.
   */
  data class AsCardDetails(
    val __typename: String,
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?
  ) {
    /**
     * Writes all thirteen fields in index order. category is written as its rawValue. expiry and
     * type always get a marshaller because they are non-null, while health and the nullable
     * strings may go out as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], cardNumber)
          writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
          writer.writeString(RESPONSE_FIELDS[3], token)
          writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
          writer.writeString(RESPONSE_FIELDS[5], issuer)
          writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
          writer.writeString(RESPONSE_FIELDS[7], nickname)
          writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
          writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
          writer.writeString(RESPONSE_FIELDS[10], errorMessage)
          writer.writeString(RESPONSE_FIELDS[11], promotionText)
          writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The index order here fixes both the read order in invoke and the write order in the
       * marshaller. Each optional flag matches the nullability of the constructor parameter it
       * belongs to.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("cardNumber",
          "cardNumber", null, false, null), ResponseField.forEnum("category", "category",
          null, false, null), ResponseField.forString("token", "token", null, false, null),
          ResponseField.forObject("expiry", "expiry", null, false, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forObject("type", "type", null, false, null),
          ResponseField.forString("nickname", "nickname", null, true, null),
          ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null),
          ResponseField.forObject("health", "health", null, true, null))

      operator fun invoke(reader: ResponseReader): AsCardDetails {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cardNumber = reader.readString(RESPONSE_FIELDS[1])!!
        // category is read as a raw string and mapped through CardCategory.safeValueOf. A null
        // string fails the parse at `!!` before the mapping runs.
        val category = reader.readString(RESPONSE_FIELDS[2])!!.let { CardCategory.safeValueOf(it) }
        val token = reader.readString(RESPONSE_FIELDS[3])!!
        // A missing expiry object makes `!!` throw, so a card without expiry data is rejected
        // rather than built.
        val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryAsCardDetailsCompanionInvokeExpiryClosure1x1)!!
        val issuer = reader.readString(RESPONSE_FIELDS[5])
        // The type object is required in the same way: a null result fails the parse.
        val type = reader.readObject<Type>(RESPONSE_FIELDS[6],
            PaymentSectionsQueryAsCardDetailsCompanionInvokeTypeClosure1x1)!!
        val nickname = reader.readString(RESPONSE_FIELDS[7])
        val nameOnCard = reader.readString(RESPONSE_FIELDS[8])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
        val errorMessage = reader.readString(RESPONSE_FIELDS[10])
        val promotionText = reader.readString(RESPONSE_FIELDS[11])
        // health has no `!!`, so a card without a health block keeps health = null.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[12],
            PaymentSectionsQueryAsCardDetailsCompanionInvokeHealthClosure1x1)
        return AsCardDetails(
            __typename = __typename,
            cardNumber = cardNumber,
            category = category,
            token = token,
            expiry = expiry,
            issuer = issuer,
            type = type,
            nickname = nickname,
            nameOnCard = nameOnCard,
            isAvailable = isAvailable,
            errorMessage = errorMessage,
            promotionText = promotionText,
            health = health
        )
      }
    }
  }

    /**
     * UPI view of an Option, with Artwork3 and Health2 as its nested types. Only __typename, name
     * and code are required.
     */
    data class AsUPIDetails(
            val __typename: String,
            val name: String,
            val code: String,
            val artwork: Artwork3?,
            val appName: String?,
            val vpa: String?,
            val errorMessage: String?,
            val isAvailable: Boolean?,
            val promotionText: String?,
            val health: Health2?
    ) {
        companion object {
            /**
             * Ten entries indexed 0 to 9. The marshaller below writes with the same indices, so
             * both must move together when a field is inserted.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("appName", "appName", null, true, null),
                    ResponseField.forString("vpa", "vpa", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null),
                    ResponseField.forObject("health", "health", null, true, null)
            )

            /**
             * reader.run makes the reader the receiver, so the bare readString, readBoolean and
             * readObject calls go to it. The block's last expression, the AsUPIDetails constructor
             * call, becomes the result.
             */
            operator fun invoke(reader: ResponseReader): AsUPIDetails = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                val code = readString(RESPONSE_FIELDS[2])!!
                // artwork, like health below, is an optional object and stays null when absent.
                val artwork = readObject<Artwork3>(RESPONSE_FIELDS[3],
                        PaymentSectionsQueryAsUPIDetailsCompanionInvokeArtworkClosure1x1)
                val appName = readString(RESPONSE_FIELDS[4])
                val vpa = readString(RESPONSE_FIELDS[5])
                val errorMessage = readString(RESPONSE_FIELDS[6])
                val isAvailable = readBoolean(RESPONSE_FIELDS[7])
                val promotionText = readString(RESPONSE_FIELDS[8])
                val health = readObject<Health2>(RESPONSE_FIELDS[9],
                        PaymentSectionsQueryAsUPIDetailsCompanionInvokeHealthClosure1x1)
                AsUPIDetails(
                        __typename = __typename,
                        name = name,
                        code = code,
                        artwork = artwork,
                        appName = appName,
                        vpa = vpa,
                        errorMessage = errorMessage,
                        isAvailable = isAvailable,
                        promotionText = promotionText,
                        health = health
                )
            }
        }

        /**
         * Declared after the companion but still indexes the companion's RESPONSE_FIELDS. appName
         * and vpa are written as they are, null included.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], appName)
            writer.writeString(RESPONSE_FIELDS[5], vpa)
            writer.writeString(RESPONSE_FIELDS[6], errorMessage)
            writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
            writer.writeString(RESPONSE_FIELDS[8], promotionText)
            writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
        }

    }

    /**
     * Wallet view of an Option, using Artwork2 and Health1. Besides name, code and the status
     * fields, it carries the optional isLinkable and isRechargeable flags.
     */
    data class AsWalletDetails(
            val __typename: String,
            val name: String,
            val code: String,
            val artwork: Artwork2?,
            val isLinkable: Boolean?,
            val isRechargeable: Boolean?,
            val errorMessage: String?,
            val isAvailable: Boolean?,
            val promotionText: String?,
            val health: Health1?
    ) {
        companion object {
            /**
             * Matches the UPI array at indices 0 to 3 and 6 to 9. Only indices 4 and 5 differ:
             * here they are the Booleans isLinkable and isRechargeable, there the Strings appName
             * and vpa.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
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
             * Builds through reader.run, as AsUPIDetails does. A null Boolean stays null rather
             * than defaulting to false, so null and false remain distinct for callers.
             */
            operator fun invoke(reader: ResponseReader): AsWalletDetails = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                val code = readString(RESPONSE_FIELDS[2])!!
                val artwork = readObject<Artwork2>(RESPONSE_FIELDS[3],
                        PaymentSectionsQueryAsWalletDetailsCompanionInvokeArtworkClosure1x1)
                val isLinkable = readBoolean(RESPONSE_FIELDS[4])
                val isRechargeable = readBoolean(RESPONSE_FIELDS[5])
                val errorMessage = readString(RESPONSE_FIELDS[6])
                val isAvailable = readBoolean(RESPONSE_FIELDS[7])
                val promotionText = readString(RESPONSE_FIELDS[8])
                val health = readObject<Health1>(RESPONSE_FIELDS[9],
                        PaymentSectionsQueryAsWalletDetailsCompanionInvokeHealthClosure1x1)
                AsWalletDetails(
                        __typename = __typename,
                        name = name,
                        code = code,
                        artwork = artwork,
                        isLinkable = isLinkable,
                        isRechargeable = isRechargeable,
                        errorMessage = errorMessage,
                        isAvailable = isAvailable,
                        promotionText = promotionText,
                        health = health
                )
            }
        }

        /**
         * Writes the nullable Booleans back unchanged, so a null isLinkable round-trips as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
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

  /**
   * Root of the parsed response. paymentSections may be null as a whole, matching optional = true
   * on its field.
   */
  data class Data(
    val paymentSections: List<PaymentSection>?
  ) : Operation.Data {
    /**
     * Hands the list, null included, to writeList together with the closure object that writes
     * each item.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], paymentSections,
          PaymentSectionsQueryDataMarshallerClosure1x1)
    }

    companion object {
      /**
       * The argument map mirrors the arguments in QUERY_DOCUMENT. Each Variable entry names one of
       * the five operation variables, and paymentFlow and version carry the same literals as the
       * document, so a change to the document's arguments needs the same change here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("paymentSections", "paymentSections", mapOf(
            "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
            "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
            "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
            "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
            "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
            "paymentFlow" to "normal", "version" to "V2"), true, null)
      )

      // Every item of the list is required to be present
      operator fun invoke(reader: ResponseReader): Data = Data(paymentSections =
          reader.readList(RESPONSE_FIELDS[0],
            PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1)?.map { it!! })
    }
  }

  /**
   * Card expiry with year and month kept as strings, as the response gives them. All four fields
   * are required.
   */
  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], year)
      writer.writeString(RESPONSE_FIELDS[2], month)
      writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("year", "year", null, false, null),
          ResponseField.forString("month", "month", null, false, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
      )
      
      /**
       * Reads in constructor-argument order. `!!` on isExpired turns a null Boolean into a
       * NullPointerException instead of a default, so an expiry with year and month but no
       * isExpired fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Expiry = Expiry(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, year = reader.readString(RESPONSE_FIELDS[1])!!,
          month = reader.readString(RESPONSE_FIELDS[2])!!, isExpired =
          reader.readBoolean(RESPONSE_FIELDS[3])!!)
    }
  }

  /**
   * Health block of AsCardDetails, with Icon1 as its icon. Health1, Health2 and Health3 have the
   * same fields but differ in icon type and parent: wallet, UPI and payment type respectively.
   */
  data class Health(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon1?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * disablePayment and icon may be written as null, while message, textColor and backgroundColor
     * are always non-null strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )
      
      /**
       * Named arguments keep the reads in index order while filling the constructor.
       * disablePayment is the only nullable scalar and has no `!!`.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, disablePayment =
          reader.readBoolean(RESPONSE_FIELDS[1]), message = reader.readString(RESPONSE_FIELDS[2])!!,
          icon = reader.readObject(RESPONSE_FIELDS[3],
            PaymentSectionsQueryHealthCompanionInvokeIconClosure1x1)
          , textColor = reader.readString(RESPONSE_FIELDS[4])!!, backgroundColor =
          reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }

  /**
   * Health block for AsWalletDetails, identical in fields to Health but holding an Icon2.
   */
  data class Health1(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon2?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )
      
      /**
       * A missing message, textColor or backgroundColor fails the parse, while a missing icon
       * gives icon = null.
       */
      operator fun invoke(reader: ResponseReader): Health1 = Health1(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, disablePayment =
          reader.readBoolean(RESPONSE_FIELDS[1]), message = reader.readString(RESPONSE_FIELDS[2])!!,
          icon = reader.readObject(RESPONSE_FIELDS[3],
            PaymentSectionsQueryHealth1CompanionInvokeIconClosure1x1)
          , textColor = reader.readString(RESPONSE_FIELDS[4])!!, backgroundColor =
          reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }

  /**
   * Health block for AsUPIDetails, holding an Icon3.
   */
  data class Health2(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon3?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * Built as an object expression rather than the lambda the first two Health classes use. The
     * fields written and their order are the same.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
        writer.writeString(RESPONSE_FIELDS[2], message)
        writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], textColor)
        writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * The positional constructor call at the end relies on these six values staying in
       * declaration order: __typename, disablePayment, message, icon, textColor, backgroundColor.
       */
      operator fun invoke(reader: ResponseReader): Health2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val disablePayment = reader.readBoolean(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        val icon: Icon3? = reader.readObject(RESPONSE_FIELDS[3], PaymentSectionsQueryHealth2CompanionInvokeIconClosure1x1)
        val textColor = reader.readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!

        return Health2(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Health block attached directly to a PaymentType rather than to an option, holding an Icon5.
   */
  data class Health3(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon5?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
        writer.writeString(RESPONSE_FIELDS[2], message)
        writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], textColor)
        writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Same split of required and optional fields as the other Health readers: only
       * disablePayment and icon may be absent.
       */
      operator fun invoke(reader: ResponseReader): Health3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val disablePayment = reader.readBoolean(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        val icon: Icon5? = reader.readObject(RESPONSE_FIELDS[3], PaymentSectionsQueryHealth3CompanionInvokeIconClosure1x1)
        val textColor = reader.readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!

        return Health3(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Required icon of a PaymentType. Unlike Icon1 to Icon5, it also carries optional height, width
   * and type.
   */
  data class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
        writer.writeInt(RESPONSE_FIELDS[2], height)
        writer.writeInt(RESPONSE_FIELDS[3], width)
        writer.writeString(RESPONSE_FIELDS[4], type)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        // height and width come from readInt and stay null when absent; no default size is put in
        // their place.
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])

        // Positional call, so the local values must keep the order __typename, src, height, width,
        // type.
        return Icon(__typename, src, height, width, type)
      }
    }
  }

  /**
   * Two-field icon held by Health.
   */
  data class Icon1(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Icon1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!

        return Icon1(__typename, src)
      }
    }
  }

  /**
   * One entry of PaymentType.options. It always has __typename plus four nullable views, one for
   * each inline fragment in QUERY_DOCUMENT, and a caller tells the option's kind by which view is
   * non-null.
   */
  data class Option(
    val __typename: String,
    val asCardDetails: AsCardDetails?,
    val asNetbankingBanks: AsNetbankingBanks?,
    val asWalletDetails: AsWalletDetails?,
    val asUPIDetails: AsUPIDetails?
  ) {
    /**
     * Writes __typename first, then passes each view's marshaller, or null for an absent view, to
     * writeFragment in the same order as the reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Option.__typename)
      writer.writeFragment(asCardDetails?.marshaller())
      writer.writeFragment(asNetbankingBanks?.marshaller())
      writer.writeFragment(asWalletDetails?.marshaller())
      writer.writeFragment(asUPIDetails?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename. Indices 1 to 4 are fragment fields, each with a type
       * condition on one concrete type: CardDetails, NetbankingBanks, WalletDetails and
       * UPIDetails, in that order, which invoke and the constructor follow.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("CardDetails")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NetbankingBanks")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("WalletDetails")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("UPIDetails"))))
      )
      /**
       * Reads __typename first as a required string, then tries the four fragments in array order.
       * Each readFragment result is nullable and stored as it is; nothing here checks how many
       * views end up set.
       */
      operator fun invoke(reader: ResponseReader): Option {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asCardDetails = reader.readFragment<AsCardDetails>(RESPONSE_FIELDS[1],
            PaymentSectionsQueryOptionCompanionInvokeAsCardDetailsClosure1x1)
        val asNetbankingBanks = reader.readFragment<AsNetbankingBanks>(RESPONSE_FIELDS[2],
            PaymentSectionsQueryOptionCompanionInvokeAsNetbankingBanksClosure1x1)
        val asWalletDetails = reader.readFragment<AsWalletDetails>(RESPONSE_FIELDS[3],
            PaymentSectionsQueryOptionCompanionInvokeAsWalletDetailsClosure1x1)
        val asUPIDetails = reader.readFragment<AsUPIDetails>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryOptionCompanionInvokeAsUPIDetailsClosure1x1)
        return Option(__typename = __typename, asCardDetails = asCardDetails, asNetbankingBanks =
            asNetbankingBanks, asWalletDetails = asWalletDetails, asUPIDetails = asUPIDetails)
      }
    }
  }

  /**
   * Two-field icon held by Health1. Its RESPONSE_FIELDS is public, unlike Icon1's.
   */
  data class Icon2(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon2.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon2(__typename = __typename, src = src)
      }
    }
  }

  /**
   * Two-field icon held by Health2.
   */
  data class Icon3(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon3.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon3(__typename = __typename, src = src)
      }
    }
  }

  /**
   * Icon of an Action, the only icon outside a health block apart from PaymentType's Icon.
   */
  data class Icon4(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon4.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon4.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon4(__typename = __typename, src = src)
      }
    }
  }

  /**
   * Two-field icon held by Health3.
   */
  data class Icon5(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon5.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon5.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon5 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon5(__typename = __typename, src = src)
      }
    }
  }

    /**
     * One titled group of payment types. __typename and title are required, and paymentTypes may
     * be null as a whole.
     */
    data class PaymentSection(val __typename: String, val title: String, val paymentTypes: List<PaymentType>?) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
                    false, null), ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forList("paymentTypes", "paymentTypes", null, true, null))

            /**
             * Builds the section positionally, so the reads must stay in constructor order. map {
             * it!! } keeps a null list as null but fails the parse on any null item: a list [a,
             * null] throws at the second element.
             */
            operator fun invoke(reader: ResponseReader): PaymentSection = PaymentSection(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!, reader.readList(RESPONSE_FIELDS[2],
                    PaymentSectionsQueryPaymentSectionCompanionInvokePaymentTypesClosure1x1)?.map { it!! })
        }

        /**
         * The list, possibly null, is written through writeList with the closure object that
         * writes each PaymentType.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeList(RESPONSE_FIELDS[2], paymentTypes, PaymentSectionsQueryPaymentSectionMarshallerClosure1x1)
        }
    }

    /**
     * One payment method inside a section. type, displayName, icon and isAvailable are required
     * with __typename; description, errorMessage, promotionText, options, actions, health,
     * viewType and numberOfOptionsToDisplay are optional.
     */
    data class PaymentType(val __typename: String, val type: PaymentInstrumentTypes, val displayName: String, val description: String?,
                           val icon: Icon, val isAvailable: Boolean, val errorMessage: String?, val promotionText: String?,
                           val options: List<Option>?, val actions: List<Action>?, val health: Health3?, val viewType: ViewType?,
                           val numberOfOptionsToDisplay: Int?) {
        companion object {
            /**
             * Thirteen entries. type and viewType are declared with forEnum but travel as raw
             * strings: they are read with readString and written as rawValue.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
                    false, null), ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forString("displayName", "displayName", null, false, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forObject("icon", "icon", null, false, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, false, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null),
                    ResponseField.forList("options", "options", null, true, null), ResponseField.forList("actions", "actions",
                    null, true, null), ResponseField.forObject("health", "health", null, true, null),
                    ResponseField.forEnum("viewType", "viewType", null, true, null),
                    ResponseField.forInt("numberOfOptionsToDisplay", "numberOfOptionsToDisplay", null, true, null))

            /**
             * Positional construction, so the thirteen reads must stay in constructor-parameter
             * order. type's string must be non-null before PaymentInstrumentTypes.safeValueOf
             * runs. viewType uses ?.let, so a missing viewType gives null without calling
             * ViewType.safeValueOf. icon and isAvailable end in `!!`, and the options and actions
             * lists reject null items through it!!.
             */
            operator fun invoke(reader: ResponseReader): PaymentType = PaymentType(reader.readString(RESPONSE_FIELDS[0])!!,
                    PaymentInstrumentTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!), reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3]), reader.readObject<Icon>(RESPONSE_FIELDS[4],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeIconClosure1x1)!!, reader.readBoolean(RESPONSE_FIELDS[5])!!,
                    reader.readString(RESPONSE_FIELDS[6]), reader.readString(RESPONSE_FIELDS[7]),
                    reader.readList(RESPONSE_FIELDS[8],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeOptionsClosure1x1)?.map { it!! },
                    reader.readList(RESPONSE_FIELDS[9],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeActionsClosure1x1)?.map { it!! },
                    reader.readObject<Health3>(RESPONSE_FIELDS[10],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeHealthClosure1x1),
                    reader.readString(RESPONSE_FIELDS[11])?.let { ViewType.safeValueOf(it) }, reader.readInt(RESPONSE_FIELDS[12]))
        }

        /**
         * Writes in the same index order and turns the enums back into rawValue strings.
         * viewType?.rawValue writes null for a missing view type, and options and actions are
         * written through two different closure objects.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], displayName)
            writer.writeString(RESPONSE_FIELDS[3], description)
            writer.writeObject(RESPONSE_FIELDS[4], icon.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[5], isAvailable)
            writer.writeString(RESPONSE_FIELDS[6], errorMessage)
            writer.writeString(RESPONSE_FIELDS[7], promotionText)
            writer.writeList(RESPONSE_FIELDS[8], options, PaymentSectionsQueryPaymentTypeMarshallerClosure1x1)
            writer.writeList(RESPONSE_FIELDS[9], actions, PaymentSectionsQueryPaymentTypeMarshallerClosure1x2)
            writer.writeObject(RESPONSE_FIELDS[10], health?.marshaller())
            writer.writeString(RESPONSE_FIELDS[11], viewType?.rawValue)
            writer.writeInt(RESPONSE_FIELDS[12], numberOfOptionsToDisplay)
        }
    }

  /**
   * Card type details held by AsCardDetails: a name, a pattern string, two lists of Int for valid
   * lengths and CVV lengths, and a list of Artwork. All six are non-null, and so are the list
   * elements.
   */
  public data class Type(
    public val __typename: String,
    public val name: String,
    public val pattern: String,
    public val validLength: List<Int>,
    public val cvvLength: List<Int>,
    public val artwork: List<Artwork>
  ) {
    /**
     * Each of the three lists is written through its own closure object, in the order validLength,
     * cvvLength, artwork, matching indices 3 to 5.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], pattern)
      writer.writeList(RESPONSE_FIELDS[3], validLength,
          PaymentSectionsQueryTypeMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[4], cvvLength,
          PaymentSectionsQueryTypeMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[5], artwork,
          PaymentSectionsQueryTypeMarshallerClosure1x3)
    }

    public companion object {
      /**
       * All six entries have optional = false, matching the non-nullable constructor parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("pattern", "pattern", null, false, null),
        ResponseField.forList("validLength", "validLength", null, false, null),
        ResponseField.forList("cvvLength", "cvvLength", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      // Every field is required: missing values and null list items fail fast.
      public operator fun invoke(reader: ResponseReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val pattern = reader.readString(RESPONSE_FIELDS[2])!!
        // For example, a validLength of [16, 19] parses to listOf(16, 19), while [16, null] throws
        // on the second element and an absent list throws at the first `!!`.
        val validLength = reader.readList<Int>(RESPONSE_FIELDS[3],
            PaymentSectionsQueryTypeCompanionInvokeValidLengthClosure1x1)!!.map { it!! }
        val cvvLength = reader.readList<Int>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryTypeCompanionInvokeCvvLengthClosure1x1)!!.map { it!! }
        // The elements are the five-field Artwork class. An empty list is accepted and yields an
        // empty artwork list, because only nulls are rejected.
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[5],
            PaymentSectionsQueryTypeCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        return Type(
          __typename = __typename,
          name = name,
          pattern = pattern,
          validLength = validLength,
          cvvLength = cvvLength,
          artwork = artwork
        )
      }
    }
  }
}
