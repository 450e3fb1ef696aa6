/*
 * Binds once per process to MainProcessServerService and answers flag lookups through the binder
 * it returns. ensureBound runs its work at once when connected. Otherwise bind queues a callback
 * and the caller waits on a latch until onServiceConnected stores the interface and fires every
 * queued callback. Disconnect and binding death both go through reset.
 */
package o

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.app.dream11.utils.MainProcessServerService
import java.util.concurrent.CountDownLatch

/**
 * Process-wide binding to MainProcessServerService; holds one flags interface and the callbacks
 * waiting for it.
 */
object MainProcessConnection : ServiceConnection {

    private var isConnected = false
    private var flags: FlagsService? = null

    /**
     * Callbacks queued while a bind is in flight; on connect each is called with true once, then
     * the list is emptied.
     */
    private val pendingCallbacks = ArrayList<(Boolean) -> Unit>()

    @Synchronized
    private fun bind(context: Context, callback: (Boolean) -> Unit) {
        if (isConnected) {
            callback(true)
        } else {
            pendingCallbacks.add(callback)
            val intent = Intent(context, MainProcessServerService::class.java)
            // Binding through the application context keeps it independent of the calling
            // component, and BIND_AUTO_CREATE starts the service if it is not running.
            context?.applicationContext?.bindService(intent, this, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onBindingDied(name: ComponentName?) {
        super.onBindingDied(name)
        reset()
    }

    fun ensureBound(context: Context, processFunction: () -> Unit, catchFunction: () -> Unit) {
        if (isConnected) {
            processFunction.invoke()
        } else {
            // Blocks until the service connection has reported back
            val latch = CountDownLatch(1)
            bind(context) { success ->
                if (success) {
                    processFunction.invoke()
                } else {
                    catchFunction.invoke()
                }
                latch.countDown()
            }

            try {
                // Blocks the calling thread until the queued callback counts down; an interrupt
                // runs catchFunction instead.
                latch.await()
            } catch (exception: Exception) {
                catchFunction.invoke()
            }
        }
    }

    fun isGroupEnabled(groupId: String): Boolean {
        // Returns false while no interface is held, as before the first connect or after reset.
        return flags?.isEnabled(groupId) ?: false
    }

    @Synchronized
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        flags = FlagsService.Stub.asInterface(service)
        isConnected = true
        pendingCallbacks.forEach { it.invoke(true) }
        pendingCallbacks.clear()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        reset()
    }

    @Synchronized
    private fun reset() {
        isConnected = false
        flags = null
        pendingCallbacks.clear()
    }
}
