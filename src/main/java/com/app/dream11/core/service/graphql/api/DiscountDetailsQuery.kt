/*
 * Describes one GraphQL query that fetches discount details for a single integer discount id,
 * builds its request body and turns the JSON reply into typed Kotlin objects. The variables object
 * carries discountId into both the variable map and the request marshaller. Request bodies are
 * built by OperationRequestBodyComposer from this operation. Parsing goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper to reach Data.invoke and then
 * DiscountDetail.invoke, each reading fields by position in its RESPONSE_FIELDS array. The
 * marshallers write the same fields back in that same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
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

data class DiscountDetailsQuery(val discountId: Int) : Query<DiscountDetailsQuery.Data, DiscountDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "discountId" must match the $discountId variable declared in QUERY_DOCUMENT, or the
    // server will not bind the argument.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      put("discountId", discountId)
    }

    // Written as an Int to agree with the Int! type the query declares.
    override fun marshaller() = InputFieldMarshaller {
      it.writeInt("discountId", discountId)
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  /**
   * This is the hook the response parser calls with a reader positioned at the data object.
   */
  override fun responseFieldMapper() = ResponseFieldMapper.invoke { Data(it) }

  data class Data(
      val discountDetails: List<DiscountDetail>
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller {
      // The list parameter is nullable in the writer callback, so it is null-checked before each
      // item's own marshaller is written.
      it.writeList(RESPONSE_FIELDS[0], discountDetails) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
    companion object {
      /**
       * The argument map tells the reader that discountId comes from the operation variable rather
       * than a literal value; false marks the list as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
              "discountDetails",
              "discountDetails",
              mapOf(
                  "discountId" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "discountId"
                  )
              ),
              false,
              null
          )
      )
      /**
       * Both the list and each element are forced non-null with !!, so a null list or a null entry
       * throws NullPointerException; an empty JSON array gives an empty list.
       */
      operator fun invoke(reader: ResponseReader) = Data(
          discountDetails = reader.readList<DiscountDetail>(RESPONSE_FIELDS[0]) { reader -> reader.readObject<DiscountDetail> { reader ->
              DiscountDetail.invoke(reader)
            }
          }!!.map { it!! }
      )
      fun Mapper() = ResponseFieldMapper.invoke(::invoke)
    }
  }

  data class DiscountDetail(
    val __typename: String = "DiscountDetails",
    val globalAmountLimit: Int,
    val discountPercent: Int,
    val endTime: String
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], globalAmountLimit)
      it.writeInt(RESPONSE_FIELDS[2], discountPercent)
      it.writeString(RESPONSE_FIELDS[3], endTime)
    }
    companion object {
      /**
       * Index order here must stay in step with invoke and marshaller; for example, index 2 means
       * discountPercent in all three.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("globalAmountLimit", "globalAmountLimit", null, false, null),
            ResponseField.forInt("discountPercent", "discountPercent", null, false, null),
            ResponseField.forString("endTime", "endTime", null, false, null)
          )
        /**
         * Each read result is nullable, so a missing field throws at its !! rather than producing
         * a partly filled object.
         */
        operator fun invoke(reader: ResponseReader) = DiscountDetail(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            globalAmountLimit = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
            discountPercent = reader.readInt(RESPONSE_FIELDS[2])!!.toInt(),
            endTime = reader.readString(RESPONSE_FIELDS[3])!!
          )
        fun Mapper() = ResponseFieldMapper.invoke(::invoke)
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String = "ba99f2f3225bc928f3bc9ed96c308dcdf76bb6b2ae98b99b1b2af0220b41a1f1"
    /**
     * trimMargin strips the leading pipes, and ${'$'} yields a literal dollar sign inside the raw
     * string before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query DiscountDetailsQuery(${'$'}discountId:Int!) {
    |  discountDetails(discountId: ${'$'}discountId) {
    |    __typename
    |    globalAmountLimit
    |    discountPercent
    |    endTime
    |  }
    |}
    """.trimMargin())
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "DiscountDetailsQuery"
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Like the no-argument overload, this always embeds the full query text and never uses
   * persisted-query mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data>
      = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * The bytes are wrapped in an okio Buffer so they can go through the BufferedSource overload.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)
}
