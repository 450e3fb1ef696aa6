/*
 * Claims a loyalty reward by id through a GraphQL mutation, using Apollo's generated-operation
 * contract. An instance carries `rewardId`, which the `variables` object exposes both as a plain
 * map and as a marshaller for `OperationRequestBodyComposer`. Responses follow the reverse path:
 * each `parse` overload funnels into `SimpleOperationResponseParser`, which uses
 * `responseFieldMapper` to build `Data`, and `Data` then reads the nested `ClaimLoyaltyReward`.
 * Each nested type keeps its own `RESPONSE_FIELDS` array, and its reader and marshaller both index
 * into that array by position.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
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
 * As a data class, two mutations with the same `rewardId` are equal and share a hash code.
 */
public data class ClaimRewardMutation(
  public val rewardId: String
) :
    Mutation<ClaimRewardMutation.Data, ClaimRewardMutation.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun wrapData(data: Data?): Data? = data

  public override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      // A new map is built on every call, so callers that change it do not affect later requests.
      val result = mutableMapOf<String, Any?>()
      result["rewardId"] = rewardId
      return result
    }

    // The key written here must match the `$rewardId` variable name declared in `QUERY_DOCUMENT`.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("rewardId", rewardId)
    }
  }

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(
      source,
      this,
      scalarTypeAdapters
  )

  /**
   * Copies the bytes into a fresh `Buffer` and delegates to the `BufferedSource` overload, so both
   * overloads share one parsing path.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(
      Buffer().write(byteString),
      scalarTypeAdapters
  )

  public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With `autoPersistQueries` false and `withQueryDocument` true, the body carries the full query
   * text rather than relying on a persisted-query id.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
  )

  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
  )

  public data class ClaimLoyaltyReward(
    public val __typename: String = "ClaimLoyaltyRewardResult",
    public val success: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Index 1 must stay aligned with the `success` entry in `RESPONSE_FIELDS`, because reading
      // and writing both address fields by position.
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Both fields are declared non-optional, so `!!` throws a `NullPointerException` if the
       * response lacks either one or sends null.
       */
      public operator fun invoke(reader: ResponseReader): ClaimLoyaltyReward = ClaimLoyaltyReward(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          success = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      public fun Mapper(): ResponseFieldMapper<ClaimLoyaltyReward> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  public data class Data(
    public val claimLoyaltyReward: ClaimLoyaltyReward
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], claimLoyaltyReward.marshaller())
    }

    public companion object {
      /**
       * The arguments map binds the field's `id` argument to the `rewardId` variable, matching
       * `claimLoyaltyReward(id: $rewardId)` in the query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "claimLoyaltyReward",
            "claimLoyaltyReward",
            mapOf<String, Any?>(
          "id" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "rewardId"
          )),
            false,
            null
        )
      )

      /**
       * `readObject` hands the lambda a reader scoped to the nested object, and `!!` rejects a
       * null `claimLoyaltyReward`.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
          claimLoyaltyReward = reader.readObject<ClaimLoyaltyReward>(RESPONSE_FIELDS[0]) { reader ->
            ClaimLoyaltyReward.invoke(reader)
          }!!
      )

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  public companion object {
    /**
     * This is a fixed constant, so `operationId()` returns the same value for every instance,
     * whatever its `rewardId`.
     */
    public const val OPERATION_ID: String =
        "1df0031463ec1e125681d34bdc0c6dc98928f0f58765e2dfa8115ddb3e07b64b"

    /**
     * `trimMargin` strips the `|` prefixes, `${'$'}` yields a literal dollar sign, and `minify`
     * compacts the text once, when the companion object is initialised.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation claimReward(${'$'}rewardId: String!) {
        |  claimLoyaltyReward(id: ${'$'}rewardId) {
        |    __typename
        |    success
        |  }
        |}
        """.trimMargin())

    public val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name `claimReward` declared in `QUERY_DOCUMENT`.
      public override fun name(): String = "claimReward"
    }
  }
}
