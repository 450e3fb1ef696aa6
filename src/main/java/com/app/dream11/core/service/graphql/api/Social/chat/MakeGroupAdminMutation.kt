/*
 * Defines a GraphQL mutation that sends a channel URL and a list of user IDs to the
 * addAdminInGroup field and reads back a success flag. The outer class supplies the operation ID,
 * the minified query document, the variables and the request body. Responses flow through
 * SimpleOperationResponseParser into the responseFieldMapper, which builds Data and then its
 * nested AddAdminInGroup from a ResponseReader. Each nested type also has a marshaller that writes
 * the same fields back, in the same order as its RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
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

data class MakeGroupAdminMutation(
	val channelUrl: String,
	val users: List<String>
) : Mutation<MakeGroupAdminMutation.Data, MakeGroupAdminMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * The variables object is created once per instance and reads channelUrl and users from the
	 * enclosing data class. The backing field is excluded from Java serialization.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
	  override fun valueMap(): Map<String, Any> {
	    // A new map is built on each call, and its keys match the $channelUrl and $users names in
	    // QUERY_DOCUMENT.
	    val result = mutableMapOf<String, Any>()
	    result["channelUrl"] = channelUrl
	    result["users"] = users
	    return result
	  }

	  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
	    writer ->
	    writer.writeString("channelUrl", channelUrl)
	    // Each user string is written as CustomType.ID to match the [ID]! type in the document. An
	    // empty users list is written as an empty list.
	    writer.writeList("users") {
	      listItemWriter ->
	      users.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
	    }
	  }
	}

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Parsing relies on Data.invoke, which reads the fields in RESPONSE_FIELDS order.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
	  Data(responseReader)
	}

	/**
	 * Data is both the operation's data type and the wrapped type, so it is returned unchanged.
	 */
	override fun wrapData(`data`: Data?): Data? = data

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
	    ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The ByteString is copied into an okio Buffer so that it follows the same BufferedSource path
	 * as the overload above.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
	    ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
	    ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
	    ScalarTypeAdapters.DEFAULT)

	/**
	 * With autoPersistQueries false and withQueryDocument true, the request body carries the full
	 * query document.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
	    ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
				this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	data class Data(
		val addAdminInGroup: AddAdminInGroup?
	) : Operation.Data {
	  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	    writer.writeObject(RESPONSE_FIELDS[0], addAdminInGroup?.marshaller())
	  }

	  public companion object {
	    /**
	     * The argument map binds each field argument to the operation variable of the same name.
	     * The fourth argument, true, marks the field as optional, which is why addAdminInGroup is
	     * nullable.
	     */
	    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
	        ResponseField.forObject("addAdminInGroup", "addAdminInGroup", mapOf(
	          "channelUrl" to mapOf(
	            "kind" to "Variable",
	            "variableName" to "channelUrl"
	          ),
	          "users" to mapOf(
	            "kind" to "Variable",
	            "variableName" to "users"
	          )
	        ), true, null)
	        )

	    operator fun invoke(reader: ResponseReader): Data = reader.run {
	      // The nested reader lambda runs only when the object is present. A null field leaves
	      // addAdminInGroup as null.
	      val addAdminInGroup = readObject<AddAdminInGroup>(RESPONSE_FIELDS[0]) { reader ->
	        AddAdminInGroup(reader)
	      }
	      Data(
	        addAdminInGroup = addAdminInGroup
	      )
	    }

	    public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
	      invoke(responseReader)
	    }
	  }
	}

	data class AddAdminInGroup(
		val __typename: String = "SuccessResponse",
		val success: Boolean
	) {
	  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	    writer.writeString(RESPONSE_FIELDS[0], __typename)
	    writer.writeBoolean(RESPONSE_FIELDS[1], success)
	  }

	  public companion object {
	    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
	        ResponseField.forString("__typename", "__typename", null, false, null),
	        ResponseField.forBoolean("success", "success", null, false, null)
	        )

	    operator fun invoke(reader: ResponseReader): AddAdminInGroup = reader.run {
	      // Both fields are declared non-optional, so a response missing either one throws
	      // NullPointerException here instead of producing a partial object.
	      val __typename = readString(RESPONSE_FIELDS[0])!!
	      val success = readBoolean(RESPONSE_FIELDS[1])!!
	      AddAdminInGroup(
	        __typename = __typename,
	        success = success
	      )
	    }

	    public fun Mapper(): ResponseFieldMapper<AddAdminInGroup> = ResponseFieldMapper { responseReader ->
	      invoke(responseReader)
	    }
	  }
	}

	public companion object {
	  public const val OPERATION_ID: String =
	      "ea65b5dc99c31f4b7497cecd30cc8b4da3cafc31be9c8ef150c66e6da24722a9"


	  /**
	   * The document is minified once, when the companion is initialized, and that same string is
	   * reused by every instance.
	   */
	  public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
	    """
	    mutation MakeGroupAdminMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
	      addAdminInGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
	        __typename
	        success
	      }
	    }
	    """.trimIndent()
	  )

	  /**
	   * This name matches the operation name declared in QUERY_DOCUMENT.
	   */
	  public val OPERATION_NAME: OperationName = object : OperationName {
	    override fun name(): String = "MakeGroupAdminMutation"
	  }
	}
}
