/*
 * Runs a GraphQL mutation that sends a list of phone-number strings and reads back user entries
 * with their connection status and artwork images. The outer class gives the Apollo runtime its
 * query text, fixed operation id, name and variables, and that runtime composes the request body
 * and parses the reply. Parsing descends Data, PhoneBookSyncV1, Edge, Artwork: each companion
 * invoke reads fields in its RESPONSE_FIELDS order. Each marshaller writes the same fields back in
 * that same order. The variables object is built once per instance from phoneNumber.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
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
import java.io.IOException

/**
 * Equality and hashing use only phoneNumber; the default Input.absent() leaves the variable out of
 * the request entirely.
 */
data class PhonebookSyncMutation(
  val phoneNumber: Input<List<String>> = Input.absent()
) : Mutation<PhonebookSyncMutation.Data, PhonebookSyncMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper object is returned on each call; it holds no state from earlier parses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      PhonebookSyncMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * Passing this operation lets the parser use responseFieldMapper to decode the data section; an
   * IOException from the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so both byte and stream input share one parsing
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags mean automatic persisted queries off and query document included, in the order the
   * three-argument overload takes them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * No wrapping is needed because the operation's data type and wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * Marked transient so it is skipped by Java serialization; it stays out of equals and hashCode
   * because it is not a constructor property.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps keys in insertion order, so serialized variables come out in a stable
    // order.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      // An input set explicitly to null is still defined and puts a null value, while an absent
      // input adds no key.
      if (phoneNumber.defined) {
        put("phoneNumber", phoneNumber.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller =
        PhonebookSyncMutationVariablesMarshallerInlinedInvokeClosure1x1(this@PhonebookSyncMutation)
  }

  data class Data(
    val phoneBookSyncV1: PhoneBookSyncV1?
  ) : Operation.Data {
    /**
     * A null phoneBookSyncV1 writes a null object for the field instead of skipping it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], phoneBookSyncV1?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's phoneBook argument to the phoneNumber variable; true
       * marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("phoneBookSyncV1", "phoneBookSyncV1",
            mapOf<String, Any>("phoneBook" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "phoneNumber")), true, null)
      )

      /**
       * Reads the single nullable field, so a null reply field gives Data with phoneBookSyncV1
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readObject(RESPONSE_FIELDS[0],
              PhonebookSyncMutationDataCompanionInvokePhoneBookSyncV1Closure1x1)
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> =
          PhonebookSyncMutationDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The __typename default applies only when built in code; parsing always passes the value read
   * from the reply.
   */
  data class PhoneBookSyncV1(
    val __typename: String = "SearchUsers",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges,
          PhonebookSyncMutationPhoneBookSyncV1MarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Both !! checks throw if the server sends a null __typename, a null edges list, or any null
       * entry, so one bad edge fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): PhoneBookSyncV1 {
        return PhoneBookSyncV1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList(RESPONSE_FIELDS[1],
              PhonebookSyncMutationPhoneBookSyncV1CompanionInvokeEdgesClosure1x1)!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<PhoneBookSyncV1> =
          PhonebookSyncMutationPhoneBookSyncV1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * id and myConnectionStatus are required, while the other profile fields may be null.
   */
  data class Edge(
    val __typename: String = "SearchUser",
    val id: Int,
    val isCurrentUser: Boolean?,
    val mobileNumber: String?,
    val teamName: String?,
    val userGuid: String?,
    val myConnectionStatus: MyConnectionStatus,
    val userFullName: String?,
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isCurrentUser)
      writer.writeString(RESPONSE_FIELDS[3], mobileNumber)
      writer.writeString(RESPONSE_FIELDS[4], teamName)
      writer.writeString(RESPONSE_FIELDS[5], userGuid)
      // Writes the enum's rawValue as a string, mirroring the safeValueOf conversion done on read.
      writer.writeString(RESPONSE_FIELDS[6], myConnectionStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], userFullName)
      writer.writeList(RESPONSE_FIELDS[8], artwork, PhonebookSyncMutationEdgeMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forBoolean("isCurrentUser", "isCurrentUser", null, true, null),
        ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forEnum("myConnectionStatus", "myConnectionStatus", null, false, null),
        ResponseField.forString("userFullName", "userFullName", null, true, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        // Arguments are read by index 0 through 8 to match RESPONSE_FIELDS. A null id, typename,
        // status or artwork list, or a null artwork entry, throws. readInt's result is narrowed
        // with toInt.
        return Edge(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readString(RESPONSE_FIELDS[6])!!.let { MyConnectionStatus.safeValueOf(it) },
          reader.readString(RESPONSE_FIELDS[7]),
          reader.readList(RESPONSE_FIELDS[8],
              PhonebookSyncMutationEdgeCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> =
          PhonebookSyncMutationEdgeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Both fields are non-null, so an artwork entry without src cannot be built from a reply.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both reads use !!, so a missing __typename or src throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        return Artwork(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> =
          PhonebookSyncMutationArtworkCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * Returned by operationId for use with persisted-query requests; keep it paired with the query
     * text below.
     */
    const val OPERATION_ID: String =
        "93d34ed085697da0ccc610b90fd7609708c1cd326054895385773ac38aa010e8"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates. [String!]
     * lets the list be null, but not any item in it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation PhonebookSyncMutation(\$phoneNumber:[String!]) {\n" +
        "  phoneBookSyncV1(phoneBook: \$phoneNumber) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      id\n" +
        "      isCurrentUser\n" +
        "      mobileNumber\n" +
        "      teamName\n" +
        "      userGuid\n" +
        "      myConnectionStatus\n" +
        "      userFullName\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Must match the operation name in the query text above.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PhonebookSyncMutation"
    }
  }
}
