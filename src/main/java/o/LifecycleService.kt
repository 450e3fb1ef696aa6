package o

/**
 * Receiver of the lifecycle-service handler blocks (emptyLifecycleServiceHandler is the empty one).
 */
interface LifecycleService
