/*
 * Builds one DownloadManager request from the given values and queues it through the shared
 * DownloadClient.
 */
package shared

import android.app.DownloadManager
import android.net.Uri
import com.garmeza.feature.downloader.FileType

/**
 * Starts a file download through the system download service: the file lands in the app's
 * external files under [folderName]/[fileName], with [title] in the download notification.
 */
object FileDownloads {
    @JvmStatic
    fun enqueue(
        client: DownloadClient,
        url: String,
        folderName: String,
        fileName: String,
        fileType: FileType,
        title: String
    ): Long {
        // The notification stays visible after the download completes, and the MIME type comes
        // from the FileType.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setMimeType(fileType.mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(client.context, folderName, fileName)
        return client.enqueue(request)
    }
}
