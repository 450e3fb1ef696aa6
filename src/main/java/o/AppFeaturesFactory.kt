/*
 * Supplies a new AppFeatures instance on each invocation, as a function object.
 */
package o

object AppFeaturesFactory : () -> AppFeatures {
    override fun invoke() = AppFeatures()
}
