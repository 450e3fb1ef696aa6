/*
 * Initialises the payment SDK with the application, then queues a one-time background worker; both
 * steps run again on every call.
 */
package o

import android.app.Application
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alralin.nonui.AlraLin
import com.amazon.apay.hardened.worker.StorePackageVersionWorker

/**
 * Starts the payment SDK when the deposit feature has it enabled ("initAlraLin" from JS): the SDK
 * itself, then a one-off background job that records the installed Amazon shopping app version
 * for Amazon Pay.
 */
object AlraLinInitializer {

    @JvmStatic
    fun initialize(application: Application) {
        AlraLin.init(application)
        // The request has no unique name, so each call enqueues another worker run.
        WorkManager.getInstance(application)
            .enqueue(OneTimeWorkRequest.Builder(StorePackageVersionWorker::class.java).build())
    }
}
