/*
 * handle returns Unit at once and never touches the provider it receives.
 */
package o

import com.google.firebase.inject.Deferred

/**
 * The handler a not-yet-provided DelegateCompat starts with: it does nothing with the provider.
 */
internal class NoOpDeferredHandler : Deferred.DeferredHandler<Any?> {
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) = Unit
}
