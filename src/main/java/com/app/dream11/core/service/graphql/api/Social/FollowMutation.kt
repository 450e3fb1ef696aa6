/*
 * Builds and parses a GraphQL mutation that follows the user named by guuid and reads back an
 * action result. The outer class hands its operation id, minified query text and variables to
 * Apollo's request composer. It parses replies through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data reads one non-null follow object, and Follow reads its
 * typename, status and message by position in its field array. The shorter parse and compose
 * overloads delegate to fuller ones, filling in ScalarTypeAdapters.DEFAULT and fixed flags.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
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
 * As a data class, two instances with the same guuid compare equal; guuid is the only input and is
 * sent as the non-null $guuid variable.
 */
data class FollowMutation(
  val guuid: String
) : Mutation<FollowMutation.Data, FollowMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Building Data through its companion invoke means parsing reads the follow field as declared
    // in Data's RESPONSE_FIELDS.
    return ResponseFieldMapper.invoke { Data(it) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a buffered source and delegates to the BufferedSource overload, so both paths
   * parse identically.
   */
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
   * Both this form and the no-argument form pass autoPersist false and withQueryDocument true, so
   * the composed body includes the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Transient keeps this anonymous object out of Java serialization; both of its methods read the
   * enclosing instance's guuid.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key must match the $guuid variable in QUERY_DOCUMENT and the variableName in Data's
      // follow field, or the argument will not resolve.
      result["guuid"] = guuid
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // valueMap and this marshaller each write guuid separately, so any new variable must be
      // added to both.
      return InputFieldMarshaller.invoke {  writer ->
        writer.writeString("guuid", guuid)
      }
    }
  }

  /**
   * Object which was returned by operation defined as GraphQL
   *
   * @param follow Follow user
   */
  data class Data(
    val follow: Follow
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], follow.marshaller())
      }
    }

    companion object {
      /**
       * The userGuid argument is declared as a reference to the guuid variable rather than a
       * literal, and the false marks follow as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("follow", "follow", mapOf<String, Any>(
            "userGuid" to
            mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "guuid"
                )
            ), false,
           null)
      )

      /**
       * Reads [Data] from the given response reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException if the server sends follow as null, matching the
        // non-nullable declaration.
        val follow = reader.readObject<Follow>(RESPONSE_FIELDS[0]) { reader ->
          Follow.invoke(reader) }!!
        return Data(follow = follow)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Object which was returned by operation defined as GraphQL
   *
   * @param __typename The name of the current Object type at runtime.
   * @param status Current status
   * @param responseMessage Response message
   */
  data class Follow(
    val __typename: String = "ActionResponse",
    val status: MyConnectionStatus,
    val responseMessage: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {  writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written by rawValue, the same string that invoke passes to safeValueOf when
        // reading it back.
        writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], responseMessage)
      }
    }

    companion object {
      /**
       * marshaller and invoke both index this array by position, so reordering entries pairs names
       * with the wrong values.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
            null, false, null),
        ResponseField.forEnum("status", "status",
            null, false, null),
        ResponseField.forString("responseMessage", "responseMessage",
            null, false, null)
      )

      /**
       * Reads [Follow] from the given response reader.
       */
      operator fun invoke(reader: ResponseReader): Follow {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The status arrives as a string; the !! applies to that raw string, so a missing status
        // throws before safeValueOf is reached.
        val status = reader.readString(RESPONSE_FIELDS[1])!!.let { MyConnectionStatus.safeValueOf(it)
        }
        val responseMessage = reader.readString(RESPONSE_FIELDS[2])!!
        return Follow(
          __typename = __typename,
          status = status,
          responseMessage = responseMessage
        )
      }

      fun Mapper(): ResponseFieldMapper<Follow> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b8d63a3f79d7915c391e85d0d1314c19e541525cbefb9835b4962be6f2f0af25"

    /**
     * Minified once, when the companion object is initialized; the $ signs are escaped so Kotlin
     * keeps them as GraphQL variable markers instead of string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation followMutation(\$guuid: String!) {\n  follow(userGuid: \$guuid) {\n    __typename\n    status\n    responseMessage\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name followMutation inside QUERY_DOCUMENT.
      override fun name(): String = "followMutation"
    }
  }
}
