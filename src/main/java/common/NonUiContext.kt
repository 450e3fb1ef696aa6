package common

/**
 * A presenter whose screen (a bottom sheet) only shows its page VM and closes on the events the
 * context posts. Its requests outlive the sheet: the sheet closes as soon as the user answers, and the
 * answer's result still reaches the context's callback.
 */
abstract class NonUiContext : BasePresenter<Any>() {
    override fun onDestroy() {
    }
}
