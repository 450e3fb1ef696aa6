/*
 * A lazily created, process-wide holder of the DownloadManager system service.
 */
package shared

import android.app.DownloadManager
import android.content.Context

/**
 * The system download service for the app's file downloads (one per process, on the
 * application's context).
 */
class DownloadClient private constructor(val context: Context) {
    private val manager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Queues the request; the id names the download in the system's list. */
    fun enqueue(request: DownloadManager.Request): Long = manager.enqueue(request)

    companion object {
        @Volatile
        private var instance: DownloadClient? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadClient =
            instance ?: synchronized(this) {
                instance ?: DownloadClient(context.applicationContext).also { instance = it }
            }
    }
}
