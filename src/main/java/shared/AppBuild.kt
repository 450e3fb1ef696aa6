/*
 * One mutable process-wide flag, false unless some code sets it.
 */
package shared

/** Build switches of the chat code: automator (test-automation) builds read canned chat data. */
object AppBuild {
    @JvmField
    var isAutomatorBuild: Boolean = false
}
