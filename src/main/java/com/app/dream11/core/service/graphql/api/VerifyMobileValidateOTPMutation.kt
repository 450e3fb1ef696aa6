/*
 * Models a single GraphQL mutation that sends a mobile number, an OTP and optional app info, and
 * reads back a typed result. The outer class turns its constructor values into request variables
 * and a request body. Parsing goes through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data in turn builds the nested VerifyMobileValidateOTP, so
 * the response is read top-down through the companion invoke functions.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import okio.ByteString

/**
 * appInfo defaults to Input.absent(), which leaves it out of the request entirely;
 * Input.fromNullable(null) is defined with a null value, so the key is sent as null instead.
 */
data class VerifyMobileValidateOTPMutation(
    
    val mobileNumber: String,
    
    val otp: String,
    
    val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileValidateOTPMutation.Data, VerifyMobileValidateOTPMutation.Data, Operation.Variables> {
    
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // appInfo is only sent when it was explicitly defined
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            // LinkedHashMap keeps insertion order, so the keys come out as mobileNumber, otp, then
            // appInfo when defined.
            this["mobileNumber"] = mobileNumber
            this["otp"] = otp
            if (appInfo.defined) {
                this["appInfo"] = appInfo.value
            }
        }

        // Writes the same fields in the same order as valueMap, so a variable added in one place
        // must be added in the other.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("mobileNumber", mobileNumber)
                writer.writeString("otp", otp)
                if (appInfo.defined) {
                    // When appInfo is defined but its value is null, the marshaller argument
                    // passed here is null.
                    writer.writeObject("appInfo", appInfo.value?.marshaller())
                }
            }
        }

    }
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    override fun variables(): Operation.Variables = variables
    
    override fun name(): OperationName = OPERATION_NAME
    
    /**
     * Delegates to Data's companion invoke, which starts the top-down read of the response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      VerifyMobileValidateOTPMutation.Data(responseReader)
    }
    
    /**
     * Every other parse overload ends here: ByteString input is wrapped in an okio Buffer, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this@VerifyMobileValidateOTPMutation,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    
    /**
     * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so they
     * always send the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this@VerifyMobileValidateOTPMutation,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this@VerifyMobileValidateOTPMutation,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    
    /**
     * Returns the constant OPERATION_ID; only the composeRequestBody overload that takes flags can
     * turn on autoPersistQueries.
     */
    override fun operationId(): String = OPERATION_ID
    
    /**
     * D and the wrapped data are the same Data type here, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?) = data
    
    /**
     * The verifyMobileValidateOTP field is declared nullable (the true argument to forObject), so
     * a null result here does not mean parsing failed.
     */
    data class Data(
        
        val verifyMobileValidateOTP: VerifyMobileValidateOTP?
    ) : Operation.Data {
      
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], verifyMobileValidateOTP?.marshaller())
      }
      
      companion object {
        /**
         * Each argument maps the server field argument to the operation variable with the same
         * name; these names must match the keys written by valueMap and the marshaller.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("verifyMobileValidateOTP", "verifyMobileValidateOTP", mapOf(
                  "mobileNumber" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "mobileNumber"
                      ), 
                  "otp" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "otp"
                      ), 
                  "appInfo" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "appInfo"
                      )
                  ), true, null)
            )
        
        /**
         * readObject runs the nested lambda only when the field is present; otherwise
         * verifyMobileValidateOTP is null.
         */
        operator fun invoke(reader: ResponseReader): Data = Data(
          verifyMobileValidateOTP = reader.readObject<VerifyMobileValidateOTP> (RESPONSE_FIELDS[0] ) {
            reader -> VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP(reader)
             } 
        )
        
        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
    
    /**
     * successful is typed as a String, not a Boolean, and is read with readString.
     */
    data class VerifyMobileValidateOTP(
    	
        
    	val __typename: String = "MobileVerifyOTPResponse",
        
        val successful: String
    ) {
      
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], successful)
          }
      
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename" , "__typename" , null, false, null),
            ResponseField.forString("successful" , "successful" , null, false, null)
            )
        
        /**
         * Both fields are declared non-null, so the !! throws a NullPointerException if the server
         * omits either one or sends null.
         */
        operator fun invoke(reader: ResponseReader): VerifyMobileValidateOTP = VerifyMobileValidateOTP(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          successful = reader.readString(RESPONSE_FIELDS[1])!!
        )
        
        fun Mapper(): ResponseFieldMapper<VerifyMobileValidateOTP> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  
  companion object {
    const val OPERATION_ID: String =
        ("ae8f6f00be41b07d707d7cddbd7e2c27114da91e84dbeb041fb2f00abd3939db")
        
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string. QueryDocumentMinifier
         * collapses the newlines and indentation before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation verifyMobileValidateOTP(${'$'}mobileNumber: String!, ${'$'}otp: String!, ${'$'}appInfo: AppInfoRequest) {\n" +
                  "  verifyMobileValidateOTP(mobileNumber: ${'$'}mobileNumber, otp: ${'$'}otp, appInfo: ${'$'}appInfo) {\n" +
                  "    __typename\n" +
                  "    successful\n" +
                  "  }\n" +
                  "}"
                  )
        
        val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "verifyMobileValidateOTP"
        }
  }
}
