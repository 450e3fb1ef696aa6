package o

/**
 * Handler that leaves the service untouched.
 */
val emptyLifecycleServiceHandler: LifecycleService.() -> Unit = {}
