/*
 * Describes one GraphQL query for the Apollo client: it sends an ApplyCouponInput and turns the
 * JSON reply into a tree of immutable data classes. On the way out, the client reads operationId,
 * queryDocument and variables, and composeRequestBody writes them, with the variables object
 * serializing input through its own marshaller. On the way in, parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data.map starts a descent
 * where each type's map reads its fields by index into its FIELDS array. Each marshaller writes
 * the same fields back in FIELDS order, so FIELDS, map and marshaller have to change together.
 */
package com.alneren.payment

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alneren.payment.type.ApplyCouponInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * Wraps the single required input. As a data class, two queries with equal input are equal, and
 * the variables property is left out of equals and hashCode because it is declared in the body
 * rather than in the constructor.
 */
data class ApplyCouponQuery(
  val input: ApplyCouponInput
) : Query<ApplyCouponQuery.Data, ApplyCouponQuery.Data, Operation.Variables>
{
  /**
   * Returns the fixed string from the companion; it is not computed from QUERY_DOCUMENT here, so
   * editing the query text leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Response and data types are the same, so the parsed Data, or null, is returned as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this to build the root, and the lambda passes the root ResponseReader
   * straight to Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.map(it)
  }

  /**
   * Every other parse overload ends here. An IOException from reading the source reaches the
   * caller unchanged.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Every response field in this query is a string, boolean,
   * double, object or list, so no custom scalar adapter is involved in the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text. The no-argument overload below does the same with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags, for example to send the persisted-query extension built from
   * operationId with or without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call that holds the input object itself, not its marshalled form.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("input", input)
    }

    // Writes the input as a nested object under the same "input" key by delegating to
    // ApplyCouponInput's own marshaller.
    override fun marshaller() = InputFieldMarshaller {
      writer ->  writer.writeObject("input", input.marshaller())

    }

  }

  companion object {
    /**
     * The value operationId() returns; the request composer uses it when persisted queries are
     * switched on.
     */
    const val OPERATION_ID: String =
        "98f083ff46c8f9da2df6c8698cbbf91b772f1f2f73c6ebe00911f13dc9fc9a66"

    /**
     * Minified once, when the companion is initialized. trimMargin first strips everything up to
     * each "|", and ${'$'} yields a literal dollar sign so Kotlin does not read $input as a string
     * template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    |query applyCoupon(${'$'}input: ApplyCouponInput!) {
    |  applyCoupon(input: ${'$'}input) {
    |    __typename
    |    discountDetails {
    |      __typename
    |      productId
    |      isDiscountApplied
    |      errorDetails {
    |        __typename
    |        code
    |        MsgTitle
    |        MsgText
    |      }
    |      discountDetails {
    |        __typename
    |        actualAmount {
    |          __typename
    |          value
    |          currency {
    |            __typename
    |            name
    |            symbol
    |          }
    |        }
    |        initialDiscount {
    |          __typename
    |          price {
    |            __typename
    |            value
    |            currency {
    |              __typename
    |              name
    |              symbol
    |            }
    |          }
    |          info
    |          percentageDiscount
    |          priceDiscount
    |        }
    |        couponDiscount {
    |          __typename
    |          price {
    |            __typename
    |            value
    |            currency {
    |              __typename
    |              name
    |              symbol
    |            }
    |          }
    |          info
    |          percentageDiscount
    |          priceDiscount
    |        }
    |        totalAmount {
    |          __typename
    |          price {
    |            __typename
    |            value
    |            currency {
    |              __typename
    |              name
    |              symbol
    |            }
    |          }
    |          info
    |          percentageDiscount
    |          priceDiscount
    |        }
    |      }
    |    }
    |  }
    |}
    """.trimMargin()
    )

    /**
     * Matches the operation name that follows the query keyword in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "applyCoupon"
    }
  }

  /**
   * Root of the response. applyCoupon is nullable because its field is marked optional, so a null
   * result maps to null instead of failing.
   */
  data class Data(
    val applyCoupon: ApplyCoupon?
  ) : Operation.Data {
    /**
     * The safe call writes a null object when applyCoupon is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(FIELDS[0], applyCoupon?.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo to fill the applyCoupon argument from the variable named
       * input, so renaming that variable means changing valueMap, the document and this map
       * together.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "applyCoupon",
          "applyCoupon",
          mapOf<String, Any>("input" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input"
        )),
          true, null)
      )

      /**
       * readObject returns null when the field is null, which leaves applyCoupon null. Otherwise
       * ApplyCouponQueryAValuesClosure is given the nested object.
       */
      fun map(reader: ResponseReader): Data {
        return Data(
            applyCoupon = reader.readObject<ApplyCoupon>(FIELDS[0], ApplyCouponQueryAValuesClosure)
        )
      }
    }
  }

  /**
   * Holds the per-product list. Both the list and each of its elements are non-null, so a null
   * anywhere in it fails parsing.
   */
  data class ApplyCoupon(
    val __typename: String,
    val discountDetails: List<DiscountDetail>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeList(FIELDS[1], discountDetails, ApplyCouponQueryInstrumentClosure)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("discountDetails", "discountDetails", null, false, null)
      )

      /**
       * Both !! calls throw a NullPointerException if the server omits __typename or
       * discountDetails. The .map { it!! } does the same for any null element: a list [item, null]
       * fails on the second entry rather than yielding a shorter list.
       */
      fun map(reader: ResponseReader): ApplyCoupon {
        return ApplyCoupon(
            __typename = reader.readString(FIELDS[0])!!,
            discountDetails = reader.readList<DiscountDetail>(FIELDS[1], ApplyCouponQueryInstrumentValueOfClosure)!!
                .map { it!! }
        )
      }
    }
  }

  /**
   * productId and isDiscountApplied are required. The two nested objects are read independently,
   * so either, both or neither may be present.
   */
  data class DiscountDetail(
    val __typename: String,
    val productId: String,
    val isDiscountApplied: Boolean,
    val errorDetails: ErrorDetails?,
    val discountDetails: DiscountDetails?
  ) {
    /**
     * Writes the five fields in FIELDS order; the safe calls emit null for absent nested objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], productId)
      it.writeBoolean(FIELDS[2], isDiscountApplied)
      it.writeObject(FIELDS[3], errorDetails?.marshaller())
      it.writeObject(FIELDS[4], discountDetails?.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("productId", "productId", null, false, null),
        ResponseField.forBoolean("isDiscountApplied", "isDiscountApplied", null, false, null),
        ResponseField.forObject("errorDetails", "errorDetails", null, true, null),
        ResponseField.forObject("discountDetails", "discountDetails", null, true, null)
      )

      /**
       * readBoolean returns a nullable Boolean, so !! turns an absent isDiscountApplied into a
       * NullPointerException rather than defaulting it to false.
       */
      fun map(reader: ResponseReader): DiscountDetail {
        return DiscountDetail(
            __typename = reader.readString(FIELDS[0])!!,
            productId = reader.readString(FIELDS[1])!!,
            isDiscountApplied = reader.readBoolean(FIELDS[2])!!,
            errorDetails = reader.readObject<ErrorDetails>(FIELDS[3], ApplyCouponQueryCValuesClosure2),
            discountDetails = reader.readObject<DiscountDetails>(FIELDS[4], ApplyCouponQueryCValuesClosure)
        )
      }
    }
  }

  /**
   * All four strings are required, and a missing one fails parsing in map. The properties msgTitle
   * and msgText read the capitalized wire keys MsgTitle and MsgText, because lookup goes through
   * FIELDS and not through the Kotlin names.
   */
  data class ErrorDetails(
    val __typename: String,
    val code: String,
    val msgTitle: String,
    val msgText: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], code)
      it.writeString(FIELDS[2], msgTitle)
      it.writeString(FIELDS[3], msgText)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("MsgTitle", "MsgTitle", null, false, null),
        ResponseField.forString("MsgText", "MsgText", null, false, null)
      )

      fun map(reader: ResponseReader): ErrorDetails {
        return ErrorDetails(
            __typename = reader.readString(FIELDS[0])!!,
            code = reader.readString(FIELDS[1])!!,
            msgTitle = reader.readString(FIELDS[2])!!,
            msgText = reader.readString(FIELDS[3])!!
        )
      }
    }
  }

  /**
   * actualAmount and totalAmount are required objects, while initialDiscount and couponDiscount
   * are optional, so at most two of the four object properties can be null.
   */
  data class DiscountDetails(
    val __typename: String,
    val actualAmount: ActualAmount,
    val initialDiscount: InitialDiscount?,
    val couponDiscount: CouponDiscount?,
    val totalAmount: TotalAmount
  ) {
    /**
     * actualAmount and totalAmount are marshalled directly because they cannot be null; the two
     * discounts go through safe calls.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeObject(FIELDS[1], actualAmount.marshaller())
      it.writeObject(FIELDS[2], initialDiscount?.marshaller())
      it.writeObject(FIELDS[3], couponDiscount?.marshaller())
      it.writeObject(FIELDS[4], totalAmount.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("actualAmount", "actualAmount", null, false, null),
        ResponseField.forObject("initialDiscount", "initialDiscount", null, true, null),
        ResponseField.forObject("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forObject("totalAmount", "totalAmount", null, false, null)
      )

      /**
       * The required objects are unwrapped with !!, so a reply with totalAmount: null aborts the
       * whole parse, whereas couponDiscount: null just leaves that property null.
       */
      fun map(reader: ResponseReader): DiscountDetails {
        return DiscountDetails(
            __typename = reader.readString(FIELDS[0])!!,
            actualAmount = reader.readObject<ActualAmount>(FIELDS[1], ApplyCouponQueryEValuesClosure)!!,
            initialDiscount = reader.readObject<InitialDiscount>(FIELDS[2], ApplyCouponQueryEValuesClosure3),
            couponDiscount = reader.readObject<CouponDiscount>(FIELDS[3], ApplyCouponQueryEValuesClosure2),
            totalAmount = reader.readObject<TotalAmount>(FIELDS[4], ApplyCouponQueryEValuesClosure4)!!
        )
      }
    }
  }

  /**
   * Has the same shape as InitialDiscount and CouponDiscount but is a separate type with its own
   * Price2. Values of the three types never compare equal, even when their contents match.
   */
  data class TotalAmount(
    val __typename: String,
    val price: Price2,
    val info: String,
    val percentageDiscount: Double?,
    val priceDiscount: Double?
  ) {
    /**
     * writeDouble accepts null, so absent percentage or price discounts are written back as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeObject(FIELDS[1], price.marshaller())
      it.writeString(FIELDS[2], info)
      it.writeDouble(FIELDS[3], percentageDiscount)
      it.writeDouble(FIELDS[4], priceDiscount)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("price", "price", null, false, null),
        ResponseField.forString("info", "info", null, false, null),
        ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
        ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
      )

      /**
       * The doubles are read without !!, so a missing percentageDiscount or priceDiscount stays
       * null, while price and info are required.
       */
      fun map(reader: ResponseReader): TotalAmount {
        return TotalAmount(
            __typename = reader.readString(FIELDS[0])!!,
            price = reader.readObject<Price2>(FIELDS[1], ApplyCouponQueryOnXdkEventInstrumentClosure)!!,
            info = reader.readString(FIELDS[2])!!,
            percentageDiscount = reader.readDouble(FIELDS[3]),
            priceDiscount = reader.readDouble(FIELDS[4])
        )
      }
    }
  }

  /**
   * The currency under totalAmount.price. It has the same three strings as Currency, Currency1 and
   * Currency2, but each of those types is bound to a different position in the query.
   */
  data class Currency3(
    val __typename: String,
    val name: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], name)
      it.writeString(FIELDS[2], symbol)
    }

    companion object {
      /**
       * Every entry passes false as the optional flag, which matches the !! unwraps in map.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      fun map(reader: ResponseReader): Currency3 {
        return Currency3(
            __typename = reader.readString(FIELDS[0])!!,
            name = reader.readString(FIELDS[1])!!,
            symbol = reader.readString(FIELDS[2])!!
        )
      }
    }
  }

  /**
   * Reached only through DiscountDetails.initialDiscount; its price is a Price, which in turn
   * holds a Currency1.
   */
  data class InitialDiscount(
    val __typename: String,
    val price: Price,
    val info: String,
    val percentageDiscount: Double?,
    val priceDiscount: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeObject(FIELDS[1], price.marshaller())
      it.writeString(FIELDS[2], info)
      it.writeDouble(FIELDS[3], percentageDiscount)
      it.writeDouble(FIELDS[4], priceDiscount)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("price", "price", null, false, null),
        ResponseField.forString("info", "info", null, false, null),
        ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
        ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
      )

      /**
       * Same null rules as TotalAmount.map, but price is read through
       * ApplyCouponQueryDValueOfClosure into a Price.
       */
      fun map(reader: ResponseReader): InitialDiscount {
        return InitialDiscount(
            __typename = reader.readString(FIELDS[0])!!,
            price = reader.readObject<Price>(FIELDS[1], ApplyCouponQueryDValueOfClosure)!!,
            info = reader.readString(FIELDS[2])!!,
            percentageDiscount = reader.readDouble(FIELDS[3]),
            priceDiscount = reader.readDouble(FIELDS[4])
        )
      }
    }
  }

  /**
   * Reached through couponDiscount; its price is a Price1 holding a Currency2.
   */
  data class CouponDiscount(
    val __typename: String,
    val price: Price1,
    val info: String,
    val percentageDiscount: Double?,
    val priceDiscount: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeObject(FIELDS[1], price.marshaller())
      it.writeString(FIELDS[2], info)
      it.writeDouble(FIELDS[3], percentageDiscount)
      it.writeDouble(FIELDS[4], priceDiscount)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("price", "price", null, false, null),
        ResponseField.forString("info", "info", null, false, null),
        ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
        ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
      )

      /**
       * Same null rules as the other discount types; price is read through
       * ApplyCouponQueryValues2InstrumentActionClosure into a Price1.
       */
      fun map(reader: ResponseReader): CouponDiscount {
        return CouponDiscount(
            __typename = reader.readString(FIELDS[0])!!,
            price = reader.readObject<Price1>(FIELDS[1], ApplyCouponQueryValues2InstrumentActionClosure)!!,
            info = reader.readString(FIELDS[2])!!,
            percentageDiscount = reader.readDouble(FIELDS[3]),
            priceDiscount = reader.readDouble(FIELDS[4])
        )
      }
    }
  }

  /**
   * The currency under couponDiscount.price.
   */
  data class Currency2(
    val __typename: String,
    val name: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], name)
      it.writeString(FIELDS[2], symbol)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      fun map(reader: ResponseReader): Currency2 {
        return Currency2(
            __typename = reader.readString(FIELDS[0])!!,
            name = reader.readString(FIELDS[1])!!,
            symbol = reader.readString(FIELDS[2])!!
        )
      }
    }
  }

  /**
   * The base amount. Unlike the three discount types it has no info or discount fields, only value
   * and currency, and it is the only place the plain Currency type is used.
   */
  data class ActualAmount(
    val __typename: String,
    val `value`: String,
    val currency: Currency
  ) {
    /**
     * value is written back as the same string it was read as; this class does no numeric parsing
     * or rounding.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], value)
      it.writeObject(FIELDS[2], currency.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null),
        ResponseField.forObject("currency", "currency", null, false, null)
      )

      /**
       * value stays a String, so an amount sent as "19.90" is kept exactly, with no conversion to
       * a floating type.
       */
      fun map(reader: ResponseReader): ActualAmount {
        return ActualAmount(
            __typename = reader.readString(FIELDS[0])!!,
            value = reader.readString(FIELDS[1])!!,
            currency = reader.readObject<Currency>(FIELDS[2], ApplyCouponQueryValuesInstrumentActionClosure)!!
        )
      }
    }
  }

  /**
   * The price under totalAmount, holding a Currency3.
   */
  data class Price2(
    val __typename: String,
    val `value`: String,
    val currency: Currency3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], value)
      it.writeObject(FIELDS[2], currency.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null),
        ResponseField.forObject("currency", "currency", null, false, null)
      )

      /**
       * A missing value or currency throws, as in the other price types.
       */
      fun map(reader: ResponseReader): Price2 {
        return Price2(
            __typename = reader.readString(FIELDS[0])!!,
            value = reader.readString(FIELDS[1])!!,
            currency = reader.readObject<Currency3>(FIELDS[2], ApplyCouponQueryGetInitSettingsValueOfClosure)!!
        )
      }
    }
  }

  /**
   * The currency under actualAmount.
   */
  data class Currency(
    val __typename: String,
    val name: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], name)
      it.writeString(FIELDS[2], symbol)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * All three strings are unwrapped with !!, so a currency without a symbol fails the whole
       * response.
       */
      fun map(reader: ResponseReader): Currency {
        return Currency(
            __typename = reader.readString(FIELDS[0])!!,
            name = reader.readString(FIELDS[1])!!,
            symbol = reader.readString(FIELDS[2])!!
        )
      }
    }
  }

  /**
   * The price under couponDiscount, holding a Currency2.
   */
  data class Price1(
    val __typename: String,
    val `value`: String,
    val currency: Currency2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], value)
      it.writeObject(FIELDS[2], currency.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null),
        ResponseField.forObject("currency", "currency", null, false, null)
      )

      /**
       * Reads the currency through ApplyCouponQueryIsLogoutPendingValueOfClosure and requires it
       * to be present.
       */
      fun map(reader: ResponseReader): Price1 {
        return Price1(
            __typename = reader.readString(FIELDS[0])!!,
            value = reader.readString(FIELDS[1])!!,
            currency = reader.readObject<Currency2>(FIELDS[2], ApplyCouponQueryIsLogoutPendingValueOfClosure)!!
        )
      }
    }
  }

  /**
   * The price under initialDiscount, holding a Currency1.
   */
  data class Price(
    val __typename: String,
    val `value`: String,
    val currency: Currency1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], value)
      it.writeObject(FIELDS[2], currency.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null),
        ResponseField.forObject("currency", "currency", null, false, null)
      )

      /**
       * Same rules as Price1.map, with the currency read through
       * ApplyCouponQueryInvokeInstrumentClosure.
       */
      fun map(reader: ResponseReader): Price {
        return Price(
            __typename = reader.readString(FIELDS[0])!!,
            value = reader.readString(FIELDS[1])!!,
            currency = reader.readObject<Currency1>(FIELDS[2], ApplyCouponQueryInvokeInstrumentClosure)!!
        )
      }
    }
  }

  /**
   * The currency under initialDiscount.price.
   */
  data class Currency1(
    val __typename: String,
    val name: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], name)
      it.writeString(FIELDS[2], symbol)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Like the other currency types, this throws on any missing string rather than substituting
       * an empty value.
       */
      fun map(reader: ResponseReader): Currency1 {
        return Currency1(
            __typename = reader.readString(FIELDS[0])!!,
            name = reader.readString(FIELDS[1])!!,
            symbol = reader.readString(FIELDS[2])!!
        )
      }
    }
  }
}
