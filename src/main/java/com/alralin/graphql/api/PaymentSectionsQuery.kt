package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo-style query with no variables; the response data type and the wrapped data type are the
 * same class, so wrapData passes it through unchanged.
 */
class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Each nested selection below maps to one of the ArtworkN classes; adding or removing a field
     * here needs the matching RESPONSE_FIELDS, reader and marshaller entries changed in step.
     */
    val QUERY_DOCUMENT : String = "query PaymentSections {\n" +
        "  listPaymentTypes {\n" +
        "    __typename\n" +
        "    name\n" +
        "    desc\n" +
        "    artworks {\n" +
        "      __typename\n" +
        "      src\n" +
        "      height\n" +
        "      width\n" +
        "      type\n" +
        "    }\n" +
        "    paymentTypeCode\n" +
        "  }\n" +
        "  listPaymentOptions {\n" +
        "    __typename\n" +
        "    name\n" +
        "    desc\n" +
        "    artworks {\n" +
        "      __typename\n" +
        "      src\n" +
        "      height\n" +
        "      width\n" +
        "      type\n" +
        "    }\n" +
        "    paymentTypeCode\n" +
        "    paymentOptionCode\n" +
        "    organizer {\n" +
        "      __typename\n" +
        "      name\n" +
        "      desc\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "      organizerCode\n" +
        "    }\n" +
        "    paySch {\n" +
        "      __typename\n" +
        "      channel\n" +
        "    }\n" +
        "  }\n" +
        "  listServices {\n" +
        "    __typename\n" +
        "    name\n" +
        "    desc\n" +
        "    artworks {\n" +
        "      __typename\n" +
        "      src\n" +
        "      height\n" +
        "      width\n" +
        "      type\n" +
        "    }\n" +
        "    paymentOptionCode\n" +
        "    paymentTypeCode\n" +
        "    organizer {\n" +
        "      __typename\n" +
        "      name\n" +
        "      desc\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "      organizerCode\n" +
        "    }\n" +
        "    paySch {\n" +
        "      __typename\n" +
        "      channel\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Identifies this exact query text to the server, so it must change whenever QUERY_DOCUMENT
     * changes or persisted-query lookups will not match.
     */
    val OPERATION_ID : String = "8a6c7e90be87313915b354a2c6b90d463e7991c76a56190464cf528a91c43782"

    val OPERATION_NAME : OperationName = object : OperationName {
      override fun name(): String {
        return "PaymentSections"
      }
    }
  }

  override fun wrapData(data: PaymentSectionsQuery.Data?): PaymentSectionsQuery.Data? = data

  /**
   * The query declares no variables, so the shared empty set is returned.
   */
  fun serializeVariables(): Operation.Variables = Operation.EMPTY_VARIABLES

  class Artwork(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    /**
     * Writes fields back in the same order and with the same descriptors the reader uses, so a
     * read-then-write round trip yields the same shape.
     */
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      /**
       * Index order is the contract shared by invoke and marshaller: 0 __typename, 1 src, 2
       * height, 3 width, 4 type. The boolean marks the field nullable, so only height, width and
       * type may be absent.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null))

      operator fun invoke(reader: ResponseReader):
          Artwork {
        // The !! turns a missing __typename or src into a NullPointerException instead of a partly
        // built Artwork, matching the non-null flags above.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return  Artwork(__typename, src, height, width, type)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      if (height != other.height) return false
      if (width != other.width) return false
      if (type != other.type) return false
      return true
    }

    /**
     * Standard 31-multiplier fold over the same fields compared in equals, with null mapped to 0,
     * so equal objects always hash equally.
     */
    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      hash = hash * 31 + (height?.hashCode() ?: 0)
      hash = hash * 31 + (width?.hashCode() ?: 0)
      hash = hash * 31 + (type?.hashCode() ?: 0)
      return hash
    }

    override fun toString(): String =
        "Artwork(__typename=$__typename, src=$src, height=$height, width=$width, type=$type)"
  }

  /**
   * Same shape as Artwork but a separate type because it is bound to a different selection in the
   * query; the two are not interchangeable in equals.
   */
  class Artwork1(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      /**
       * Must stay in the same index order as the invoke and marshaller below; height, width and
       * type are the only nullable entries.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null))

      operator fun invoke(reader: ResponseReader):
          Artwork1 {
        // A null __typename or src fails here with NullPointerException rather than producing an
        // Artwork1.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return  Artwork1(__typename, src, height, width, type)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork1) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      if (height != other.height) return false
      if (width != other.width) return false
      if (type != other.type) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      hash = hash * 31 + (height?.hashCode() ?: 0)
      hash = hash * 31 + (width?.hashCode() ?: 0)
      hash = hash * 31 + (type?.hashCode() ?: 0)
      return hash
    }

    override fun toString(): String =
        "Artwork1(__typename=$__typename, src=$src, height=$height, width=$width, type=$type)"
  }

  /**
   * Smaller artwork selection (the organizer artwork) that asks only for __typename and src, both
   * required.
   */
  class Artwork2(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

      operator fun invoke(reader: ResponseReader):
          Artwork2 {
        // Both fields are non-null in RESPONSE_FIELDS, so a missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return  Artwork2(__typename, src)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork2) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      return hash
    }

    override fun toString(): String = "Artwork2(__typename=$__typename, src=$src)"
  }

  /**
   * Same two-field shape as Artwork2, kept as its own type for a different selection; equals
   * treats an Artwork2 with equal values as unequal.
   */
  class Artwork3(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

      operator fun invoke(reader: ResponseReader):
          Artwork3 {
        // Both fields are required; a missing one throws NullPointerException before construction.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return  Artwork3(__typename, src)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork3) return false
      if (__typename != other.__typename) return false
      if (src != other.src) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + src.hashCode()
      return hash
    }

    override fun toString(): String = "Artwork3(__typename=$__typename, src=$src)"
  }
}
