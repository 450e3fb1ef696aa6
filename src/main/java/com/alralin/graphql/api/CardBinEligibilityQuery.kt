/*
 * Describes one GraphQL query that sends a card BIN together with merchant, account, checksum and
 * encoded-request strings, and maps the cardBinDetails reply into nested immutable data classes.
 * The constructor values become the operation's variables through valueMap. The query text,
 * operation name and operation id come from the outer companion object. Parsing flows from the
 * parse overloads into SimpleOperationResponseParser, which uses responseFieldMapper. Each nested
 * class's companion invoke reads its fields from a ResponseReader by position in its own
 * RESPONSE_FIELDS array, and its marshaller writes them back in the same positions. Fields the
 * schema marks required are unwrapped with !!, so a null there throws NullPointerException from
 * invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BinDetailsPaymentFlow
import com.alralin.graphql.type.ConsentType
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Holds the six inputs of the query. Because it is a data class, equals and hashCode cover only
 * these constructor values and not the variables object built in the body. paymentFlow defaults to
 * Input.absent(), which keeps its key out of the variable map entirely instead of sending null.
 */
data class CardBinEligibilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val cardBin: String,
  val checksum: String,
  val base64Request: String,
  val paymentFlow: Input<BinDetailsPaymentFlow> = Input.absent()
) : Query<CardBinEligibilityQuery.Data, CardBinEligibilityQuery.Data, Operation.Variables> {
  
  /**
   * The annotation marks the backing field transient for JVM serialization. The object is built
   * once per query instance and closes over that instance's constructor values, so its map always
   * reflects them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Its keys must match the $-variable names declared in
    // QUERY_DOCUMENT. The five required strings are put unconditionally.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      // The key is cardBin because that is the query variable's name. The server argument it feeds
      // is called bin, as the argument map in Data's RESPONSE_FIELDS shows.
      put("cardBin", cardBin)
      put("checksum", checksum)
      put("base64Request", base64Request)
      // paymentFlow is only sent when it was set explicitly
      if (paymentFlow.defined) {
        // If a defined Input carries a null value, null is still put under the key, unlike the
        // absent case, which adds no key.
        put("paymentFlow", paymentFlow.value)
      }
    }
    
    // Hands the enclosing query, not this Variables object, to the marshaller class.
    override fun marshaller(): InputFieldMarshaller =
        CardBinEligibilityQueryVariablesMarshallerInlinedInvokeClosure1x1(this@CardBinEligibilityQuery)
  }
  
  /**
   * The document is minified once, when the companion initialises, so every call returns the same
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  /**
   * Returns the single Variables instance created with this query.
   */
  override fun variables(): Operation.Variables = variables
  
  /**
   * The returned name equals the one declared in the query header inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Creates a new mapper on each call. The parser goes through this mapper to turn the response
   * into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CardBinEligibilityQueryResponseFieldMapperInlinedInvokeClosure()
  
  /**
   * The other three parse overloads all end here. For example, parse(byteString) goes to
   * parse(byteString, DEFAULT), then to the Buffer copy, and then to this call with the same
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource path can handle them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply on this path.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Also uses the DEFAULT adapters before delegating to the ByteString overload with adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Delegates with withTypenames false and optimizeForSize true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
  
  /**
   * Calls the composer directly, with the same false/true defaults and DEFAULT adapters. If the
   * defaults change, change them here and in the overload above so the two stay in step.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  
  /**
   * The full form. All three composeRequestBody variants reach
   * OperationRequestBodyComposer.compose with this query as the operation.
   */
  override fun composeRequestBody(withTypenames: Boolean, optimizeForSize: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, withTypenames, optimizeForSize, scalarTypeAdapters)
  
  /**
   * Returns a fixed constant. It is not recomputed from QUERY_DOCUMENT, so editing the document
   * text leaves the id unchanged.
   */
  override fun operationId(): String = OPERATION_ID
  
  /**
   * Data serves as both the raw and the wrapped data type, so the value passes through unchanged
   * and null stays null.
   */
  override fun wrapData(data: Data?): Data?  = data
  
  /**
   * Root of the response. cardBinDetails is nullable because its field entry is declared optional.
   */
  data class Data(
    val cardBinDetails: CardBinDetails?
  ) : Operation.Data {
    /**
     * Passes a null marshaller when cardBinDetails is null, so the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], cardBinDetails?.marshaller())
    }
    
    companion object {
      /**
       * The argument map links each server argument to a variable. For example, server argument
       * bin reads variable cardBin. Keep these names aligned with the valueMap keys and
       * QUERY_DOCUMENT when renaming. paymentFlow is listed here even when valueMap leaves it out.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("cardBinDetails", "cardBinDetails", mapOf(
            "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
            "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
            "bin" to mapOf("kind" to "Variable", "variableName" to "cardBin"),
            "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
            "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
            "paymentFlow" to mapOf("kind" to "Variable", "variableName" to "paymentFlow")), true, null)
      )
      
      /**
       * readObject runs the nested reader closure only for a present object. A null cardBinDetails
       * gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        cardBinDetails = reader.readObject<CardBinDetails>(RESPONSE_FIELDS[0], CardBinEligibilityQueryDataCompanionInvokeCardBinDetailsClosure1x1)
      )
    }
  }
  
  /**
   * In invoke, the four non-null properties (__typename, bin, type, issuer) are forced with !!.
   * All the other properties pass null through.
   */
  data class CardBinDetails(
    val __typename: String,
    val bin: String,
    val type: Type,
    val issuer: String,
    val health: Health?,
    val downHealthPolicy: DownHealthPolicy?,
    val supportsSubscription: Boolean?,
    val consentType: ConsentType?,
    val tokenisationMessages: TokenisationMessages?,
    val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
    val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
    val preSelectConsent: Boolean?
  ) {
    /**
     * Writes every field at the same index that invoke reads from. Nested objects that are null
     * get a null marshaller, so they are written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], bin)
      // type is non-null, so its marshaller is always called, unlike the other nested objects.
      writer.writeObject(RESPONSE_FIELDS[2], type.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], issuer)
      writer.writeObject(RESPONSE_FIELDS[4], health?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], downHealthPolicy?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], supportsSubscription)
      // The enum is written back as its rawValue string, the inverse of the safeValueOf conversion
      // in invoke.
      writer.writeString(RESPONSE_FIELDS[7], consentType?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[8], tokenisationMessages?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], tokenisationKnowMoreDetails?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], tokenisationEnforcedConsentDetails?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[11], preSelectConsent)
    }
    
    companion object {
      /**
       * Order matters: invoke and marshaller both address entries by index, so inserting an entry
       * shifts every later index in both. The boolean argument marks a field optional. It is false
       * exactly for the four fields that invoke forces with !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("bin", "bin", null, false, null),
                ResponseField.forObject("type", "type", null, false, null),
                ResponseField.forString("issuer", "issuer", null, false, null),
                ResponseField.forObject("health", "health", null, true, null),
                ResponseField.forObject("downHealthPolicy", "downHealthPolicy", null, true, null),
                ResponseField.forBoolean("supportsSubscription", "supportsSubscription", null, true, null),
                ResponseField.forEnum("consentType", "consentType", null, true, null),
                ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
                ResponseField.forObject("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null, true, null),
                ResponseField.forObject("tokenisationEnforcedConsentDetails", "tokenisationEnforcedConsentDetails", null, true, null),
                ResponseField.forBoolean("preSelectConsent", "preSelectConsent", null, true, null)
      )
      
      /**
       * Reads the fields in index order. A null for __typename, bin, type or issuer throws
       * NullPointerException here, and the partially read values are dropped.
       */
      operator fun invoke(reader: ResponseReader): CardBinDetails = CardBinDetails(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, bin = reader.readString(RESPONSE_FIELDS[1])!!, type = reader.readObject<Type>(RESPONSE_FIELDS[2], CardBinEligibilityQueryCardBinDetailsCompanionInvokeTypeClosure1x1)!!
     , issuer = reader.readString(RESPONSE_FIELDS[3])!!, health = reader.readObject<Health>(RESPONSE_FIELDS[4], CardBinEligibilityQueryCardBinDetailsCompanionInvokeHealthClosure1x1)
    , downHealthPolicy = reader.readObject<DownHealthPolicy>(RESPONSE_FIELDS[5], CardBinEligibilityQueryCardBinDetailsCompanionInvokeDownHealthPolicyClosure1x1)
    , supportsSubscription = reader.readBoolean(RESPONSE_FIELDS[6]), consentType = reader.readString(RESPONSE_FIELDS[7])?.let {
                    // Runs only when a string was read. A null consentType stays null without
                    // calling safeValueOf.
                    ConsentType.safeValueOf(it)
                 }
     , tokenisationMessages = reader.readObject<TokenisationMessages>(RESPONSE_FIELDS[8], CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationMessagesClosure1x1)
    , tokenisationKnowMoreDetails = reader.readObject<TokenisationKnowMoreDetails>(RESPONSE_FIELDS[9], CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationKnowMoreDetailsClosure1x1)
    , tokenisationEnforcedConsentDetails = reader.readObject<TokenisationEnforcedConsentDetails>(RESPONSE_FIELDS[10], CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationEnforcedConsentDetailsClosure1x1)
    , preSelectConsent = reader.readBoolean(RESPONSE_FIELDS[11])
      )
    }
  }
  
  /**
   * Card type details. All three lists are required, and so are their elements.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val cvvLength: List<Int>,
    val validLength: List<Int>,
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // Each list is written with its own element closure: one for cvvLength, one for validLength,
      // one for artwork.
      writer.writeList(RESPONSE_FIELDS[2], cvvLength, CardBinEligibilityQueryTypeMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[3], validLength, CardBinEligibilityQueryTypeMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[4], artwork, CardBinEligibilityQueryTypeMarshallerClosure1x3)
    }
    
    companion object {
      /**
       * All five entries are non-optional, matching the !! reads in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("cvvLength", "cvvLength", null, false, null),
                ResponseField.forList("validLength", "validLength", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
      )
      
      /**
       * Each list goes through !! and then map { it!! }. A missing list throws. A list such as [3,
       * null] throws on its second element, while [3] becomes a new listOf(3).
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, name = reader.readString(RESPONSE_FIELDS[1])!!, cvvLength = reader.readList<Int>(RESPONSE_FIELDS[2], CardBinEligibilityQueryTypeCompanionInvokeCvvLengthClosure1x1)!!.map { it!! }
     , validLength = reader.readList<Int>(RESPONSE_FIELDS[3], CardBinEligibilityQueryTypeCompanionInvokeValidLengthClosure1x1)!!.map { it!! }
     , artwork = reader.readList<Artwork>(RESPONSE_FIELDS[4], CardBinEligibilityQueryTypeCompanionInvokeArtworkClosure1x1)!!.map { it!! }
      )
    }
  }
  
  /**
   * Artwork nested under Type. Both fields are required.
   */
  data class Artwork(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
      )
      
      /**
       * Both reads are forced, so a null src throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }
  
  /**
   * Health block of the BIN. message, textColor and backgroundColor are required. disablePayment
   * and icon may be null.
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * Writes icon as null when it is absent. disablePayment is written as is, null included.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
                ResponseField.forObject("icon", "icon", null, true, null),
                ResponseField.forString("textColor", "textColor", null, false, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )
      
      /**
       * Forces the four required strings. The nullable Boolean and the Icon object pass through
       * unchanged.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, message = reader.readString(RESPONSE_FIELDS[1])!!, disablePayment = reader.readBoolean(RESPONSE_FIELDS[2])
     , icon = reader.readObject<Icon>(RESPONSE_FIELDS[3], CardBinEligibilityQueryHealthCompanionInvokeIconClosure1x1)
    , textColor = reader.readString(RESPONSE_FIELDS[4])!!, backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!
      )
    }
  }
  
  /**
   * Icon nested under Health, with a required src.
   */
  data class Icon(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Icon = Icon(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }
  
  /**
   * shouldBlock is a nullable Boolean, so callers see three states: true, false, or null when the
   * server sends none.
   */
  data class DownHealthPolicy(
    val __typename: String,
    val shouldBlock: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], shouldBlock)
    }
    
    companion object {
      /**
       * Only __typename is required here.
       */
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("shouldBlock", "shouldBlock", null, true, null)
      )
      
      operator fun invoke(reader: ResponseReader): DownHealthPolicy = DownHealthPolicy(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, shouldBlock = reader.readBoolean(RESPONSE_FIELDS[1])
      )
    }
  }
  
  /**
   * Only __typename is required. An object whose six other strings are all null is still a valid
   * value.
   */
  data class TokenisationMessages(
    val __typename: String,
    val consentMessage: String?,
    val consentInfoText: String?,
    val disableMessage: String?,
    val pennyDropInfoText: String?,
    val backgroundColor: String?,
    val textColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], consentMessage)
      writer.writeString(RESPONSE_FIELDS[2], consentInfoText)
      writer.writeString(RESPONSE_FIELDS[3], disableMessage)
      writer.writeString(RESPONSE_FIELDS[4], pennyDropInfoText)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
      writer.writeString(RESPONSE_FIELDS[6], textColor)
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("consentMessage", "consentMessage", null, true, null),
                ResponseField.forString("consentInfoText", "consentInfoText", null, true, null),
                ResponseField.forString("disableMessage", "disableMessage", null, true, null),
                ResponseField.forString("pennyDropInfoText", "pennyDropInfoText", null, true, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
                ResponseField.forString("textColor", "textColor", null, true, null)
      )
      
      /**
       * Only __typename is forced. The other six readString results are stored as returned, null
       * included.
       */
      operator fun invoke(reader: ResponseReader): TokenisationMessages = TokenisationMessages(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, consentMessage = reader.readString(RESPONSE_FIELDS[1]), consentInfoText = reader.readString(RESPONSE_FIELDS[2])
     , disableMessage = reader.readString(RESPONSE_FIELDS[3]), pennyDropInfoText = reader.readString(RESPONSE_FIELDS[4])
     , backgroundColor = reader.readString(RESPONSE_FIELDS[5]), textColor = reader.readString(RESPONSE_FIELDS[6])
      )
    }
  }
  
  /**
   * Both lists may be null as a whole, but a present list must not contain null elements.
   */
  data class TokenisationKnowMoreDetails(
    val __typename: String,
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headerText)
      writer.writeList(RESPONSE_FIELDS[2], longMessages, CardBinEligibilityQueryTokenisationKnowMoreDetailsMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[3], bulletPointers, CardBinEligibilityQueryTokenisationKnowMoreDetailsMarshallerClosure1x2)
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null)
      )
      
      /**
       * ?.map handles the two cases differently. A null list stays null, while a present list such
       * as ["a", null] throws on the null element.
       */
      operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails = TokenisationKnowMoreDetails(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, headerText = reader.readString(RESPONSE_FIELDS[1])!!, longMessages = reader.readList<String>(RESPONSE_FIELDS[2], CardBinEligibilityQueryTokenisationKnowMoreDetailsCompanionInvokeLongMessagesClosure1x1)?.map { it!! }
     , bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3], CardBinEligibilityQueryTokenisationKnowMoreDetailsCompanionInvokeBulletPointersClosure1x1)?.map { it!! }
     , artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4], CardBinEligibilityQueryTokenisationKnowMoreDetailsCompanionInvokeArtworkClosure1x1)
      )
    }
  }
  
  /**
   * Same shape as Artwork2 but a separate class tied to the tokenisationKnowMoreDetails selection.
   * Changing one class does not change the other.
   */
  data class Artwork1(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      // writeInt receives the nullable height and width directly, so null values are written as
      // null.
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
      )
      
      /**
       * src is forced. height, width and type keep whatever nullable values the reader returns.
       */
      operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, src = reader.readString(RESPONSE_FIELDS[1])!!, height = reader.readInt(RESPONSE_FIELDS[2])
     , width = reader.readInt(RESPONSE_FIELDS[3]), type = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }
  
  /**
   * Same first five fields as TokenisationKnowMoreDetails, but with its own Artwork2 type and an
   * extra finalAppealDetails object.
   */
  data class TokenisationEnforcedConsentDetails(
    val __typename: String,
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork2?,
    val finalAppealDetails: FinalAppealDetails?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headerText)
      // The list closures are distinct from the ones in TokenisationKnowMoreDetails, even though
      // the element types match.
      writer.writeList(RESPONSE_FIELDS[2], longMessages, CardBinEligibilityQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[3], bulletPointers, CardBinEligibilityQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x2)
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], finalAppealDetails?.marshaller())
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forObject("finalAppealDetails", "finalAppealDetails", null, true, null)
      )
      
      /**
       * Same list rule as TokenisationKnowMoreDetails: an absent list gives null, and a null
       * element inside a present list throws.
       */
      operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails = TokenisationEnforcedConsentDetails(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, headerText = reader.readString(RESPONSE_FIELDS[1])!!, longMessages = reader.readList<String>(RESPONSE_FIELDS[2], CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeLongMessagesClosure1x1)?.map { it!! }
     , bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3], CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeBulletPointersClosure1x1)?.map { it!! }
     , artwork = reader.readObject<Artwork2>(RESPONSE_FIELDS[4], CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeArtworkClosure1x1)
    , finalAppealDetails = reader.readObject<FinalAppealDetails>(RESPONSE_FIELDS[5], CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeFinalAppealDetailsClosure1x1)
      )
    }
  }
  
  /**
   * Artwork under tokenisationEnforcedConsentDetails. It has the same fields and nullability as
   * Artwork1.
   */
  data class Artwork2(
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
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
      )
      
      operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, src = reader.readString(RESPONSE_FIELDS[1])!!, height = reader.readInt(RESPONSE_FIELDS[2])
     , width = reader.readInt(RESPONSE_FIELDS[3]), type = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }
  
  /**
   * All three fields are required. In the parent, the whole object may be null.
   */
  data class FinalAppealDetails(
    val __typename: String,
    val title: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
      )
      
      /**
       * Any one of the three strings being null throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): FinalAppealDetails = FinalAppealDetails(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!, title = reader.readString(RESPONSE_FIELDS[1])!!, message = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }
  
  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    /**
     * Returned by operationId(). It is a fixed value, so no code here keeps it in step with the
     * query text.
     */
    const val OPERATION_ID: String =
        "aed46a9f73a4cf9b7a4775a5b394b4b2e53b49e0bc1fdc495057d5d80f6c33ab"
    
    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, since a bare $name would be read
     * as a Kotlin template. trimMargin removes each line's leading whitespace and the | that
     * follows it. The selection order mirrors the RESPONSE_FIELDS order. A newly selected field
     * only appears in Data once it has a matching entry, property, invoke read and marshaller
     * write.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CardBinEligibility(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}cardBin: String!, ${'$'}checksum : String!, ${'$'}base64Request: String!, ${'$'}paymentFlow:BinDetailsPaymentFlow) {
          |  cardBinDetails(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, bin: ${'$'}cardBin, checksum : ${'$'}checksum, base64Request : ${'$'}base64Request, paymentFlow:${'$'}paymentFlow) {
          |    __typename
          |    bin
          |    type {
          |      __typename
          |      name
          |      cvvLength
          |      validLength
          |      artwork {
          |        __typename
          |        src
          |      }
          |    }
          |    issuer
          |    health {
          |      __typename
          |      message
          |      disablePayment
          |      icon {
          |        __typename
          |        src
          |      }
          |      textColor
          |      backgroundColor
          |    }
          |    downHealthPolicy {
          |      __typename
          |      shouldBlock
          |    }
          |    supportsSubscription
          |    consentType
          |    tokenisationMessages {
          |      __typename
          |      consentMessage
          |      consentInfoText
          |      disableMessage
          |      pennyDropInfoText
          |      backgroundColor
          |      textColor
          |    }
          |    tokenisationKnowMoreDetails {
          |      __typename
          |      headerText
          |      longMessages
          |      bulletPointers
          |      artwork {
          |        __typename
          |        src
          |        height
          |        width
          |        type
          |      }
          |    }
          |    tokenisationEnforcedConsentDetails {
          |      __typename
          |      headerText
          |      longMessages
          |      bulletPointers
          |      artwork {
          |        __typename
          |        src
          |        height
          |        width
          |        type
          |      }
          |      finalAppealDetails {
          |        __typename
          |        title
          |        message
          |      }
          |    }
          |    preSelectConsent
          |  }
          |}
          """.trimMargin()
      )
    
    /**
     * A single anonymous OperationName, shared by all instances and returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CardBinEligibility"
    }
  }
}
