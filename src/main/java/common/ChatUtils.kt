/*
 * Small chat helpers: disposal that skips already disposed subscriptions, mute end time text,
 * running work off the main thread, and an integer resource lookup.
 */
package common

import io.reactivex.disposables.Disposable

/** Disposes the subscription unless it is already disposed. */
fun disposeSafely(disposable: Disposable?) {
    if (disposable != null && !disposable.isDisposed) disposable.dispose()
}

/** When a chat mute ends, as the DM window shows it. */
fun getChatMuteEndTimeString(endTimeMillis: Long): String = o.MuteDateFormatter.format(endTimeMillis)

/** Runs the block off the main thread. */
fun runAsync(block: () -> Unit) = runInBackground(block)

/** Integer resources of the app, read through the application's resources. */
object ResourceUtils {
    @JvmStatic
    fun getInteger(resId: Int): Int =
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context)
            .resources.getInteger(resId)
}
