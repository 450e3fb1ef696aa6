/*
 * Describes a GraphQL query that asks for a customer's saved payment cards, taking merchant,
 * account and customer keys, an amount, an encoded request and a checksum, and maps the reply into
 * nested immutable data classes. The query object gives the Apollo runtime its variables, id,
 * minified document and name; request bodies go through OperationRequestBodyComposer and replies
 * through SimpleOperationResponseParser. Parsing descends from Data to SavedCard and then to
 * Expiry, Type with its Artwork, Health and Icon. Each companion invoke reads fields by index from
 * its own RESPONSE_FIELDS array, and each marshaller writes those same fields back in the same
 * order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardCategory
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equals, hashCode and toString use only these six constructor values, so two
 * queries built from the same inputs compare equal. The amount is a Double and is sent as the
 * document's Float! variable.
 */
public data class GetSavedCardsListQuery(
  public val merchantKey: String,
  public val accountKey: String,
  public val customerId: String,
  public val amount: Double,
  public val base64Request: String,
  public val checksum: String
) : Query<GetSavedCardsListQuery.Data, GetSavedCardsListQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. Each key has to match a $-variable declared in
    // QUERY_DOCUMENT and the variableName entries in Data's RESPONSE_FIELDS, so renaming one side
    // alone breaks the link.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["amount"] = amount
      result["base64Request"] = base64Request
      result["checksum"] = checksum

      return result
    }

    // The closure receives the outer query instance rather than this Variables object, so it reads
    // the same six properties that valueMap exposes.
    public override fun marshaller(): InputFieldMarshaller =
        GetSavedCardsListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetSavedCardsListQuery)
  }

  /**
   * Returns the one companion constant, so every instance reports the same id whatever its
   * variables are.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * The document is minified once, when the companion initializes, and the same string is returned
   * on every call.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity mapping: the data and wrapped-data type parameters are both Data, so parsed data
   * passes through unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single Variables object held by this query. Its values never change because the
   * properties are vals.
   */
  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper instance is created on each call; it is what turns the reply's root into a Data.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetSavedCardsListQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Every other parse overload ends up here. Read errors from the source surface as IOException.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Okio Buffer so they can be read through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the ByteString overload with the default adapters, which then wraps the bytes in
   * a Buffer.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * document text rather than relying on a persisted-query id alone.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with the default scalar adapters.
   */
  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Leaves both flags to the caller, for example to leave out the document when queries are
   * persisted.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the reply. It holds one non-null list of non-null cards, and an empty list is a valid
   * result.
   */
  public data class Data(
    public val savedCards: List<SavedCard>
  ) : Operation.Data {
    // Writes the list under the same field definition that invoke reads, delegating each element
    // to the closure.
    public override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer -> writer.writeList(RESPONSE_FIELDS[0], savedCards, GetSavedCardsListQueryDataMarshallerClosure1x1) }

    public companion object {
      /**
       * The one list field is non-null (optional = false). Each argument is a Variable entry
       * naming the operation variable it is resolved from, while paymentFlow and version are fixed
       * literals that have to stay in step with the inline arguments in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("savedCards", "savedCards", mapOf<String, Any?>("merchantKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "accountKey"), "customerId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "customerId"), "amount" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "amount"), "base64Request" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "checksum"), "paymentFlow" to "normal", "version" to "V2"),
          false, null))

      public operator fun invoke(reader: ResponseReader): Data {
        // readList hands back a nullable list of nullable elements. The first !! rejects a missing
        // list and map { it!! } rejects any null entry, so both throw NullPointerException instead
        // of yielding a partial Data.
        return Data(savedCards = reader.readList(RESPONSE_FIELDS[0], GetSavedCardsListQueryDataCompanionInvokeSavedCardsClosure1x1)!!.map { it!! })
      }
    }
  }

  /**
   * Non-null properties here correspond to optional = false in RESPONSE_FIELDS and are forced with
   * !! in invoke; nullable ones correspond to optional = true and keep a null reply as null.
   */
  public data class SavedCard(
    public val __typename: String,
    public val cardNumber: String,
    public val category: CardCategory,
    public val token: String,
    public val expiry: Expiry,
    public val issuer: String?,
    public val type: Type,
    public val nickname: String?,
    public val nameOnCard: String?,
    public val isAvailable: Boolean?,
    public val errorMessage: String?,
    public val promotionText: String?,
    public val health: Health?
  ) {
    /**
     * Fields are written in index order, and nested objects are handed to their own marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cardNumber)
      // The enum is written as its rawValue string, which is the form invoke passes to
      // CardCategory.safeValueOf when reading it back.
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
      // A missing health makes health?.marshaller() null, so the writer receives null for this
      // optional object.
      writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
    }

    public companion object {
      /**
       * invoke and marshaller both address these entries by position. Inserting a field at
       * position 5, for example, would make both methods treat the new field as issuer and shift
       * every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("cardNumber", "cardNumber", null, false, null),
          ResponseField.forEnum("category", "category", null, false, null),
          ResponseField.forString("token", "token", null, false, null),
          ResponseField.forObject("expiry", "expiry", null, false, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forObject("type", "type", null, false, null),
          ResponseField.forString("nickname", "nickname", null, true, null),
          ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null),
          ResponseField.forObject("health", "health", null, true, null))

      /**
       * The five required scalars and the expiry and type objects are forced with !!, so a null
       * for any of them throws. The optional fields are passed straight through.
       */
      public operator fun invoke(reader: ResponseReader): SavedCard {
        return SavedCard(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            cardNumber = reader.readString(RESPONSE_FIELDS[1])!!, category =
            CardCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
            token = reader.readString(RESPONSE_FIELDS[3])!!, expiry =
            reader.readObject<Expiry>(RESPONSE_FIELDS[4], GetSavedCardsListQuerySavedCardCompanionInvokeExpiryClosure1x1)!!,
            issuer = reader.readString(RESPONSE_FIELDS[5]), type =
            reader.readObject<Type>(RESPONSE_FIELDS[6], GetSavedCardsListQuerySavedCardCompanionInvokeTypeClosure1x1)!!,
            nickname = reader.readString(RESPONSE_FIELDS[7]), nameOnCard =
            reader.readString(RESPONSE_FIELDS[8]), isAvailable =
            reader.readBoolean(RESPONSE_FIELDS[9]), errorMessage =
            reader.readString(RESPONSE_FIELDS[10]), promotionText =
            reader.readString(RESPONSE_FIELDS[11]), health =
            reader.readObject<Health>(RESPONSE_FIELDS[12], GetSavedCardsListQuerySavedCardCompanionInvokeHealthClosure1x1))
      }
    }
  }

  /**
   * Year and month are kept as the strings the server sends and are not parsed into numbers.
   * isExpired is a required Boolean.
   */
  public data class Expiry(
    public val __typename: String,
    public val year: String,
    public val month: String,
    public val isExpired: Boolean
  ) {
    /**
     * Writes all four fields in the same index order that invoke reads.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], year)
      writer.writeString(RESPONSE_FIELDS[2], month)
      writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("year", "year", null, false, null),
          ResponseField.forString("month", "month", null, false, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, false, null))

      /**
       * All four fields are required, so a null for any of them throws at its !!, and the
       * exception propagates out of this reader call.
       */
      public operator fun invoke(reader: ResponseReader): Expiry {
        return Expiry(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            year = reader.readString(RESPONSE_FIELDS[1])!!, month =
            reader.readString(RESPONSE_FIELDS[2])!!, isExpired =
            reader.readBoolean(RESPONSE_FIELDS[3])!!)
      }
    }
  }

  /**
   * Card type with a required name and a required artwork list.
   */
  public data class Type(
    public val __typename: String,
    public val name: String,
    public val artwork: List<Artwork>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // Each artwork element is written through the closure, keeping the same field definition
      // that invoke reads.
      writer.writeList(RESPONSE_FIELDS[2], artwork, GetSavedCardsListQueryTypeMarshallerClosure1x1)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null))

      /**
       * An empty artwork list is accepted, but a missing list or any null element throws because
       * of the two !! forcings.
       */
      public operator fun invoke(reader: ResponseReader): Type {
        return Type(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name =
            reader.readString(RESPONSE_FIELDS[1])!!, artwork =
            reader.readList(RESPONSE_FIELDS[2], GetSavedCardsListQueryTypeCompanionInvokeArtworkClosure1x1)!!.map { it!! })
      }
    }
  }

  /**
   * Only the source string is carried, and both of its fields are required.
   */
  public data class Artwork(
    public val __typename: String,
    public val src: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("src", "src", null, false, null))

      /**
       * Both strings are forced with !!, so a reply missing either one throws.
       */
      public operator fun invoke(reader: ResponseReader): Artwork {
        return Artwork(__typename = reader.readString(RESPONSE_FIELDS[0])!!, src =
            reader.readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * disablePayment and icon are optional and stay null when absent. message, textColor and
   * backgroundColor are required strings kept exactly as the server sends them.
   */
  public data class Health(
    public val __typename: String,
    public val message: String,
    public val disablePayment: Boolean?,
    public val icon: Icon?,
    public val textColor: String,
    public val backgroundColor: String
  ) {
    /**
     * Writes the fields in index order, and a null disablePayment is passed through as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
      // A missing icon writes null, the same way a missing health does in SavedCard.
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("message", "message", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null))

      /**
       * The four required fields are forced with !!. disablePayment and icon keep null when the
       * reply leaves them out.
       */
      public operator fun invoke(reader: ResponseReader): Health {
        return Health(__typename = reader.readString(RESPONSE_FIELDS[0])!!, message =
            reader.readString(RESPONSE_FIELDS[1])!!, disablePayment =
            reader.readBoolean(RESPONSE_FIELDS[2]), icon =
            reader.readObject<Icon>(RESPONSE_FIELDS[3], GetSavedCardsListQueryHealthCompanionInvokeIconClosure1x1),
            textColor = reader.readString(RESPONSE_FIELDS[4])!!, backgroundColor =
            reader.readString(RESPONSE_FIELDS[5])!!)
      }
    }
  }

  /**
   * height and width are nullable Ints, so a reply without dimensions still parses.
   */
  public data class Icon(
    public val __typename: String,
    public val src: String,
    public val height: Int?,
    public val width: Int?,
    public val type: String?
  ) {
    /**
     * The nullable size and type fields are written as they are, null included.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null))

      /**
       * Only __typename and src are forced. height, width and type keep null when absent.
       */
      public operator fun invoke(reader: ResponseReader): Icon {
        return Icon(__typename = reader.readString(RESPONSE_FIELDS[0])!!, src =
            reader.readString(RESPONSE_FIELDS[1])!!, height =
            reader.readInt(RESPONSE_FIELDS[2]), width = reader.readInt(RESPONSE_FIELDS[3]), type =
            reader.readString(RESPONSE_FIELDS[4]))
      }
    }
  }

  /**
   * Constants shared by every instance of the query.
   */
  public companion object {
    /**
     * Fixed identifier returned by operationId(). It does not depend on any variable value.
     */
    public const val OPERATION_ID: String =
        "3dba5fb917da94f3b490798765310d6aeb6ce50b866c65306dd734297b87604f"

    /**
     * The \$ escapes stop Kotlin string templating, so the document keeps literal GraphQL
     * variables. Every selection asks for __typename because every reader treats it as required.
     * The selected fields have to match each class's RESPONSE_FIELDS, or the readers will find
     * nulls where they force non-null values.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetSavedCardsList(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$amount: Float!, \$base64Request: String!, \$checksum: String!) {\n  savedCards(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, amount: \$amount, base64Request: \$base64Request, checksum: \$checksum, paymentFlow: normal, version: V2) {\n    __typename\n    cardNumber\n    category\n    token\n    expiry {\n      __typename\n      year\n      month\n      isExpired\n    }\n    issuer\n    type {\n      __typename\n      name\n      artwork {\n        __typename\n        src\n      }\n    }\n    nickname\n    nameOnCard\n    isAvailable\n    errorMessage\n    promotionText\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n        height\n        width\n        type\n      }\n      textColor\n      backgroundColor\n    }\n  }\n}")

    /**
     * The name returned here matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetSavedCardsList"
    }
  }
}
