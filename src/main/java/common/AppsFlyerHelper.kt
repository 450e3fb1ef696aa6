/*
 * A singleton that turns the first attribution report into a stored deep link. load subscribes to
 * the attribution store, takes one report, writes its link into AppsFlyerData and runs the success
 * callback. A report lacking both link keys stores "".
 */
package common

import android.content.Context
import com.app.dream11.dream11.DreamApplication
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Waits for the install attribution (the attribution partner's report in the app's
 * [AttributionStore]) and keeps its deep link in [AppsFlyerData]. Without a report within
 * ten seconds the failure callback runs.
 */
class AppsFlyerHelper private constructor(private val context: Context) {
    private var pending: Disposable? = null

    fun load(onLoaded: () -> Unit, onFailed: () -> Unit) {
        // Disposing first means only the latest load's callbacks can run; an earlier caller hears
        // nothing.
        pending?.dispose()
        pending = DreamApplication.getInstance().getSdkHolder().getAttributionStore().observe()
            .take(1)
            .timeout(10, TimeUnit.SECONDS)
            .subscribe({ attribution ->
                AppsFlyerData.setUri(attribution["deep_link_value"] ?: attribution["af_dp"] ?: "")
                // Runs on the thread the store emits on; a timeout fires on RxJava's computation
                // scheduler.
                onLoaded()
            }, { onFailed() })
    }

    companion object {
        @Volatile
        private var instance: AppsFlyerHelper? = null

        @JvmStatic
        fun getInstance(context: Context): AppsFlyerHelper =
            instance ?: synchronized(this) {
                // Keeps the application context, never the caller's activity; contexts passed on
                // later calls are ignored.
                instance ?: AppsFlyerHelper(context.applicationContext).also { instance = it }
            }
    }
}

/** The deep link of the install attribution ("" until [AppsFlyerHelper] has loaded it). */
object AppsFlyerData {
    /**
     * Volatile, so a link written on an Rx thread is seen by readers on other threads.
     */
    @Volatile
    private var uri: String = ""

    @JvmStatic
    fun getUri(): String = uri

    @JvmStatic
    fun setUri(value: String) {
        uri = value
    }
}
