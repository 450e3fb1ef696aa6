/*
 * Function object that creates a new AppTransition on every invocation.
 */
package o

object TransitionFactory : () -> AppTransition {
    override fun invoke() = AppTransition()
}
