/*
 * Supplies the executor actions run on; subclasses may override it.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Where PaymentActionHandler's actions run: posted to the main thread (the flows open screens), so
 * each action call returns before its flow starts.
 */
open class PaymentFeature {
    /**
     * Creates a Handler per task, each posting to the main looper.
     */
    private val mainExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    open fun executor(): Executor = mainExecutor
}
