package o

import com.app.dream11.social.pendingrequest.RequestComponentType

/**
 * What a pending-request component is shown for: the screen it is on ([source]), its kind, whether it is
 * enabled, and the view that shows its errors and progress.
 */
open class RequestComponentData(
  val source: String,
  val componentType: RequestComponentType,
  val isEnabled: Boolean,
  val view: PendingRequestCallback?
)
