/*
 * Defines one GraphQL query that fetches the detail of a saved card and turns the JSON response
 * into a tree of Kotlin data classes. The six constructor strings become the operation variables.
 * The Apollo runtime calls composeRequestBody to send those variables with the minified query
 * text, then calls parse, which hands the response to SimpleOperationResponseParser together with
 * this operation. Every nested class keeps a private RESPONSE_FIELDS array whose index order must
 * match both its invoke reader and its marshaller writer, and whose names must match the selection
 * sets in QUERY_DOCUMENT.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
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
 * Holds the six string inputs the query sends. As a data class, two queries built with equal
 * inputs compare equal and hash alike. The private variables object below is declared in the body,
 * not the constructor, so equals, hashCode, copy and toString ignore it.
 */
data class GetSavedCardDetailQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val token: String,
    val base64Request: String,
    val checksum: String
) : Query<GetSavedCardDetailQuery.Data, GetSavedCardDetailQuery.Data, Operation.Variables> {
    /**
     * These one-argument entry points pass ScalarTypeAdapters.DEFAULT, so no custom scalar adapter
     * takes part. Each one forwards to its two-argument overload further down.
     */
    override fun parse(source: okio.BufferedSource): ApolloResponse<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: okio.ByteString): ApolloResponse<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    /**
     * Returns the fixed OPERATION_ID constant from the companion. It is the same for every
     * instance and does not depend on the variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns text that was minified once when the companion was initialised; it is not minified
     * again on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Exposes the private variables object. Its value map is rebuilt from the constructor
     * properties each time valueMap is called.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the parsed type and the wrapped type in the Query signature, so wrapping is the
     * identity: the same object comes back, and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a new mapper object on each call. SimpleOperationResponseParser, reached from parse
     * below, uses the mapper this method returns to build Data from the response reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetSavedCardDetailQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Reads a JSON response from the source and checks it against this operation, so the result
     * carries Data and any GraphQL errors. An IOException raised while reading the source
     * propagates to the caller.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, and then parses
     * that buffer through the overload above. The byte string is not changed.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Equivalent to calling the three-argument overload with false and then true for its two
     * flags. Only the scalar adapters vary.
     */
    @JvmOverloads
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Passes both flags on to OperationRequestBodyComposer in the same positions they arrive, so a
     * caller that needs other flag values than the default overload uses this one.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        includeOperationName: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, includeOperationName, scalarTypeAdapters)

    /**
     * Marked transient so Java serialisation of the query skips this field. The anonymous object
     * captures the enclosing query, and its map reads the immutable constructor properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the variable names declared in QUERY_DOCUMENT and the variableName
        // entries in Data's RESPONSE_FIELDS. Every value is a non-null String because the
        // constructor parameters are non-null. For example, a query built with customerId "c1"
        // yields the entry customerId to "c1".
        override fun valueMap(): Map<String, Any?> = mapOf(
            "merchantKey" to merchantKey,
            "accountKey" to accountKey,
            "customerId" to customerId,
            "token" to token,
            "base64Request" to base64Request,
            "checksum" to checksum
        )

        // Creates a new marshaller on each call. It is bound to the enclosing query through
        // this@GetSavedCardDetailQuery rather than to this anonymous Variables object.
        override fun marshaller(): InputFieldMarshaller {
            return GetSavedCardDetailQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetSavedCardDetailQuery)
        }
    }

    /**
     * Root of the response, holding exactly one non-null savedCard object. A response without it
     * fails in invoke below rather than producing an empty Data.
     */
    data class Data(
        val savedCard: SavedCard
    ) : Operation.Data {
        /**
         * Writes the single savedCard field at index 0. The card's nested fields are written by
         * SavedCard's own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], savedCard.marshaller()) }
        }

        companion object {
            /**
             * The one field carries its call arguments. Each entry of kind Variable names an
             * operation variable instead of holding a value, while version holds the literal V2,
             * mirroring the savedCard call in QUERY_DOCUMENT. The false marks the field as not
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("savedCard", "savedCard",
                    mapOf<String, Any>(
                        "merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"),
                        "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"),
                        "customerId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customerId"),
                        "token" to mapOf<String, Any>("kind" to "Variable", "variableName" to "token"),
                        "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"),
                        "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"),
                        "version" to "V2"
                    ),
                    false, null)
            )

            /**
             * Reads savedCard at index 0 with the given closure as the object reader. The !! makes
             * a null or absent savedCard throw NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val savedCard = reader.readObject<SavedCard>(RESPONSE_FIELDS[0],
                    GetSavedCardDetailQueryDataCompanionInvokeSavedCardClosure1x1)!!
                return Data(savedCard)
            }
        }
    }

    /**
     * One saved card. Constructor order follows RESPONSE_FIELDS, indices 0 through 12. The
     * non-nullable properties are exactly those whose ResponseField is created with false as its
     * fourth argument.
     */
    data class SavedCard(
        val __typename: String,
        val cardNumber: String,
        val expiry: Expiry,
        val type: Type,
        val issuer: String?,
        val category: CardCategory,
        val nickname: String?,
        val nameOnCard: String?,
        val consentType: ConsentType?,
        val tokenisationMessages: TokenisationMessages?,
        val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
        val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
        val preSelectConsent: Boolean?
    ) {
        /**
         * Writes all thirteen fields in RESPONSE_FIELDS order. Enums go out as their rawValue
         * strings, and each nested object is written through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], cardNumber)
                writer.writeObject(RESPONSE_FIELDS[2], expiry.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], type.marshaller())
                writer.writeString(RESPONSE_FIELDS[4], issuer)
                // category is non-null, so its rawValue is always written. This is the counterpart
                // of the safeValueOf lookup in invoke.
                writer.writeString(RESPONSE_FIELDS[5], category.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], nickname)
                writer.writeString(RESPONSE_FIELDS[7], nameOnCard)
                // consentType?.rawValue writes null when no consent type was read, so the nullable
                // field round-trips.
                writer.writeString(RESPONSE_FIELDS[8], consentType?.rawValue)
                // For the three optional objects, ?. passes a null marshaller when the object is
                // absent instead of calling marshaller on null.
                writer.writeObject(RESPONSE_FIELDS[9], tokenisationMessages?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[10], tokenisationKnowMoreDetails?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[11], tokenisationEnforcedConsentDetails?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[12], preSelectConsent)
            }
        }

        companion object {
            /**
             * The index order is the contract shared with invoke and marshaller. Inserting a field
             * shifts every later index, so all three must change together, along with the
             * selection set in QUERY_DOCUMENT. The fourth argument is true for exactly the
             * nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cardNumber", "cardNumber", null, false, null),
                ResponseField.forObject("expiry", "expiry", null, false, null),
                ResponseField.forObject("type", "type", null, false, null),
                ResponseField.forString("issuer", "issuer", null, true, null),
                ResponseField.forEnum("category", "category", null, false, null),
                ResponseField.forString("nickname", "nickname", null, true, null),
                ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
                ResponseField.forEnum("consentType", "consentType", null, true, null),
                ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
                ResponseField.forObject("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null, true, null),
                ResponseField.forObject("tokenisationEnforcedConsentDetails", "tokenisationEnforcedConsentDetails", null, true, null),
                ResponseField.forBoolean("preSelectConsent", "preSelectConsent", null, true, null)
            )

            /**
             * Reads each field by its index. Each !! turns a null required field into a
             * NullPointerException, so a card without __typename, cardNumber, expiry, type or
             * category fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): SavedCard {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val cardNumber = reader.readString(RESPONSE_FIELDS[1])!!
                // Nested objects are read through their own reader closures. The !! on expiry and
                // type makes both objects required.
                val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[2],
                    GetSavedCardDetailQuerySavedCardCompanionInvokeExpiryClosure1x1)!!
                val type = reader.readObject<Type>(RESPONSE_FIELDS[3],
                    GetSavedCardDetailQuerySavedCardCompanionInvokeTypeClosure1x1)!!
                val issuer = reader.readString(RESPONSE_FIELDS[4])
                // category is required. The raw string is checked non-null before safeValueOf
                // converts it to CardCategory.
                val category = CardCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
                val nickname = reader.readString(RESPONSE_FIELDS[6])
                val nameOnCard = reader.readString(RESPONSE_FIELDS[7])
                // consentType is optional. safeValueOf runs only when a string is present, so a
                // null field stays null instead of reaching the enum lookup.
                val consentType = reader.readString(RESPONSE_FIELDS[8])?.let { ConsentType.safeValueOf(it) }
                // The three tokenisation objects are optional, so none of them uses !!. A null
                // field leaves the matching property null.
                val tokenisationMessages = reader.readObject<TokenisationMessages>(RESPONSE_FIELDS[9],
                    GetSavedCardDetailQuerySavedCardCompanionInvokeTokenisationMessagesClosure1x1)
                val tokenisationKnowMoreDetails =
                    reader.readObject<TokenisationKnowMoreDetails>(RESPONSE_FIELDS[10],
                        GetSavedCardDetailQuerySavedCardCompanionInvokeTokenisationKnowMoreDetailsClosure1x1)
                val tokenisationEnforcedConsentDetails =
                    reader.readObject<TokenisationEnforcedConsentDetails>(RESPONSE_FIELDS[11],
                        GetSavedCardDetailQuerySavedCardCompanionInvokeTokenisationEnforcedConsentDetailsClosure1x1)
                // Read as a nullable Boolean, so null, true and false stay distinct.
                val preSelectConsent = reader.readBoolean(RESPONSE_FIELDS[12])

                return SavedCard(
                    __typename = __typename,
                    cardNumber = cardNumber,
                    expiry = expiry,
                    type = type,
                    issuer = issuer,
                    category = category,
                    nickname = nickname,
                    nameOnCard = nameOnCard,
                    consentType = consentType,
                    tokenisationMessages = tokenisationMessages,
                    tokenisationKnowMoreDetails = tokenisationKnowMoreDetails,
                    tokenisationEnforcedConsentDetails = tokenisationEnforcedConsentDetails,
                    preSelectConsent = preSelectConsent
                )
            }
        }
    }

    /**
     * Card expiry. year and month stay strings exactly as received, with no parsing, next to a
     * required isExpired flag.
     */
    data class Expiry(
        val __typename: String,
        val year: String,
        val month: String,
        val isExpired: Boolean
    ) {
        /**
         * Writes the four fields in RESPONSE_FIELDS order, matching the reads in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], year)
                writer.writeString(RESPONSE_FIELDS[2], month)
                writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
            }
        }

        companion object {
            /**
             * All four fields are marked not optional, and invoke enforces this with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forString("month", "month", null, false, null),
                ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
            )

            /**
             * Builds Expiry from the reader. A null __typename, year, month or isExpired throws
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Expiry {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val year = reader.readString(RESPONSE_FIELDS[1])!!
                val month = reader.readString(RESPONSE_FIELDS[2])!!
                // readBoolean returns Boolean?, and !! narrows it to the non-null isExpired.
                val isExpired = reader.readBoolean(RESPONSE_FIELDS[3])!!

                return Expiry(
                    __typename = __typename,
                    year = year,
                    month = month,
                    isExpired = isExpired
                )
            }
        }
    }

    /**
     * Card type with a required name and a required list of artwork entries.
     */
    data class Type(
        val __typename: String,
        val name: String,
        val artwork: List<Artwork>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                // The artwork list goes through writeList together with its own list-writer
                // object.
                writer.writeList(RESPONSE_FIELDS[2], artwork, GetSavedCardDetailQueryTypeMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
            )

            /**
             * Reads the three fields by index. Both strings must be present.
             */
            operator fun invoke(reader: ResponseReader): Type {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                // Both the list and every element are required. The !! on readList rejects an
                // absent list, and map { it!! } rejects any null element. An empty list passes and
                // gives an empty artwork list, while [a, null] throws on the second element.
                val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2],
                    GetSavedCardDetailQueryTypeCompanionInvokeArtworkClosure1x1)!!.map { it!! }

                return Type(
                    __typename = __typename,
                    name = name,
                    artwork = artwork
                )
            }
        }
    }

    /**
     * One artwork entry: src is required, while height, width and type may be null. Artwork1 and
     * Artwork2 below have the same fields but are separate classes, one for each place artwork
     * appears in the query.
     */
    data class Artwork(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Writes the five fields in index order. Null height, width and type are written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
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

            /**
             * height and width come through readInt as nullable Int, so a missing size stays null
             * instead of defaulting to zero.
             */
            operator fun invoke(reader: ResponseReader): Artwork {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])

                return Artwork(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }
        }
    }

    /**
     * Seven string fields, of which only __typename is required. A response with every other field
     * null still parses.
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
        /**
         * Writes the seven strings in RESPONSE_FIELDS order, including any nulls.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], consentMessage)
                writer.writeString(RESPONSE_FIELDS[2], consentInfoText)
                writer.writeString(RESPONSE_FIELDS[3], disableMessage)
                writer.writeString(RESPONSE_FIELDS[4], pennyDropInfoText)
                writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
                writer.writeString(RESPONSE_FIELDS[6], textColor)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("consentMessage", "consentMessage", null, true, null),
                ResponseField.forString("consentInfoText", "consentInfoText", null, true, null),
                ResponseField.forString("disableMessage", "disableMessage", null, true, null),
                ResponseField.forString("pennyDropInfoText", "pennyDropInfoText", null, true, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
                ResponseField.forString("textColor", "textColor", null, true, null)
            )

            /**
             * Only __typename uses !!. Every other string is passed through as read, including
             * null.
             */
            operator fun invoke(reader: ResponseReader): TokenisationMessages {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val consentMessage = reader.readString(RESPONSE_FIELDS[1])
                val consentInfoText = reader.readString(RESPONSE_FIELDS[2])
                val disableMessage = reader.readString(RESPONSE_FIELDS[3])
                val pennyDropInfoText = reader.readString(RESPONSE_FIELDS[4])
                val backgroundColor = reader.readString(RESPONSE_FIELDS[5])
                val textColor = reader.readString(RESPONSE_FIELDS[6])

                return TokenisationMessages(
                    __typename = __typename,
                    consentMessage = consentMessage,
                    consentInfoText = consentInfoText,
                    disableMessage = disableMessage,
                    pennyDropInfoText = pennyDropInfoText,
                    backgroundColor = backgroundColor,
                    textColor = textColor
                )
           }
        }
    }

    /**
     * headerText is required, while the two string lists and the artwork object may each be null.
     */
    data class TokenisationKnowMoreDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork1?
    ) {
        /**
         * Writes the two lists through their own list-writer objects. A null artwork passes a null
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], headerText)
                writer.writeList(RESPONSE_FIELDS[2], longMessages,
                    GetSavedCardDetailQueryTokenisationKnowMoreDetailsMarshallerClosure1x1)
                writer.writeList(RESPONSE_FIELDS[3], bulletPointers,
                    GetSavedCardDetailQueryTokenisationKnowMoreDetailsMarshallerClosure1x2)
                writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null)
            )

            /**
             * The reads follow RESPONSE_FIELDS index for index, so the order here must stay in
             * step with the array above.
             */
            operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val headerText = reader.readString(RESPONSE_FIELDS[1])!!
                // When a list is present, every element must be non-null or map { it!! } throws.
                // When the list is null, ?. skips the map and the property stays null. The same
                // rule holds for bulletPointers.
                val longMessages = reader.readList<String>(RESPONSE_FIELDS[2],
                    GetSavedCardDetailQueryTokenisationKnowMoreDetailsCompanionInvokeLongMessagesClosure1x1)?.map { it!! }
                val bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3],
                    GetSavedCardDetailQueryTokenisationKnowMoreDetailsCompanionInvokeBulletPointersClosure1x1)?.map { it!! }
                // Reads the nested artwork with the Artwork1 reader closure. An absent artwork
                // gives null.
                val artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4],
                    GetSavedCardDetailQueryTokenisationKnowMoreDetailsCompanionInvokeArtworkClosure1x1)

                return TokenisationKnowMoreDetails(
                    __typename = __typename,
                    headerText = headerText,
                    longMessages = longMessages,
                    bulletPointers = bulletPointers,
                    artwork = artwork
                )
            }
        }
    }

    /**
     * Same fields and null rules as Artwork. This class is used only under
     * TokenisationKnowMoreDetails.
     */
    data class Artwork1(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Writes in RESPONSE_FIELDS order, identical to Artwork's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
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

            /**
             * height, width and type may be null. __typename and src throw when null.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])

                return Artwork1(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
           }
        }
    }

    /**
     * Same shape as TokenisationKnowMoreDetails, plus an optional finalAppealDetails object. Its
     * artwork uses Artwork2.
     */
    data class TokenisationEnforcedConsentDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork2?,
        val finalAppealDetails: FinalAppealDetails?
    ) {
        /**
         * Writes six fields in index order. Absent artwork or finalAppealDetails passes a null
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], headerText)
                writer.writeList(RESPONSE_FIELDS[2], longMessages,
                    GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x1)
                writer.writeList(RESPONSE_FIELDS[3], bulletPointers,
                    GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x2)
                writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], finalAppealDetails?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forObject("finalAppealDetails", "finalAppealDetails", null, true, null)
            )

            /**
             * The first five fields follow the same null rules as TokenisationKnowMoreDetails.
             * finalAppealDetails is read last and may be null, but when present its three strings
             * are all required.
             */
            operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val headerText = reader.readString(RESPONSE_FIELDS[1])!!
                // A present list with a null element throws inside map { it!! }. A null list stays
                // null.
                val longMessages = reader.readList<String>(RESPONSE_FIELDS[2],
                    GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsCompanionInvokeLongMessagesClosure1x1)?.map { it!! }
                val bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3],
                    GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsCompanionInvokeBulletPointersClosure1x1)?.map { it!! }
                val artwork = reader.readObject<Artwork2>(RESPONSE_FIELDS[4],
                    GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsCompanionInvokeArtworkClosure1x1)
                val finalAppealDetails = reader.readObject<FinalAppealDetails>(RESPONSE_FIELDS[5],
                    GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsCompanionInvokeFinalAppealDetailsClosure1x1)

                return TokenisationEnforcedConsentDetails(
                    __typename = __typename,
                    headerText = headerText,
                    longMessages = longMessages,
                    bulletPointers = bulletPointers,
                    artwork = artwork,
                    finalAppealDetails = finalAppealDetails
                )
            }
        }
    }

    /**
     * Same fields and null rules as Artwork. This class is used only under
     * TokenisationEnforcedConsentDetails.
     */
    data class Artwork2(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Writes in RESPONSE_FIELDS order, identical to the other artwork marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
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

            /**
             * height, width and type may be null. __typename and src throw when null.
             */
            operator fun invoke(reader: ResponseReader): Artwork2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])

                return Artwork2(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
           }
        }
    }

    /**
     * Three required strings. If any one is null, reading this object fails, which fails the whole
     * response parse.
     */
    data class FinalAppealDetails(
        val __typename: String,
        val title: String,
        val message: String
    ) {
        /**
         * Writes __typename, title and message in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
                writer.writeString(RESPONSE_FIELDS[2], message)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Each !! throws NullPointerException on a null field, so a present finalAppealDetails
             * always has both title and message.
             */
            operator fun invoke(reader: ResponseReader): FinalAppealDetails {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])!!
                val message = reader.readString(RESPONSE_FIELDS[2])!!

                return FinalAppealDetails(
                    __typename = __typename,
                    title = title,
                    message = message
                )
           }
        }
    }

    /**
     * Holds the operation constants shared by every instance of the query.
     */
    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID: String = "9c486654e6170f5c1a1d8e0424235c4476064af64af0f967978cc93fdde0649e"

        /**
         * trimMargin strips each line up to and including its leading | character. ${"$"} yields a
         * literal dollar sign, because a bare $ would start a Kotlin string template. The result
         * is minified once when the companion is initialised. Field names and nesting here must
         * agree with every RESPONSE_FIELDS array and with the keys in valueMap.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetSavedCardDetailQuery(${"$"}merchantKey: String!, ${"$"}accountKey: String!, ${"$"}customerId: String!, ${"$"}token: String!, ${"$"}base64Request: String!, ${"$"}checksum: String!) {
        |  savedCard(merchantKey: ${"$"}merchantKey, accountKey: ${"$"}accountKey, customerId: ${"$"}customerId, token: ${"$"}token, base64Request: ${"$"}base64Request, checksum: ${"$"}checksum, version: V2) {
        |    __typename
        |    cardNumber
        |    expiry {
        |      __typename
        |      year
        |      month
        |      isExpired
        |    }
        |    type {
        |      __typename
        |      name
        |      artwork {
        |        __typename
        |        src
        |        height
        |        width
        |        type
        |      }
        |    }
        |    issuer
        |    category
        |    nickname
        |    nameOnCard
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
         * Supplies the name returned by name(). It matches the operation name in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetSavedCardDetailQuery"
        }
    }
}
