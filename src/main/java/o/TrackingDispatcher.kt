/*
 * Queues tracking blocks onto one daemon thread named chat-tracking.
 */
package o

import java.util.concurrent.Executors

/**
 * Runs analytics tracking off the calling thread, one block after another. A block that throws sends nothing and
 * does not stop the blocks after it.
 */
object TrackingDispatcher {
  /**
   * A single worker runs the blocks in submission order, one at a time; because it is a daemon
   * thread, it does not keep the JVM alive.
   */
  private val executor = Executors.newSingleThreadExecutor { Thread(it, "chat-tracking").apply { isDaemon = true } }

  @JvmStatic
  fun executeTracking(block: () -> Unit) {
    executor.execute {
      try {
        block()
      } catch (e: RuntimeException) {
        Logger.log("tracking failed: $e")
      }
    }
  }
}
