/*
 * Converts the GraphQL fragment on Match that carries a user's notification subscription state
 * into nested Kotlin data classes, and writes those objects back out. Each class keeps a
 * RESPONSE_FIELDS array in its companion and uses it in both its reader invoke and its marshaller
 * by the same index, so the array order must match every read and write. Reading runs top-down:
 * the outer invoke builds each subscription through NotificationSubscription's invoke, which
 * builds each option in turn. Marshalling follows the same nesting through each item's marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Only the two properties declared optional in the companion's RESPONSE_FIELDS are nullable here.
 */
data class GUserSubscribedNotification(
  val __typename: String = "Match",
  val isNotificationSubscribed: Boolean?,
  val notificationSubscriptions: List<NotificationSubscription>?
) {
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeBoolean(RESPONSE_FIELDS[1], isNotificationSubscribed)
    // When notificationSubscriptions is null the lambda receives null, and the safe call skips
    // every item write.
    it.writeList(RESPONSE_FIELDS[2], notificationSubscriptions, { list, listItemWriter ->
    list?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    })
  }

  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
      it.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions, { list, listItemWriter ->
      list?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      })
    }

    public companion object {
      /**
       * All three fields are declared non-optional (false), and invoke enforces this with non-null
       * assertions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions",
          "notificationSubscriptionOptions", null, false, null))

      /**
       * A missing name, a missing options list or any null option element throws
       * NullPointerException, because of the !! on each read and the map { it!! } over the list.
       */
      public operator fun invoke(reader: ResponseReader):
          GUserSubscribedNotification.NotificationSubscription =
          GUserSubscribedNotification.NotificationSubscription(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!,
            notificationSubscriptionOptions = reader.readList(RESPONSE_FIELDS[2])
                { listItemReader ->
              listItemReader.readObject<NotificationSubscriptionOption> { reader_ ->
                NotificationSubscriptionOption(reader_)
              }
            }!!.map { it!! }
          )

      public fun Mapper(): ResponseFieldMapper<GUserSubscribedNotification.NotificationSubscription> =
          ResponseFieldMapper { invoke(it) }
    }
  }

  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], type)
      it.writeString(RESPONSE_FIELDS[3], name)
      it.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null))

      /**
       * All five fields are required, so a response missing any of them throws
       * NullPointerException at its !! here instead of yielding a partial option.
       */
      public operator fun invoke(reader: ResponseReader):
          GUserSubscribedNotification.NotificationSubscriptionOption =
          GUserSubscribedNotification.NotificationSubscriptionOption(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
            type = reader.readString(RESPONSE_FIELDS[2])!!,
            name = reader.readString(RESPONSE_FIELDS[3])!!,
            isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
          )

      public fun Mapper(): ResponseFieldMapper<GUserSubscribedNotification.NotificationSubscriptionOption> =
          ResponseFieldMapper { invoke(it) }
    }
  }

  public companion object {
    /**
     * Index 1 and index 2 pass true for optional, which is why invoke reads them without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true,
        null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions",
        null, true, null))

    /**
     * trimMargin removes each line's leading whitespace up to and including the bar, which yields
     * the plain fragment text. The field order in this selection set matches the RESPONSE_FIELDS
     * arrays.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GUserSubscribedNotification on Match {
        |  __typename
        |  isNotificationSubscribed
        |  notificationSubscriptions {
        |    __typename
        |    name
        |    notificationSubscriptionOptions {
        |      __typename
        |      id
        |      type
        |      name
        |      isSelected
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Only __typename is asserted. A null subscriptions list passes through ?.map as null, but a
     * null element inside a present list still throws.
     */
    public operator fun invoke(reader: ResponseReader): GUserSubscribedNotification =
      GUserSubscribedNotification(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[1]),
        notificationSubscriptions = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<NotificationSubscription> { reader_ -> NotificationSubscription(reader_) }
        }?.map { it!! }
      )

    /**
     * Wraps invoke so this fragment can be passed wherever a ResponseFieldMapper is expected.
     */
    public fun Mapper(): ResponseFieldMapper<GUserSubscribedNotification> = ResponseFieldMapper { invoke(it) }
  }
}
