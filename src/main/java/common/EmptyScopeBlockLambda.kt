package common

/** Receiver block that leaves its [ScopeBuilder] untouched. */
val emptyScopeBlock: ScopeBuilder.() -> Unit = {}
