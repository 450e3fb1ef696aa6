/*
 * Defines a GraphQL query with no variables that fetches the current user's `me` object and its
 * nested `userProperties` record, and converts that data to and from JSON. To build a request,
 * this object goes to Apollo's OperationRequestBodyComposer together with the minified
 * QUERY_DOCUMENT. To read a reply, SimpleOperationResponseParser uses the root mapper to build
 * Data, which in turn reads Me and then UserProperties. Each of the three data classes keeps a
 * private RESPONSE_FIELDS array. Its companion invoke reads fields by index, and its marshaller
 * writes the same indices back, so the array order, the constructor arguments and the writes must
 * stay aligned.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Root operation type, where Data serves as both the raw operation data and the wrapped result.
 * Variables are always empty, because the query takes no arguments.
 */
public class UserPropertiesQuery : Query<UserPropertiesQuery.Data, UserPropertiesQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, so every instance of this query reports the same
   * identifier.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Because the wrapped type is Data itself, the parsed value is passed through unchanged, and a
   * null input stays null.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * The query document declares no variables, so the shared empty instance is returned and nothing
   * extra is serialized into the request.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Supplies the entry point used by the parser to turn the top-level response object into Data.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      UserPropertiesQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * All other parse overloads end up here, handing the stream, this operation and the scalar
   * adapters to Apollo's SimpleOperationResponseParser.
   */
  public override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, so that the BufferedSource overload can read them.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, which is enough here because every selected field is a built-in
   * String, Int or Double scalar.
   */
  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false and true mean the body is built without the persisted-query option and with
   * the full query document included.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example true and false to send only the operation
   * identity without the document text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

  /**
   * Top-level response holder. `me` is non-nullable, matching the non-optional field entry below.
   */
  public data class Data(
    public val me: Me
  ) : Operation.Data {
    // Writes `me` under field index 0 by delegating to Me's own marshaller.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    public companion object {
      /**
       * Single entry for `me`, with its optional flag set to false.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * The `!!` turns a null `me` from the reader into a NullPointerException, so a response
       * whose `me` is null cannot produce Data.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        return Data(
          me = reader.readObject<Me>(RESPONSE_FIELDS[0], UserPropertiesQueryDataCompanionInvokeMeClosure1x1)!!
        )
      }

      /**
       * Exposes a mapper for Data that callers can pass where a ResponseFieldMapper is expected.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = UserPropertiesQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The default "User" for __typename applies only when Me is built directly in code. The
   * companion invoke always passes the value read from the response.
   */
  public data class Me(
    public val __typename: String = "User",
    public val userProperties: UserProperties?
  ) {
    /**
     * When userProperties is null, a null object is written for field 1, so the nullable nested
     * record round-trips as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], userProperties?.marshaller())
    }

    public companion object {
      /**
       * Index 0 is the required __typename and index 1 is the optional userProperties object. The
       * constructor and the marshaller both rely on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("userProperties", "userProperties", null, true, null)
      )

      /**
       * __typename is forced non-null with `!!`, while userProperties may legitimately come back
       * null and is kept as such.
       */
      public operator fun invoke(reader: ResponseReader): Me {
        return Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          userProperties = reader.readObject<UserProperties>(RESPONSE_FIELDS[1],
              UserPropertiesQueryMeCompanionInvokeUserPropertiesClosure1x1)
        )
      }

      /**
       * Mapper for Me, returned in the same way as Data's.
       */
      public fun Mapper(): ResponseFieldMapper<Me> = UserPropertiesQueryMeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Flat record of profile and balance values. Apart from __typename, every property is nullable,
   * matching the optional flag true on each entry from index 1 to 23.
   */
  public data class UserProperties(
    public val __typename: String = "UserProperties",
    public val allowSmsNotification: Int?,
    public val commEmailId: String?,
    public val country: String?,
    public val currentAccountBalance: Double?,
    public val currentCashBonusBalance: Double?,
    public val currentDepositBalance: Double?,
    public val currentWinningsBalance: Double?,
    public val dateOfBirth: String?,
    public val firstName: String?,
    public val email: String?,
    public val familyId: Int?,
    public val fpvScore: Double?,
    public val isCommEmailVerified: Int?,
    public val isMobileVerified: Int?,
    public val phone: String?,
    public val refId: Int?,
    public val regFromWlsId: Int?,
    public val registrationSource: String?,
    public val state: String?,
    public val teamName: String?,
    public val userId: Int?,
    public val userSegment: Int?,
    public val utmFullString: String?
  ) {
    /**
     * Writes the 24 values in index order, from 0 for __typename to 23 for utmFullString, choosing
     * writeInt, writeDouble or writeString to match each entry's forInt, forDouble or forString
     * type.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], allowSmsNotification)
        writer.writeString(RESPONSE_FIELDS[2], commEmailId)
        writer.writeString(RESPONSE_FIELDS[3], country)
        writer.writeDouble(RESPONSE_FIELDS[4], currentAccountBalance)
        writer.writeDouble(RESPONSE_FIELDS[5], currentCashBonusBalance)
        writer.writeDouble(RESPONSE_FIELDS[6], currentDepositBalance)
        writer.writeDouble(RESPONSE_FIELDS[7], currentWinningsBalance)
        writer.writeString(RESPONSE_FIELDS[8], dateOfBirth)
        writer.writeString(RESPONSE_FIELDS[9], firstName)
        writer.writeString(RESPONSE_FIELDS[10], email)
        writer.writeInt(RESPONSE_FIELDS[11], familyId)
        writer.writeDouble(RESPONSE_FIELDS[12], fpvScore)
        writer.writeInt(RESPONSE_FIELDS[13], isCommEmailVerified)
        writer.writeInt(RESPONSE_FIELDS[14], isMobileVerified)
        writer.writeString(RESPONSE_FIELDS[15], phone)
        writer.writeInt(RESPONSE_FIELDS[16], refId)
        writer.writeInt(RESPONSE_FIELDS[17], regFromWlsId)
        writer.writeString(RESPONSE_FIELDS[18], registrationSource)
        writer.writeString(RESPONSE_FIELDS[19], state)
        writer.writeString(RESPONSE_FIELDS[20], teamName)
        writer.writeInt(RESPONSE_FIELDS[21], userId)
        writer.writeInt(RESPONSE_FIELDS[22], userSegment)
        writer.writeString(RESPONSE_FIELDS[23], utmFullString)
    }

    public companion object {
      /**
       * There are 24 entries, indices 0 to 23. Inserting a field shifts every later index, so
       * invoke and the marshaller must be renumbered together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("allowSmsNotification", "allowSmsNotification", null, true, null),
        ResponseField.forString("commEmailId", "commEmailId", null, true, null),
        ResponseField.forString("country", "country", null, true, null),
        ResponseField.forDouble("currentAccountBalance", "currentAccountBalance", null, true,
            null),
        ResponseField.forDouble("currentCashBonusBalance", "currentCashBonusBalance", null, true,
            null),
        ResponseField.forDouble("currentDepositBalance", "currentDepositBalance", null, true,
            null),
        ResponseField.forDouble("currentWinningsBalance", "currentWinningsBalance", null, true,
            null),
        ResponseField.forString("dateOfBirth", "dateOfBirth", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forInt("familyId", "familyId", null, true, null),
        ResponseField.forDouble("fpvScore", "fpvScore", null, true, null),
        ResponseField.forInt("isCommEmailVerified", "isCommEmailVerified", null, true, null),
        ResponseField.forInt("isMobileVerified", "isMobileVerified", null, true, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forInt("refId", "refId", null, true, null),
        ResponseField.forInt("regFromWlsId", "regFromWlsId", null, true, null),
        ResponseField.forString("registrationSource", "registrationSource", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forInt("userId", "userId", null, true, null),
        ResponseField.forInt("userSegment", "userSegment", null, true, null),
        ResponseField.forString("utmFullString", "utmFullString", null, true, null)
      )

      /**
       * Reads each property by its index, so that currentAccountBalance comes from index 4 as a
       * Double. Only __typename throws on null, and any other absent value simply stays null.
       */
      public operator fun invoke(reader: ResponseReader): UserProperties {
        return UserProperties(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          allowSmsNotification = reader.readInt(RESPONSE_FIELDS[1]),
          commEmailId = reader.readString(RESPONSE_FIELDS[2]),
          country = reader.readString(RESPONSE_FIELDS[3]),
          currentAccountBalance = reader.readDouble(RESPONSE_FIELDS[4]),
          currentCashBonusBalance = reader.readDouble(RESPONSE_FIELDS[5]),
          currentDepositBalance = reader.readDouble(RESPONSE_FIELDS[6]),
          currentWinningsBalance = reader.readDouble(RESPONSE_FIELDS[7]),
          dateOfBirth = reader.readString(RESPONSE_FIELDS[8]),
          firstName = reader.readString(RESPONSE_FIELDS[9]),
          email = reader.readString(RESPONSE_FIELDS[10]),
          familyId = reader.readInt(RESPONSE_FIELDS[11]),
          fpvScore = reader.readDouble(RESPONSE_FIELDS[12]),
          isCommEmailVerified = reader.readInt(RESPONSE_FIELDS[13]),
          isMobileVerified = reader.readInt(RESPONSE_FIELDS[14]),
          phone = reader.readString(RESPONSE_FIELDS[15]),
          refId = reader.readInt(RESPONSE_FIELDS[16]),
          regFromWlsId = reader.readInt(RESPONSE_FIELDS[17]),
          registrationSource = reader.readString(RESPONSE_FIELDS[18]),
          state = reader.readString(RESPONSE_FIELDS[19]),
          teamName = reader.readString(RESPONSE_FIELDS[20]),
          userId = reader.readInt(RESPONSE_FIELDS[21]),
          userSegment = reader.readInt(RESPONSE_FIELDS[22]),
          utmFullString = reader.readString(RESPONSE_FIELDS[23])
        )
      }

      /**
       * Mapper for UserProperties, for callers that need to map this nested record on its own.
       */
      public fun Mapper(): ResponseFieldMapper<UserProperties> =
          UserPropertiesQueryUserPropertiesCompanionMapperInlinedInvokeClosure()
    }
  }

  public companion object {
    /**
     * Constant returned by operationId(). It is used as an opaque value, and nothing in this class
     * derives it from the document.
     */
    public const val OPERATION_ID: String =
        "0d4887c6c588bd23f5a85b8cae2a298980e9e7e28138bc2c7546a9f43747885c"

    /**
     * Minified once when the companion is initialized. Every selected name here must also appear
     * in the matching RESPONSE_FIELDS array, so adding a field means editing the document, the
     * array, the constructor, invoke and the marshaller.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query UserPropertiesQuery {\n" +
          "  me {\n" +
          "    __typename\n" +
          "    userProperties {\n" +
          "      __typename\n" +
          "      allowSmsNotification\n" +
          "      commEmailId\n" +
          "      country\n" +
          "      currentAccountBalance\n" +
          "      currentCashBonusBalance\n" +
          "      currentDepositBalance\n" +
          "      currentWinningsBalance\n" +
          "      dateOfBirth\n" +
          "      firstName\n" +
          "      email\n" +
          "      familyId\n" +
          "      fpvScore\n" +
          "      isCommEmailVerified\n" +
          "      isMobileVerified\n" +
          "      phone\n" +
          "      refId\n" +
          "      regFromWlsId\n" +
          "      registrationSource\n" +
          "      state\n" +
          "      teamName\n" +
          "      userId\n" +
          "      userSegment\n" +
          "      utmFullString\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

    /**
     * Anonymous OperationName whose name() returns the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "UserPropertiesQuery"
    }
  }
}
