/*
 * Converts a GraphQL reaction summary between Apollo's response reader and writer and Kotlin data
 * classes. The companion invoke reads __typename, the topReaction list, count and userReaction in
 * RESPONSE_FIELDS order, and marshaller writes them back in the same order. Each list item and the
 * userReaction object read their own __typename and then pass the same reader to a Fragments
 * holder, which parses the shared UserReaction fragment.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ReactionData(
  val __typename: String = "TopReactions",
  val topReaction: List<TopReaction?>?,
  val count: Int?,
  val userReaction: UserReaction?
) {
  /**
   * Writes each value under the RESPONSE_FIELDS index that invoke reads it from, so reordering
   * that array would pair values with the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null list is written as null; a null element inside it reaches writeObject as a null
    // marshaller rather than being skipped.
    writer.writeList(RESPONSE_FIELDS[1], topReaction) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeInt(RESPONSE_FIELDS[2], count)
    // When userReaction is null, no nested marshaller is built and writeObject receives null.
    writer.writeObject(RESPONSE_FIELDS[3], userReaction?.marshaller())
  }

  /**
   * One element of topReaction; apart from __typename, all of its data lives in the fragment held
   * by fragments.
   */
  data class TopReaction(
    val __typename: String = "Reactions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into the same writer right after __typename, mirroring how
      // invoke reads both from one reader.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Inside ReactionData, the simple name UserReaction means the nested class, so the top-level
     * fragment type has to be written with its package.
     */
    data class Fragments(
      val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userReaction.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes parsing throw when the reader returns no fragment, because Fragments
          // cannot hold a null userReaction.
          val userReaction = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.app.dream11.core.service.graphql.api.fragment.UserReaction.invoke(reader)
          }!!
          return Fragments(
            userReaction = userReaction
          )
        }

        /**
         * Gives Apollo a mapper that only delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename",
          null, false, null
        ),
        ResponseField.forString(
          "__typename", "__typename",
          null, false, null
        )
      )

      /**
       * The field descriptor declares __typename non-nullable (false), and !! turns a missing
       * value into an exception. The fragment is then read from this same reader, not from a child
       * object.
       */
      operator fun invoke(reader: ResponseReader): TopReaction = TopReaction(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<TopReaction> = ResponseFieldMapper { reader ->
        TopReaction.invoke(reader)
      }
    }
  }

  /**
   * Has the same shape as TopReaction but is used for the single userReaction object instead of
   * list elements.
   */
  data class UserReaction(
    val __typename: String = "Reactions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userReaction.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // This is the same fragment read as in TopReaction.Fragments, and a missing fragment
          // throws here too.
          val userReaction = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.app.dream11.core.service.graphql.api.fragment.UserReaction.invoke(reader)
          }!!
          return Fragments(
            userReaction = userReaction
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename",
          null, false, null
        ),
        ResponseField.forString(
          "__typename", "__typename",
          null, false, null
        )
      )

      operator fun invoke(reader: ResponseReader): UserReaction = UserReaction(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<UserReaction> = ResponseFieldMapper { reader ->
        UserReaction.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Only __typename is non-nullable; topReaction, count and userReaction are declared nullable
     * (true), which matches their nullable Kotlin types.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename", "__typename",
        null, false, null
      ),
      ResponseField.forList(
        "topReaction", "topReaction",
        null, true, null
      ),
      ResponseField.forInt(
        "count", "count", null, true,
        null
      ),
      ResponseField.forObject(
        "userReaction", "userReaction",
        null, true, null
      )
    )

    /**
     * GraphQL text of this fragment. Its selection must stay in step with RESPONSE_FIELDS and the
     * readers. Any operation that uses it must also define the UserReaction fragment it spreads.
     */
    val FRAGMENT_DEFINITION: String = "fragment ReactionData on TopReactions {\n" +
        "  __typename\n" +
        "  topReaction {\n" +
        "    __typename\n" +
        "    ... on Reactions {\n" +
        "      ...UserReaction\n" +
        "    }\n" +
        "  }\n" +
        "  count\n" +
        "  userReaction {\n" +
        "    __typename\n" +
        "    ... on Reactions {\n" +
        "      ...UserReaction\n" +
        "    }\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<ReactionData> = ResponseFieldMapper { reader ->
      ReactionData.invoke(reader)
    }

    operator fun invoke(reader: ResponseReader): ReactionData = ReactionData(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      topReaction = reader.readList(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject { reader ->
          TopReaction.invoke(reader)
        }
      },
      count = reader.readInt(RESPONSE_FIELDS[2]),
      userReaction = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
        UserReaction.invoke(reader)
      }
    )
  }
}
