/*
 * Defines an Apollo GraphQL query that asks whether recurring contests can be created for one
 * group, identified by groupId. The groupId is exposed through the variables object, which the
 * request-body composer serializes alongside QUERY_DOCUMENT. Response bytes go through
 * parseResponse, which uses responseFieldMapper to build Data by reading the single boolean field
 * described in RESPONSE_FIELDS. Overloads without adapters fall back to
 * ScalarTypeAdapters.DEFAULT.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose as buildRequestBody
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse as parseResponse
import okio.ByteString

/**
 * groupId is the only input, and because this is a data class, two queries with the same groupId
 * compare equal.
 */
public data class CanCreateRecurringContestsQuery(
  public val groupId: String
) : Query<CanCreateRecurringContestsQuery.Data, CanCreateRecurringContestsQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller must both use the key "groupId" to match $groupId in QUERY_DOCUMENT;
    // renaming one side alone would leave the variable unbound.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["groupId"] = groupId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("groupId", groupId)
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun operationId(): String = OPERATION_ID

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Uses the same reading logic as Data.Mapper, so both paths produce identical Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parseResponse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a buffer source and parses them the same way as a BufferedSource.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The query uses only the built-in String and Boolean types, so the default adapters are enough.
   */
  public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both convenience overloads send the full query document and turn off automatic persisted
   * queries.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      buildRequestBody(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters =
      scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = buildRequestBody(this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = buildRequestBody(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is passed through unchanged because both of Query's first two type parameters are Data.
   */
  override fun wrapData(data: Data?): Data? = data

  public data class Data(
    public val canCreateRecurringContests: Boolean
  ) : Operation.Data {
    /**
     * Writes under the same field descriptor that invoke reads, so a marshalled Data can be read
     * back.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], canCreateRecurringContests)
    }

    public companion object {
      // The field's groupId argument is bound to the query variable of the same name.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forBoolean("canCreateRecurringContests",
          "canCreateRecurringContests", mapOf(Pair("groupId",
          mapOf(Pair("kind", "Variable"), Pair("variableName",
              "groupId")))), false, null))

      public operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-nullable (false) in RESPONSE_FIELDS, and !! throws
        // NullPointerException if the response still lacks it or returns null.
        val canCreateRecurringContests = reader.readBoolean(RESPONSE_FIELDS[0])!!
        return Data(
          canCreateRecurringContests = canCreateRecurringContests
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "22355c81b5af8fa2d3d92581ffa01c83f0bb8b86e769304c39b1af2fbd960eb5"

    /**
     * ${'$'} produces a literal dollar sign because Kotlin would otherwise treat $groupId as a
     * string template; minify then collapses the whitespace.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query CanCreateRecurringContests(${'$'}groupId: String!) {
        |  canCreateRecurringContests(groupId: ${'$'}groupId)
        |}
        """.trimMargin())

    /**
     * This value must match the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CanCreateRecurringContests"
    }
  }
}
