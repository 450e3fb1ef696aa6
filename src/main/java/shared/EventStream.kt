/*
 * A thin wrapper over Observable.interval, which emits 0, 1, 2 and so on, on the computation
 * scheduler, starting after initialDelay.
 */
package shared

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Timed ticks for countdowns (OTP resend timer). */
object EventStream {
    @JvmStatic
    fun interval(initialDelay: Long, period: Long, unit: TimeUnit): Observable<Long> =
        Observable.interval(initialDelay, period, unit)
}
