package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import o.Operation
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ResponseWriter

class ProfileQuery(
  val userId: String
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@CountOfFollowing.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@CountOfFollowing.count)
      }
    }

    companion object {
      /**
       * Reads and writes index this array by position, so its order must match the property order
       * in marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CountOfFollowing {
        // The !! on both reads makes a missing or null field throw, matching the non-null flags in
        // RESPONSE_FIELDS.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // count is read as a Double even though it holds a count, so a value such as 12 arrives as
        // 12.0.
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!
        return ProfileQuery.CountOfFollowing(__typename = __typename,count = count)
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowing> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoverPic.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CoverPic.src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CoverPic {
        // The !! on both reads means a cover picture without src fails the parse rather than
        // producing an empty value.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfileQuery.CoverPic(__typename = __typename,src = src)
      }

      fun Mapper(): ResponseFieldMapper<CoverPic> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.user.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "userId"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! means a null user in the response throws instead of yielding Data; the field is
        // declared non-null.
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          com.app.dream11.core.service.graphql.api.profile.ProfileQuery.User.invoke(reader)
        }!!
        return ProfileQuery.Data(user = user)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        // Fragment fields follow __typename in the same writer, so the fragment's values are
        // written flat into this object, not nested under a key.
        this@Edge.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Both entries are "__typename"; index 1 is not read or written by this class, and Fragments
       * reads the fragment through its own forFragment field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as the parent, so the fragment's fields are taken
        // from this object's own response map.
        val fragments = Fragments.invoke(reader)
        return ProfileQuery.Edge(__typename = __typename,fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(this@Fragments.gRecentCommonMatch.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if readFragment returns null, so an edge whose fragment does not resolve
          // fails the whole parse.
          val gRecentCommonMatch = reader.readFragment<GRecentCommonMatch>(RESPONSE_FIELDS[0]) { reader ->
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.invoke(reader)
          }!!
          return ProfileQuery.Edge.Fragments(gRecentCommonMatch = gRecentCommonMatch)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }


}
