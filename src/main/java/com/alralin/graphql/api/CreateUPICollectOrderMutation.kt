/*
 * Defines a GraphQL mutation that submits a UPI collect order and reads back the created order's
 * reference and optional redirect URL. The constructor properties are exposed twice: as a
 * name-to-value map and as typed writes through an InputFieldMarshaller. composeRequestBody pairs
 * those variables with QUERY_DOCUMENT. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper, which builds Data, which in turn builds CreateUPICollectOrder. Reads and
 * writes in both nested types address fields by index into their RESPONSE_FIELDS arrays, so each
 * array's order must stay in step with the code that uses it.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * All eight inputs are non-null and match the non-null variable types declared in QUERY_DOCUMENT.
 * As a data class, two instances are equal when every input is equal.
 */
data class CreateUPICollectOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: CustomerInfo,
  val postPaymentUrl: PaymentCallbackInput
) : Mutation<CreateUPICollectOrderMutation.Data, CreateUPICollectOrderMutation.Data, Operation.Variables>
{
  /**
   * Built once per instance and read through variables(). It is marked transient, so it is left
   * out of Java serialization of the mutation.
   */
  @Transient
  private  val variables: Operation.Variables = object:Operation.Variables() {
    // (accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer, postPaymentUrl)
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order, so the map lists the variables in the same order as
      // the marshaller. customer and postPaymentUrl go in as objects and are not marshalled here.
      val result = mutableMapOf<String, Any?>()
      result.put("accountKey", accountKey)
      result.put("merchantKey", merchantKey)
      result.put("orderNumber", orderNumber)
      result.put("amount", amount)
      result.put("checksum", checksum)
      result.put("base64Request", base64Request)
      result.put("customer", customer)
      result.put("postPaymentUrl", postPaymentUrl)
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Each scalar is written with its typed writer. The two input-object variables delegate to
      // their own marshallers, which write them as nested objects.
      return InputFieldMarshaller { writer ->
        // (accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer, postPaymentUrl)
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("orderNumber", orderNumber)
        // Written as a double to match the Float! type of $amount in the query.
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      }
    }

  }

  /**
   * These three convenience forms always use ScalarTypeAdapters.DEFAULT. Callers needing other
   * scalar adapters must use the overloads that take them.
   */
  override fun parse(source: okio.BufferedSource): ApolloResponse<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: okio.ByteString): ApolloResponse<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper that turns the root response reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object:ResponseFieldMapper<Data>{
      override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
      }

    }
  }

  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    // The parser reads the response from source and uses responseFieldMapper to build Data; errors
    // are returned inside the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    // Copies the bytes into a fresh Buffer so the BufferedSource overload can do the parsing.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Lets the caller choose the autoPersistQueries and withQueryDocument flags instead of the fixed
   * defaults above.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Data is both the response type and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val createUPICollectOrder: CreateUPICollectOrder):Operation.Data{
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createUPICollectOrder.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null createUPICollectOrder in the response
        // makes the !! throw a NullPointerException.
        return Data(reader.readObject(RESPONSE_FIELDS[0]) { responseReader ->
          CreateUPICollectOrder.invoke(responseReader)
        }!!
        )
      }


      /**
       * Each argument refers to a variable by name, while version is the literal V2. This mirrors
       * the field call written in QUERY_DOCUMENT.
       */
      private  val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
        ResponseField.forObject("createUPICollectOrder",
          "createUPICollectOrder",
          mapOf<String,Any>(Pair("orderNumber", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "orderNumber"))),
            Pair("amount", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "amount"))),
            Pair("checksum", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "checksum"))),
            Pair("base64Request", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "base64Request"))),
            Pair("accountKey", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "accountKey"))),
            Pair("merchantKey", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "merchantKey"))),
            Pair("customer", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "customer"))),
            Pair("postPaymentUrl", mapOf<String,Any>(Pair("kind", "Variable"), Pair("variableName", "postPaymentUrl"))),
            Pair("version", "V2")),
          false,
          null
        )
      )
    }
  }

  data class CreateUPICollectOrder(
    val __typename: String,
    val transactionRefNumber:String,
    val redirectURL:String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
        writer.writeString(RESPONSE_FIELDS[2], redirectURL)
      }
    }
    companion object {
      fun invoke(responseReader: ResponseReader): CreateUPICollectOrder {
        // Fields are read in array order. A null __typename or transactionRefNumber throws at the
        // !!, while redirectURL may be null.
        return CreateUPICollectOrder( responseReader.readString(RESPONSE_FIELDS[0])!!,
          responseReader.readString(RESPONSE_FIELDS[1])!!,
          responseReader.readString(RESPONSE_FIELDS[2]))
      }

      /**
       * Indexes 0 to 2 are used by both marshaller and invoke, so reordering this array would map
       * values to the wrong fields. Only redirectURL is marked optional.
       */
      private  val RESPONSE_FIELDS:Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
        ResponseField.forString("redirectURL", "redirectURL", null, true, null)
      )

    }

  }

  companion object {
    /**
     * Returned by operationId() as this operation's identifier.
     */
    const val OPERATION_ID = "b857b09a01e5741c1b1342e0aa91327c2d5891ccb772ae47a40d84cc127194f8"
    /**
     * The $ signs are escaped so that Kotlin keeps them as GraphQL variable markers instead of
     * treating them as string templates. The text is minified once when the companion object
     * loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation createUPICollectOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: CustomerInfo!, \$postPaymentUrl: PaymentCallbackInput!) {\n" +
      "  createUPICollectOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, version: V2) {\n" +
      "    __typename\n" +
      "    transactionRefNumber\n" +
      "    redirectURL\n" +
      "  }\n" +
      "}")
    /**
     * Returns createUPICollectOrder, the same name given to the operation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME:OperationName = object:OperationName{
      override fun name(): String {
        return "createUPICollectOrder"
      }
    }
  }
}
