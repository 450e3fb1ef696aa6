/*
 * The notify type is fixed at UPDATE_FOLLOW_STATUS for every instance, and data() returns the
 * wrapped update as it was passed in.
 */
package o

import com.app.dream11.dream11.messagepool.NotifyType

/** A message of the pool: a user's follow (connection) status changed. */
class FollowStatusMessage(private val data: ContactConnectionStatusUpdate) : Message(NotifyType.UPDATE_FOLLOW_STATUS) {
    fun data(): ContactConnectionStatusUpdate = data
}
