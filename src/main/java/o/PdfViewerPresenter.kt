/*
 * Maps each URL to a file under the app's internal "pdf" directory, named by the hex form of the
 * URL's hash code. startDownload has DownloadManager write the URL into the external files "pdf"
 * directory under that name and remembers the download id. onDownloadProgress, given that id,
 * reads the final status, moves the file inside and emits the outcome on the status subject.
 * cachedFile, loadFile, shareFile and the success check all look the file up through fileFor, and
 * a file counts only when it is a non-empty regular file.
 */
package o

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.app.dream11.pdfviewer.PDFStatus
import common.BasePresenter
import common.ErrorResult
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File

/**
 * Presenter of the PDF viewer: keeps each URL's PDF in the app's files ("pdf/<hash>.pdf"), downloads
 * a missing one through the system DownloadManager, and reports the download's status.
 */
class PdfViewerPresenter(private val context: Context) : BasePresenter<PdfViewerView>() {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a view that subscribes
     * late still gets DOWNLOAD_STARTED or the outcome.
     */
    private val status = BehaviorSubject.create<PDFStatus>()
    /**
     * Stays -1 until the first startDownload, and each later call replaces it, so only the latest
     * download's completion is handled.
     */
    private var downloadId = -1L

    override fun initializeVM(): PdfViewerView = PdfViewerView()

    /** The PDFs go to the app's own directory, which needs no storage permission. */
    fun storagePermission(): Observable<Boolean> = Observable.just(true)

    /**
     * The result is never null; its file is null when nothing or only an empty file is stored for
     * the URL.
     */
    fun cachedFile(url: String): CachedPdf? {
        val file = fileFor(url)
        return CachedPdf(url, if (file.isFile && file.length() > 0) file else null)
    }

    /**
     * Same lookup as cachedFile; it never starts a download.
     */
    fun loadFile(url: String): CachedPdf? = cachedFile(url)

    fun startDownload(url: String) {
        val target = fileFor(url)
        // Creates the internal directory that keepDownload later copies into; DownloadManager
        // itself writes to the external files directory.
        target.parentFile?.mkdirs()
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(context, "pdf", target.name)
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // enqueue returns the id that DownloadManager reports later; keeping it lets
        // onDownloadProgress ignore completions of any other download.
        downloadId = downloadManager().enqueue(request)
        pageVM.downloading.set(true)
        status.onNext(PDFStatus.DOWNLOAD_STARTED)
    }

    /** A download finished (or its notification was clicked): reports success or failure of ours. */
    fun onDownloadProgress(url: String, id: Long) {
        if (id != downloadId) return
        // Starts as failed, so a null cursor or a missing row counts as a failure.
        var state = DownloadManager.STATUS_FAILED
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use {
            if (it.moveToFirst()) state = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
        }
        // The download has not finished, so the flag and the status stay unchanged and a later
        // call decides.
        if (state == DownloadManager.STATUS_RUNNING || state == DownloadManager.STATUS_PENDING) return
        pageVM.downloading.set(false)
        if (state == DownloadManager.STATUS_SUCCESSFUL) keepDownload(url)
        // Success needs the copy to have left a non-empty file in place; a successful download
        // whose temporary file is missing is reported as failed.
        val done = state == DownloadManager.STATUS_SUCCESSFUL && cachedFile(url)?.file != null
        status.onNext(if (done) PDFStatus.DOWNLOAD_SUCCESS else PDFStatus.DOWNLOAD_FAILED)
    }

    fun downloadStatus(): Observable<PDFStatus>? = status

    fun trackFileOpened(fileName: String?) = trackEvent("open", fileName)

    fun trackEvent(action: String) = trackEvent(action, null)

    private fun trackEvent(action: String, fileName: String?) {
        Log.i("Analytics", "PdfViewer action=$action file=${fileName.orEmpty()}")
    }

    fun showErrorMessage(message: String) = postError(ErrorResult(message))

    /** Offers the downloaded PDF to other apps. */
    fun shareFile(url: String) {
        // Does nothing when no non-empty PDF is stored for the URL.
        val file = cachedFile(url)?.file ?: return
        // The authority must match a FileProvider declared in the manifest that covers this
        // directory, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "com.app.dream11Pro.provider", file)
        val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an Activity, and
        // starting an activity from another context without it throws.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun downloadManager() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Moves a finished download from the app's external files into its place under "pdf/". */
    private fun keepDownload(url: String) {
        val target = fileFor(url)
        val temp = File(context.getExternalFilesDir("pdf"), target.name)
        if (temp.isFile) {
            // Replaces an older copy for the same URL; a failed copy throws before the delete, so
            // the temporary file stays.
            temp.copyTo(target, overwrite = true)
            temp.delete()
        }
    }

    /**
     * Example: a URL whose hashCode is 255 maps to pdf/ff.pdf, and a hash code of -1 maps to
     * pdf/ffffffff.pdf.
     */
    private fun fileFor(url: String) =
        File(File(context.filesDir, "pdf"), Integer.toHexString(url.hashCode()) + ".pdf")
}
