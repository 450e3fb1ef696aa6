package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import o.handleOnBackPressed
import o.removeCancellable
import o.setEnabled

/**
 * The "Match" default applies only on direct construction; invoke() always passes the value it
 * reads.
 */
data class GUserSubscribedNotification(
  val __typename: String = "Match",
  val isNotificationSubscribed: Boolean?,
  val notificationSubscriptions: List<NotificationSubscription>?
) {
  public fun marshaller(): setEnabled = setEnabled {
    it.InstrumentAction(RESPONSE_FIELDS[0], __typename)
    it.Instrument(RESPONSE_FIELDS[1], isNotificationSubscribed)
    // A null list is passed through, so the field is written as null rather than skipped.
    it.InstrumentAction(RESPONSE_FIELDS[2], notificationSubscriptions, { list, listItemWriter ->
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
    public fun marshaller(): setEnabled = setEnabled {
      it.InstrumentAction(RESPONSE_FIELDS[0], __typename)
      it.InstrumentAction(RESPONSE_FIELDS[1], name)
      it.InstrumentAction(RESPONSE_FIELDS[2], notificationSubscriptionOptions, { list, listItemWriter ->
      list?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      })
    }

    public companion object {
      /**
       * Every field here is flagged non-null, which matches the !! reads in invoke().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`HaptikSDK$a`("__typename",
          "__typename", null, false, null),
          ResponseField.`HaptikSDK$a`("name", "name", null, false, null),
          ResponseField.InstrumentAction("notificationSubscriptionOptions",
          "notificationSubscriptionOptions", null, false, null))

      /**
       * notificationSubscriptionOptions is declared non-null, so a missing list throws on !!, and
       * so does any null entry in it.
       */
      public operator fun invoke(reader: handleOnBackPressed):
          GUserSubscribedNotification.NotificationSubscription =
          GUserSubscribedNotification.NotificationSubscription(
            __typename = reader.Instrument(RESPONSE_FIELDS[0])!!,
            name = reader.Instrument(RESPONSE_FIELDS[1])!!,
            notificationSubscriptionOptions = reader.InstrumentAction(RESPONSE_FIELDS[2])
                { listItemReader ->
              listItemReader.`$values`<NotificationSubscriptionOption> { reader_ ->
                NotificationSubscriptionOption(reader_)
              }
            }!!.map { it!! }
          )

      public fun Mapper(): removeCancellable<GUserSubscribedNotification.NotificationSubscription> =
          removeCancellable { invoke(it) }
    }
  }

  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    public fun marshaller(): setEnabled = setEnabled {
      it.InstrumentAction(RESPONSE_FIELDS[0], __typename)
      it.valueOf(RESPONSE_FIELDS[1], id)
      it.InstrumentAction(RESPONSE_FIELDS[2], type)
      it.InstrumentAction(RESPONSE_FIELDS[3], name)
      it.Instrument(RESPONSE_FIELDS[4], isSelected)
    }

    public companion object {
      /**
       * Indices 0 to 4 line up with both marshaller() and invoke() below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`HaptikSDK$a`("__typename",
          "__typename", null, false, null),
          ResponseField.`$values`("id", "id", null, false, null),
          ResponseField.`HaptikSDK$a`("type", "type", null, false, null),
          ResponseField.`HaptikSDK$a`("name", "name", null, false, null),
          ResponseField.valueOf("isSelected", "isSelected", null, false, null))

      public operator fun invoke(reader: handleOnBackPressed):
          GUserSubscribedNotification.NotificationSubscriptionOption =
          GUserSubscribedNotification.NotificationSubscriptionOption(
            __typename = reader.Instrument(RESPONSE_FIELDS[0])!!,
            id = reader.`$values`(RESPONSE_FIELDS[1])!!.toInt(),
            type = reader.Instrument(RESPONSE_FIELDS[2])!!,
            name = reader.Instrument(RESPONSE_FIELDS[3])!!,
            isSelected = reader.InstrumentAction(RESPONSE_FIELDS[4])!!
          )

      public fun Mapper(): removeCancellable<GUserSubscribedNotification.NotificationSubscriptionOption> =
          removeCancellable { invoke(it) }
    }
  }

  public companion object {
    /**
     * Index order here is shared with marshaller() and invoke(). Reordering or inserting a field
     * shifts every RESPONSE_FIELDS[n] use. The true flags mark only the two nullable fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`HaptikSDK$a`("__typename",
        "__typename", null, false, null),
        ResponseField.valueOf("isNotificationSubscribed", "isNotificationSubscribed", null, true,
        null),
        ResponseField.InstrumentAction("notificationSubscriptions", "notificationSubscriptions",
        null, true, null))

    /**
     * This text must name the same fields as RESPONSE_FIELDS at every level, or reading expects
     * fields that were never requested.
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
     * A null __typename throws on !!, while a null isNotificationSubscribed or list stays null. A
     * null entry inside the list also throws through it!!, so one null item fails the whole
     * fragment.
     */
    public operator fun invoke(reader: handleOnBackPressed): GUserSubscribedNotification =
      GUserSubscribedNotification(
        __typename = reader.Instrument(RESPONSE_FIELDS[0])!!,
        isNotificationSubscribed = reader.InstrumentAction(RESPONSE_FIELDS[1]),
        notificationSubscriptions = reader.InstrumentAction(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.`$values`<NotificationSubscription> { reader_ -> NotificationSubscription(reader_) }
        }?.map { it!! }
      )

    public fun Mapper(): removeCancellable<GUserSubscribedNotification> = removeCancellable { invoke(it) }
  }
}
