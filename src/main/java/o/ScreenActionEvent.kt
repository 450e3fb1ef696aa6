/*
 * toProperties puts screen.name under category and action.name under action; mapOf keeps that
 * order.
 */
package o

/** An analytics event: an action taken on a screen. */
data class ScreenActionEvent(val action: EventAction, val screen: AnalyticsScreen) {
  fun toProperties(): Map<String, String> = mapOf("category" to screen.name, "action" to action.name)
}
