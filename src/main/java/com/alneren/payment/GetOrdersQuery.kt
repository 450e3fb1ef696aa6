/*
 * Describes a paged GraphQL orders query for the Apollo client, built from the single page number
 * it carries. The variables object turns that page into the request's variable map. The
 * composeRequestBody overloads send the query text from QUERY_DOCUMENT. The parse overloads all
 * end in SimpleOperationResponseParser, which yields a tree of Data, Orders, Edge list and
 * PageInfo. Each of those types keeps a RESPONSE_FIELDS array whose index order its map and
 * marshaller share, so reading and writing walk the fields in the same order.
 */
package com.alneren.payment

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alneren.payment.type.OrderStatus
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class GetOrdersQuery(
  val page: Int
) : Query<GetOrdersQuery.Data, GetOrdersQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization of the query. It reads page
   * from the enclosing instance whenever it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, so GetOrdersQuery(3) gives {"page": 3}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["page"] = page
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return OrdersVariablesMarshaller(this@GetOrdersQuery)
    }
  }

  /**
   * Every parse overload ends here. The ByteString ones wrap their bytes in an okio Buffer first,
   * and the ones without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two shorter overloads fix autoPersistQueries to false and withQueryDocument to true, the
   * arguments the three-argument overload names.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed and the wrapped type here, so it passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return OrdersResponseMapper()
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val orders: Orders
  ) : Operation.Data {
    /**
     * Writes the one orders field and nests the Orders marshaller inside it, which mirrors how map
     * reads it.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], orders.marshaller())
        }
      }
    }

    companion object {
      /**
       * The page argument is bound to the operation variable named page rather than a literal, so
       * its value comes from valueMap at request time. The false flag marks orders as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "orders", "orders", mapOf(
            "page" to mapOf(
              "kind" to "Variable",
              "variableName" to "page"
            )
          ), false, null
        )
      )

      fun map(reader: ResponseReader): Data {
        // A missing or null orders field throws here; OrdersReader yields
        // an Orders for this field.
        val orders = reader.readObject(RESPONSE_FIELDS[0], OrdersReader)!!
        return Data(orders)
      }
    }
  }

  data class Orders(
    val __typename: String,
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], edges, ListItemsWriter)
          writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
        }
      }
    }

    companion object {
      /**
       * The indexes 0 to 2 used in map and marshaller point into this array. Reordering it without
       * updating both would read or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null, false, null
        ),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null,
            false, null)
      )

      fun map(reader: ResponseReader): Orders {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list and each of its edges must be present
        val edges = reader.readList(RESPONSE_FIELDS[1], EdgeItemReader)!!.map { it!! }
        val pageInfo = reader.readObject(RESPONSE_FIELDS[2], PageInfoReader)!!
        return Orders(__typename, edges, pageInfo)
      }
    }
  }

  /**
   * invoiceLink is the only field flagged nullable, at index 8. It is therefore the only one map
   * reads without !!, and any other missing field throws.
   */
  data class Edge(
    val __typename: String,
    val orderId: String,
    val productId: String,
    val productName: String,
    val productType: String,
    val orderDate: String,
    val paymentMethod: String,
    val orderStatus: OrderStatus,
    val invoiceLink: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], orderId)
          writer.writeString(RESPONSE_FIELDS[2], productId)
          writer.writeString(RESPONSE_FIELDS[3], productName)
          writer.writeString(RESPONSE_FIELDS[4], productType)
          writer.writeString(RESPONSE_FIELDS[5], orderDate)
          writer.writeString(RESPONSE_FIELDS[6], paymentMethod)
          // orderStatus is stored as an OrderStatus but goes over the wire as its rawValue string,
          // the same form map reads back at index 7.
          writer.writeString(RESPONSE_FIELDS[7], orderStatus.rawValue)
          writer.writeString(RESPONSE_FIELDS[8], invoiceLink)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null, false, null
        ),
        ResponseField.forString("orderId", "orderId", null, false,
            null),
        ResponseField.forString("productId", "productId", null,
            false, null),
        ResponseField.forString("productName", "productName", null,
            false, null),
        ResponseField.forString("productType", "productType", null,
            false, null),
        ResponseField.forString("orderDate", "orderDate", null, false,
            null),
        ResponseField.forString("paymentMethod", "paymentMethod",
            null, false, null),
        ResponseField.forEnum("orderStatus", "orderStatus", null, false,
            null),
        ResponseField.forString("invoiceLink", "invoiceLink", null, true,
            null)
      )

      fun map(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val orderId = reader.readString(RESPONSE_FIELDS[1])!!
        val productId = reader.readString(RESPONSE_FIELDS[2])!!
        val productName = reader.readString(RESPONSE_FIELDS[3])!!
        val productType = reader.readString(RESPONSE_FIELDS[4])!!
        val orderDate = reader.readString(RESPONSE_FIELDS[5])!!
        val paymentMethod = reader.readString(RESPONSE_FIELDS[6])!!
        // A null status string throws before conversion. A non-null one is handed to
        // OrderStatus.safeValueOf to become the enum.
        val orderStatus = OrderStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
        val invoiceLink = reader.readString(RESPONSE_FIELDS[8])
        return Edge(__typename, orderId, productId, productName, productType, orderDate,
            paymentMethod, orderStatus, invoiceLink)
      }
    }
  }

  /**
   * previous and next are both declared nullable, so either may be null in a parsed page.
   */
  data class PageInfo(
    val __typename: String,
    val previous: Int?,
    val next: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], previous)
          writer.writeInt(RESPONSE_FIELDS[2], next)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null, false, null
        ),
        ResponseField.forInt("previous", "previous", null, true, null),
        ResponseField.forInt("next", "next", null, true, null)
      )

      fun map(reader: ResponseReader): PageInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readInt returns null for a null previous or next, and the value is kept as is without
        // !!.
        val previous = reader.readInt(RESPONSE_FIELDS[1])
        val next = reader.readInt(RESPONSE_FIELDS[2])
        return PageInfo(__typename, previous, next)
      }
    }
  }

  companion object {
    /**
     * A fixed constant returned by operationId(). It does not depend on page.
     */
    const val OPERATION_ID: String =
        "9544363166f232f14c90399821f24abf3e2848f4509fc47259918ec805a60a49"

    /**
     * Inside the raw string, ${"$"} produces a literal dollar sign, so $page reaches the document
     * instead of being taken as a Kotlin template. trimMargin strips everything up to each |, and
     * the result is minified once when the companion is initialised. page is declared Int!, so the
     * variable is required. The field names here match the RESPONSE_FIELDS arrays above.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
    |query getOrders(${"$"}page: Int!) {
    |  orders(page:${"$"}page) {
    |    __typename
    |    edges {
    |      __typename
    |      orderId
    |      productId
    |      productName
    |      productType
    |      orderDate
    |      paymentMethod
    |      orderStatus
    |      invoiceLink
    |    }
    |    pageInfo {
    |      __typename
    |      previous
    |      next
    |    }
    |  }
    |}
    """.trimMargin())

    /**
     * Returns "getOrders", the same name the query declares in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getOrders"
    }
  }
}
