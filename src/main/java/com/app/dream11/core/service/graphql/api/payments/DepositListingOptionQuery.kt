/*
 * Builds the GraphQL request for the deposit listing page and turns the server's reply back into
 * typed Kotlin objects. Going out, the `variables` object supplies the page, version and amount
 * values, and `OperationRequestBodyComposer` packs them with `QUERY_DOCUMENT` into a request body.
 * Coming back, `parse` hands the response to `SimpleOperationResponseParser`, which uses
 * `responseFieldMapper` to build `Data`, then `DepositListingPage` and its `Listing1` items. A
 * `Listing1` item may hold a `DepositSection` with its own `Listing` children. Each nested class
 * reads and writes its fields by index into a private `RESPONSE_FIELDS` array, so the read order,
 * the write order and that array must stay in step.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import com.app.dream11.core.service.graphql.api.type.DepositListingType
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
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * `page` and `amount` default to absent, so callers must pass only `version`, which maps to the
 * query's required `String!` argument.
 */
public data class DepositListingOptionQuery(
    public val page: Input<DepositListingType> = Input.absent(),
    public val version: String,
    public val amount: Input<Double> = Input.absent()
) : Query<DepositListingOptionQuery.Data, DepositListingOptionQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's data type and its wrapped type are both `Data`, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            DepositListingOptionQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Reads the JSON reply from `source` and builds the result through this query's
     * `responseFieldMapper`, using `scalarTypeAdapters` for any custom scalars.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio `Buffer` so the `BufferedSource` overload above does the
     * parsing.
     */
    @Throws(IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the library's default scalar adapters, because this query declares no custom scalars of
     * its own.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * `autoPersist` is false and `withQueryDocument` is true, so the body carries the full query
     * text rather than relying on the server knowing `OPERATION_ID`.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose whether to send the persisted-query id and whether to include the
     * document text.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
            scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Only inputs marked as defined are sent. An absent `page` is left out of the map
            // completely, while `Input.fromNullable(null)` is defined and sends an explicit null.
            // Example: with page absent, version "v2" and amount `Input.fromNullable(250.0)`, the
            // result is `{version=v2, amount=250.0}`.
            if (page.defined) {
                result["page"] = page.value
            }
            // `version` is non-null and required by the query, so it is always written.
            result["version"] = version
            if (amount.defined) {
                result["amount"] = amount.value
            }
            return result
        }

        // The marshaller gets the outer query instance, not this `Variables` object, so it can
        // read the same three properties.
        override fun marshaller(): InputFieldMarshaller =
                DepositListingOptionQueryVariablesMarshallerInlinedInvokeClosure1x1(this@DepositListingOptionQuery)
    }

    public companion object {
        public const val OPERATION_ID: String =
                "9389816c1d118b87cf0d5c0dc186c7b0e70ba5b0df48e89ce6a2fb06d38dc037"

        /**
         * `trimMargin` removes everything up to each leading `|`, and `${'$'}` puts a literal
         * dollar sign into the raw string. The minified result is the exact text sent to the
         * server. Top-level `listings` are either a `DepositSection` with nested listings or a
         * `DepositOption`. Nested items may be a `DepositOption` or a `DepositSubSection`. The two
         * fragment definitions are appended after the query.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query DepositListingOptionQuery(${'$'}page : DepositListingType, ${'$'}version: String!, ${'$'}amount: Float) {
      |  depositListingPage(section: ${'$'}page, apiVersion: ${'$'}version, amount: ${'$'}amount) {
      |    __typename
      |    isSearchable
      |    pageAlertText
      |    listings {
      |      __typename
      |      ... on DepositSection {
      |        displayName
      |        iconURL
      |        listings {
      |          __typename
      |          ...DepositOption
      |          ...DepositSubSection
      |        }
      |      }
      |      ...DepositOption
      |    }
      |  }
      |}
      |fragment DepositOption on DepositOption {
      |  __typename
      |  itemType
      |  iconURL
      |  displayName
      |  id
      |  status
      |  statusText
      |  minAmountAlertText
      |  minDepositAmount
      |  successRate
      |  paymentOffer {
      |    __typename
      |    offerTag
      |    offerText
      |    offerId
      |  }
      |  aggregator {
      |    __typename
      |    id
      |    type
      |    meta {
      |      __typename
      |      base64Request
      |      checksum
      |    }
      |  }
      |  optionType
      |  channel
      |  isLinkable
      |  bankCode
      |  meta {
      |    __typename
      |    cardToken
      |  }
      |}
      |fragment DepositSubSection on DepositSubSection {
      |  __typename
      |  itemType
      |  displayName
      |  iconURL
      |  type
      |}
      """.trimMargin())

        /**
         * The name matches the operation name written in `QUERY_DOCUMENT`.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DepositListingOptionQuery"
        }
    }

    /**
     * `depositListingPage` is nullable because its response field is declared nullable, so a null
     * page in the reply parses without error.
     */
    public data class Data(
        public val depositListingPage: DepositListingPage?
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null page is written as a null object rather than being skipped.
            it.writeObject(RESPONSE_FIELDS[0], depositListingPage?.marshaller())
        }

        public companion object {
            /**
             * Each argument entry links a server argument to a query variable: `section` to
             * `page`, `apiVersion` to `version`, and `amount` to `amount`.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("depositListingPage", "depositListingPage",
                    mapOf<String, Any>(
                        "section" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "page"
                        ),
                        "apiVersion" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "version"
                        ),
                        "amount" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "amount"
                        )
                    ), true, null)
            )

            /**
             * Reads the single page object and leaves the nested parsing to the page reader passed
             * as the closure.
             */
            public operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    depositListingPage = reader.readObject<DepositListingPage>(RESPONSE_FIELDS[0],
                            DepositListingOptionQueryDataCompanionInvokeDepositListingPageClosure1x1)
                )
            }

            public fun Mapper(): ResponseFieldMapper<Data> =
                    DepositListingOptionQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * `__typename` defaults to "DepositListings", but parsing always overwrites it with the value
     * the server sends.
     */
    public data class DepositListingPage(
        public val __typename: String = "DepositListings",
        public val isSearchable: Boolean,
        public val pageAlertText: String?,
        public val listings: List<Listing1>
    ) {
        /**
         * Fields are written in the same index order as `RESPONSE_FIELDS`, and `listings` goes
         * through a per-item closure.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], isSearchable)
            it.writeString(RESPONSE_FIELDS[2], pageAlertText)
            it.writeList(RESPONSE_FIELDS[3], listings,
                    DepositListingOptionQueryDepositListingPageMarshallerClosure1x1)
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isSearchable", "isSearchable", null, false, null),
                    ResponseField.forString("pageAlertText", "pageAlertText", null, true, null),
                    ResponseField.forList("listings", "listings", null, false, null)
            )

            /**
             * Each `!!` makes a missing non-nullable field throw `NullPointerException` and fail
             * the whole parse. `listings` is asserted twice: the list itself, and each element
             * inside the `map`. So one null element rejects the entire page, while `pageAlertText`
             * may be null.
             */
            public operator fun invoke(reader: ResponseReader): DepositListingPage {
                return DepositListingPage(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    isSearchable = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    pageAlertText = reader.readString(RESPONSE_FIELDS[2]),
                    listings = reader.readList<Listing1>(RESPONSE_FIELDS[3],
                            DepositListingOptionQueryDepositListingPageCompanionInvokeListingsClosure1x1)!!.map {
                            it!! }
                )
            }

            public fun Mapper(): ResponseFieldMapper<DepositListingPage> =
                    DepositListingOptionQueryDepositListingPageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Filled only when a top-level item's `__typename` is "DepositSection". Here `listings` is
     * nullable, unlike the page-level list.
     */
    public data class AsDepositSection(
        public val __typename: String = "DepositSection",
        public val displayName: String,
        public val iconURL: String?,
        public val listings: List<Listing>?
    ) : ListingDepositPageItem {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], displayName)
            it.writeString(RESPONSE_FIELDS[2], iconURL)
            it.writeList(RESPONSE_FIELDS[3], listings,
                    DepositListingOptionQueryAsDepositSectionMarshallerClosure1x1)
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("displayName", "displayName", null, false, null),
                    ResponseField.forString("iconURL", "iconURL", null, true, null),
                    ResponseField.forList("listings", "listings", null, true, null)
            )

            /**
             * `?.map` keeps a missing section list as null, but a null element inside a present
             * list still throws at `it!!`.
             */
            public operator fun invoke(reader: ResponseReader): AsDepositSection {
                return AsDepositSection(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    displayName = reader.readString(RESPONSE_FIELDS[1])!!,
                    iconURL = reader.readString(RESPONSE_FIELDS[2]),
                    listings = reader.readList<Listing>(RESPONSE_FIELDS[3],
                            DepositListingOptionQueryAsDepositSectionCompanionInvokeListingsClosure1x1)?.map {
                            it!! }
                )
            }

            public fun Mapper(): ResponseFieldMapper<AsDepositSection> =
                    DepositListingOptionQueryAsDepositSectionCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One top-level page item. `fragments` carries the `DepositOption` view, and
     * `asDepositSection` carries the section view. Each is set only when the item's type matches
     * its condition.
     */
    public data class Listing1(
        public val __typename: String = "DepositPageItems",
        public val fragments: Fragments,
        public val asDepositSection: AsDepositSection?
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, so fragment fields sit flat in
            // this item's object rather than under a nested key.
            fragments.marshaller().marshal(it)
            // A null value is passed when the item is not a section.
            it.writeFragment(asDepositSection?.marshaller())
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("DepositSection"))
                    ))
            )

            /**
             * The `Fragments` reader and the section fragment read from the same `reader`, at the
             * same object level as `__typename`.
             */
            public operator fun invoke(reader: ResponseReader): Listing1 {
                return Listing1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader),
                    asDepositSection =
                            reader.readFragment<AsDepositSection>(RESPONSE_FIELDS[2],
                            DepositListingOptionQueryListing1CompanionInvokeAsDepositSectionClosure1x1)
                )
            }

            public fun Mapper(): ResponseFieldMapper<Listing1> =
                    DepositListingOptionQueryListing1CompanionMapperInlinedInvokeClosure()
        }

        /**
         * Holds the named `DepositOption` fragment for a top-level item. It stays null when the
         * item is of another type.
         */
        public data class Fragments(
            public val depositOption: DepositOption?
        ) {
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(depositOption?.marshaller())
            }

            public companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename",
                        listOf(
                        ResponseField.Condition.typeCondition(arrayOf("DepositOption"))
                        ))
                )

                /**
                 * The type condition in `RESPONSE_FIELDS[0]` makes `readFragment` return null
                 * unless the item's `__typename` is "DepositOption".
                 */
                public operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        depositOption = reader.readFragment<DepositOption>(RESPONSE_FIELDS[0],
                                DepositListingOptionQueryListing1FragmentsCompanionInvokeDepositOptionClosure1x1))
                }

                public fun Mapper(): ResponseFieldMapper<Fragments> =
                        DepositListingOptionQueryListing1FragmentsCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Within this class, only `AsDepositSection` implements this interface, and it supplies its
     * own marshaller.
     */
    public interface ListingDepositPageItem {
        public fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * One child item inside a `DepositSection`. Unlike `Listing1`, it has no inline section case,
     * only the two named fragments.
     */
    public data class Listing(
        public val __typename: String = "DepositSectionItems",
        public val fragments: Fragments
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads `__typename`, then reads both fragments from the same object.
             */
            public operator fun invoke(reader: ResponseReader): Listing {
                return Listing(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            public fun Mapper(): ResponseFieldMapper<Listing> =
                    DepositListingOptionQueryListingCompanionMapperInlinedInvokeClosure()
        }

        /**
         * Each fragment is non-null only when the item's `__typename` matches that fragment's type
         * condition.
         */
        public data class Fragments(
            public val depositOption: DepositOption?,
            public val depositSubSection: DepositSubSection?
        ) {
            /**
             * Both fragments are written into the same object in declaration order, and a null
             * fragment writes nothing of its own.
             */
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(depositOption?.marshaller())
                writer.writeFragment(depositSubSection?.marshaller())
            }

            public companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename",
                        listOf(
                        ResponseField.Condition.typeCondition(arrayOf("DepositOption"))
                        )),
                        ResponseField.forFragment("__typename", "__typename",
                        listOf(
                        ResponseField.Condition.typeCondition(arrayOf("DepositSubSection"))
                        ))
                )

                /**
                 * The two reads use separate `RESPONSE_FIELDS` entries, index 0 for
                 * "DepositOption" and index 1 for "DepositSubSection", so swapping the indices
                 * would attach each fragment to the wrong type.
                 */
                public operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        depositOption = reader.readFragment<DepositOption>(RESPONSE_FIELDS[0],
                                DepositListingOptionQueryListingFragmentsCompanionInvokeDepositOptionClosure1x1),
                        depositSubSection =
                                reader.readFragment<DepositSubSection>(RESPONSE_FIELDS[1],
                                DepositListingOptionQueryListingFragmentsCompanionInvokeDepositSubSectionClosure1x1)
                    )
                }

                public fun Mapper(): ResponseFieldMapper<Fragments> =
                        DepositListingOptionQueryListingFragmentsCompanionMapperInlinedInvokeClosure()
            }
        }
    }
}
