/*
 * Sends a GraphQL mutation that submits an OTP along with merchant, account, customer, device and
 * wallet values, and turns the walletOtpValidate result into typed objects. The constructor values
 * become the operation's variables through valueMap, and composeRequestBody serializes them
 * together with QUERY_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, which
 * builds the result through Data.invoke. Reading goes down from Data to WalletOtpValidate to
 * PaymentPartnerMeta and then to one of two type-conditioned fragment classes, each reading its
 * fields by index from its own RESPONSE_FIELDS array. Each nested class also has a marshaller that
 * writes the same fields back in the same order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

/**
 * The nine required parameters are non-null types. transactionAmount and walletVersionCode default
 * to Input.absent(), so a caller who leaves them out sends neither variable. Because this is a
 * data class, equals, hashCode and copy cover only these eleven constructor values.
 */
data class WalletOtpValidateMutation(val merchantKey:String, val accountKey:String, val customer:Customer, val otp:String, val validateToken:String, val base64Request:String, val checksum:String, val deviceId:String, val walletName:Wallet, val transactionAmount:Input<Double> = Input.absent(), val walletVersionCode:Input<Int> = Input.absent()) : Mutation<WalletOtpValidateMutation.Data, WalletOtpValidateMutation.Data, Operation.Variables> {
   @Transient
   private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
         // A new map is built on each call from the current property values. Its keys must equal
         // the $-variable names declared in QUERY_DOCUMENT.
         val result = mutableMapOf<String, Any?>()
         result["merchantKey"] = merchantKey
         result["accountKey"] = accountKey
         result["customer"] = customer
         result["otp"] = otp
         result["validateToken"] = validateToken
         result["base64Request"] = base64Request
         result["checksum"] = checksum
         result["deviceId"] = deviceId
         result["walletName"] = walletName
         // Optional inputs are only sent when they were explicitly set
         if (transactionAmount.defined) {
            // An Input built with an explicit null still has defined set, so the key is sent with
            // a null value. For example, Input.fromNullable(250.0) puts 250.0 under
            // transactionAmount, while Input.absent() leaves the key out.
            result["transactionAmount"] = transactionAmount.value
         }
         if (walletVersionCode.defined) {
            result["walletVersionCode"] = walletVersionCode.value
         }
         return result
      }

      // The marshaller is built from the enclosing mutation instance rather than from the map that
      // valueMap returns.
      override fun marshaller(): InputFieldMarshaller = WalletOtpValidateMutationVariablesMarshallerInlinedInvokeClosure1x1(this@WalletOtpValidateMutation)
   }

   override fun variables(): Operation.Variables = variables

   override fun name(): OperationName = OPERATION_NAME

   override fun queryDocument(): String = QUERY_DOCUMENT

   override fun operationId(): String = OPERATION_ID

   /**
    * Data doubles as the wrapped type in this mutation's type parameters, so the parsed data is
    * passed through unchanged.
    */
   override fun wrapData(data: Data?): Data? = data

   /**
    * SimpleOperationResponseParser uses this mapper to build Data from the response reader.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = WalletOtpValidateMutationResponseFieldMapperInlinedInvokeClosure()

   @Throws(IOException::class)
   override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

   @Throws(IOException::class)
   override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

   @Throws(IOException::class)
   override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

   @Throws(IOException::class)
   override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

   /**
    * Passing false and true turns off automatic persisted queries and puts the full query document
    * in the body. The no-argument overload below does the same with default adapters.
    */
   override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

   override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

   /**
    * Only this overload lets the caller choose persisted-query mode and whether the document text
    * is included.
    */
   override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

   data class Data(val walletOtpValidate:WalletOtpValidate) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeObject(RESPONSE_FIELDS[0], this@Data.walletOtpValidate.marshaller())
      }

      companion object {
         /**
          * Each argument either refers to a variable by name or is a literal. "version" is fixed
          * to V2 here and is not a variable, so callers cannot change it. The false flag makes the
          * field non-optional.
          */
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("walletOtpValidate", "walletOtpValidate", mapOf(
                         Pair("merchantKey", mapOf("kind" to "Variable", "variableName" to "merchantKey")),
                         Pair("accountKey", mapOf("kind" to "Variable", "variableName" to "accountKey")),
                         Pair("customer", mapOf("kind" to "Variable", "variableName" to "customer")),
                         Pair("otp", mapOf("kind" to "Variable", "variableName" to "otp")),
                         Pair("validateToken", mapOf("kind" to "Variable", "variableName" to "validateToken")),
                         Pair("deviceId", mapOf("kind" to "Variable", "variableName" to "deviceId")),
                         Pair("checksum", mapOf("kind" to "Variable", "variableName" to "checksum")),
                         Pair("base64Request", mapOf("kind" to "Variable", "variableName" to "base64Request")),
                         Pair("walletName", mapOf("kind" to "Variable", "variableName" to "walletName")),
                         Pair("transactionAmount", mapOf("kind" to "Variable", "variableName" to "transactionAmount")),
                         Pair("walletVersionCode", mapOf("kind" to "Variable", "variableName" to "walletVersionCode")),
                         Pair("version", "V2")), false, null))

         operator fun invoke(reader:ResponseReader):Data {
            // The !! means a missing or null walletOtpValidate object fails parsing with a
            // NullPointerException instead of producing a Data that holds null.
            val walletOtpValidate = reader.readObject<WalletOtpValidate>(RESPONSE_FIELDS[0], WalletOtpValidateMutationDataCompanionInvokeWalletOtpValidateClosure1x1)!!
            return Data(walletOtpValidate)
         }
      }
   }

   data class WalletOtpValidate(val __typename:String, val isLinked:Boolean?, val balance:Double?, val paymentPartnerMeta:PaymentPartnerMeta?) {
      /**
       * Writes use the same RESPONSE_FIELDS indices that invoke reads, so any field added to the
       * array needs a matching read, write and constructor parameter.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeString(RESPONSE_FIELDS[0], this@WalletOtpValidate.__typename)
         writer.writeBoolean(RESPONSE_FIELDS[1], this@WalletOtpValidate.isLinked)
         writer.writeDouble(RESPONSE_FIELDS[2], this@WalletOtpValidate.balance)
         // When paymentPartnerMeta is null, a null marshaller is passed, so no nested fields are
         // written.
         writer.writeObject(RESPONSE_FIELDS[3], this@WalletOtpValidate.paymentPartnerMeta?.marshaller())
      }

      companion object {
         /**
          * Only __typename is declared non-optional, which matches the nullable types of the other
          * three properties.
          */
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
            ResponseField.forDouble("balance", "balance", null, true, null),
            ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null))

         operator fun invoke(reader:ResponseReader):WalletOtpValidate {
            // The reads follow index order 0 to 3. __typename is the only value forced with !!, so
            // the other fields may come back null without failing.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val isLinked = reader.readBoolean(RESPONSE_FIELDS[1])
            val balance = reader.readDouble(RESPONSE_FIELDS[2])
            val paymentPartnerMeta = reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[3], WalletOtpValidateMutationWalletOtpValidateCompanionInvokePaymentPartnerMetaClosure1x1)
            return WalletOtpValidate(__typename, isLinked, balance, paymentPartnerMeta)
         }
      }
   }

   data class PaymentPartnerMeta(val __typename:String, val asPhonePeMeta:AsPhonePeMeta?, val asAlraLinWalletMeta:AsAlraLinWalletMeta?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeString(RESPONSE_FIELDS[0], this@PaymentPartnerMeta.__typename)
         // After parsing, at most the fragment that matches __typename is non-null, so only that
         // fragment has a marshaller to pass here.
         writer.writeFragment(this@PaymentPartnerMeta.asPhonePeMeta?.marshaller())
         writer.writeFragment(this@PaymentPartnerMeta.asAlraLinWalletMeta?.marshaller())
      }

      companion object {
         // The fragment fields are only read when the concrete type matches
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))))

         operator fun invoke(reader:ResponseReader):PaymentPartnerMeta {
            // The __typename read here decides which of the two fragment reads below yields an
            // object.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Both fragment reads run on every PaymentPartnerMeta, but each yields non-null only
            // when __typename matches its type condition. For a "PhonePeMeta" object,
            // asPhonePeMeta is filled and asAlraLinWalletMeta stays null.
            val asPhonePeMeta = reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1], WalletOtpValidateMutationPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1)
            val asAlraLinWalletMeta = reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2], WalletOtpValidateMutationPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1)
            return PaymentPartnerMeta(__typename, asPhonePeMeta, asAlraLinWalletMeta)
         }
      }
   }

   data class AsPhonePeMeta(val __typename:String, val debitPossible:Boolean?, val topupPossible:Boolean?, val displayMessage:String?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeString(RESPONSE_FIELDS[0], this@AsPhonePeMeta.__typename)
         writer.writeBoolean(RESPONSE_FIELDS[1], this@AsPhonePeMeta.debitPossible)
         writer.writeBoolean(RESPONSE_FIELDS[2], this@AsPhonePeMeta.topupPossible)
         writer.writeString(RESPONSE_FIELDS[3], this@AsPhonePeMeta.displayMessage)
      }

      companion object {
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
            ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
            ResponseField.forString("displayMessage", "displayMessage", null, true, null))

         operator fun invoke(reader:ResponseReader):AsPhonePeMeta {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val debitPossible = reader.readBoolean(RESPONSE_FIELDS[1])
            val topupPossible = reader.readBoolean(RESPONSE_FIELDS[2])
            val displayMessage = reader.readString(RESPONSE_FIELDS[3])
            return AsPhonePeMeta(__typename, debitPossible, topupPossible, displayMessage)
         }
      }
   }

   /**
    * Built only when the parent object's __typename matches the second type condition.
    * accountStatus and startSignupFlow are non-null, unlike most response properties in this
    * mutation.
    */
   data class AsAlraLinWalletMeta(val __typename:String, val accountStatus:AlraLinAccountStatus, val startSignupFlow:Boolean, val creditLimitAvailable:Double?, val debitLimitAvailable:Double?, val displayMessage:String?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeString(RESPONSE_FIELDS[0], this@AsAlraLinWalletMeta.__typename)
         // The enum is written back as its rawValue string, the same form that invoke reads before
         // converting it.
         writer.writeString(RESPONSE_FIELDS[1], this@AsAlraLinWalletMeta.accountStatus.rawValue)
         writer.writeBoolean(RESPONSE_FIELDS[2], this@AsAlraLinWalletMeta.startSignupFlow)
         writer.writeDouble(RESPONSE_FIELDS[3], this@AsAlraLinWalletMeta.creditLimitAvailable)
         writer.writeDouble(RESPONSE_FIELDS[4], this@AsAlraLinWalletMeta.debitLimitAvailable)
         writer.writeString(RESPONSE_FIELDS[5], this@AsAlraLinWalletMeta.displayMessage)
      }

      companion object {
         /**
          * Only creditLimitAvailable, debitLimitAvailable and displayMessage are optional; the
          * other three fields must be present in a AlraLinWalletMeta response.
          */
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
            ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
            ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
            ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
            ResponseField.forString("displayMessage", "displayMessage", null, true, null))

         operator fun invoke(reader:ResponseReader):AsAlraLinWalletMeta {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The status is read as a string and passed to AlraLinAccountStatus.safeValueOf. The
            // !! makes a missing status fail parsing.
            val accountStatus = AlraLinAccountStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
            // startSignupFlow is a non-null Boolean, so a missing value throws here instead of
            // defaulting to false.
            val startSignupFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!
            val creditLimitAvailable = reader.readDouble(RESPONSE_FIELDS[3])
            val debitLimitAvailable = reader.readDouble(RESPONSE_FIELDS[4])
            val displayMessage = reader.readString(RESPONSE_FIELDS[5])
            return AsAlraLinWalletMeta(__typename, accountStatus, startSignupFlow, creditLimitAvailable, debitLimitAvailable, displayMessage)
         }
      }
   }

   companion object {
      /**
       * Returned by operationId(). It identifies the operation when the three-argument
       * composeRequestBody is called with autoPersistQueries set.
       */
      const val OPERATION_ID = "a8ec4c6e319c36bcd5a52b2f88534ef1d55b361634ab76b7e747982ca548d768"

      /**
       * Minified once when the companion initializes. The nine variables marked with ! are
       * required and the Float and Int variables are nullable, matching the Input parameters.
       * Field names in the selection set must stay the same as the response names in each
       * RESPONSE_FIELDS array, or the reads will not find them.
       */
      val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation WalletOtpValidateMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$otp: String!, \$validateToken: String!, \$base64Request: String!, \$checksum: String!, \$deviceId: String!, \$walletName: Wallet!, \$transactionAmount: Float, \$walletVersionCode: Int) {\n  walletOtpValidate(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, otp: \$otp, validateToken: \$validateToken, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, transactionAmount: \$transactionAmount, walletVersionCode: \$walletVersionCode, version: V2) {\n    __typename\n    isLinked\n    balance\n    paymentPartnerMeta {\n      __typename\n      ... on PhonePeMeta {\n        debitPossible\n        topupPossible\n        displayMessage\n      }\n      ... on AlraLinWalletMeta {\n        accountStatus\n        startSignupFlow\n        creditLimitAvailable\n        debitLimitAvailable\n        displayMessage\n      }\n    }\n  }\n}")
      /**
       * name() returns the same operation name that the mutation keyword declares in
       * QUERY_DOCUMENT.
       */
      val OPERATION_NAME = object : OperationName {
         override fun name() = "WalletOtpValidateMutation"
      }
   }
}
