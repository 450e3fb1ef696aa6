/*
 * Shows a PDF fetched from a URL. On each resume it checks storage permission through the
 * presenter and renders a cached copy at once, or else starts a download. Download progress comes
 * from a broadcast receiver registered in onCreate, and download status comes from the presenter;
 * both subscriptions share one CompositeDisposable. A success status loads the file and renders
 * every page as a bitmap in a vertical container. The receiver and subscriptions are released in
 * onDestroy, and the binding is usable only after onViewCreated.
 */
package com.app.dream11.pdfviewer

import android.app.DownloadManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.IntentFilter
import com.app.dream11.R
import databinding.FragmentPdfViewerBinding
import o.PdfViewerTouchListener
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.pdfviewer.pdfdownload.PdfDownloadBroadcastReceiver
import o.CachedPdf
import common.BasePresenter as MvpPresenter
import o.PdfViewerView
import common.PresenterFactory
import io.reactivex.disposables.CompositeDisposable

class PdfViewerFragment : BaseFragmentMVP<PdfViewerView>() {

    private lateinit var binding: FragmentPdfViewerBinding
    private lateinit var pdfUrl: String
    private var fileName: String? = null
    private val downloadReceiver = PdfDownloadBroadcastReceiver()
    /**
     * Holds the progress and status subscriptions; its size tells handleCachedState whether they
     * are already attached.
     */
    private val downloadDisposables = CompositeDisposable()

    private val presenter by lazy { PresenterFactory.getInstance().getPdfPresenter() }
    override fun getPresenter(): MvpPresenter<PdfViewerView> = presenter

    companion object {
        var firstCode = 101
            private set
        var secondCode = 102
            private set
        var thirdCode = 103
            private set

        // Returning false leaves the touch unconsumed, so the view still handles it after init
        // runs.
        @JvmStatic
        fun handleTouch(fragment: PdfViewerFragment): Boolean {
            fragment.binding.pdfView.init(fragment.requireContext())
            return false
        }
    }

    override fun onPageVMUpdate(newPageVM: PdfViewerView?) {
        // No implementation needed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read from flowState; without it the fragment throws here instead of
        // leaving pdfUrl uninitialised.
        flowState?.let {
            pdfUrl = it.getString(PDFViewerActivity.Companion.getUrlKey())
            fileName = it.getString(PDFViewerActivity.Companion.getTitleKey())
            setTitle(it.getString(PDFViewerActivity.Companion.getHeaderKey()))

        } ?: throw IllegalStateException("FlowState cannot be null")
        // Listens for download completion and notification clicks; nothing is registered if the
        // fragment has no context at this point.
        context?.registerReceiver(downloadReceiver, IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        })

        setHasOptionsMenu(true)
    }

    override fun getFragmentLayout() = R.layout.fragment_pdf_viewer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit binding is assigned only here, so handleTouch or renderPdf running before
        // this point would throw.
        binding = rootBinding as FragmentPdfViewerBinding
        binding.pdfView.setOnTouchListener(PdfViewerTouchListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back after permission is granted or a download ends
        // re-checks the cache and renders.
        presenter.storagePermission().subscribe { hasPermission ->
            handleCachedState(hasPermission)
        }
    }

    private fun handleCachedState(hasPermission: Boolean) {
        if (hasPermission) {
            // Check if the file is already in the cache
            val cachedPdf = presenter.cachedFile(pdfUrl)
            if (cachedPdf?.file != null) {
                // File is already downloaded, render it immediately
                renderPdf(cachedPdf)
            } else if (!presenter.pageVM.downloading.get()) {
                // If not, and no download is under way, start downloading it; the observers are
                // attached once and kept until destroy, so later downloads report to them too.
                if (downloadDisposables.size() == 0) {
                    observeDownload()
                    observeStatus()
                }
                presenter.startDownload(pdfUrl)
            }
        }
    }

    private fun observeDownload() {
        // Each value from the receiver's stream is passed to the presenter as progress for this
        // pdfUrl.
        downloadDisposables.add(downloadReceiver.getDownloadIdStream().subscribe { progress ->
            presenter.onDownloadProgress(pdfUrl, progress)
        })
    }

    private fun observeStatus() {
        // downloadStatus may be null; then no status subscription is made and only the progress
        // observer is held.
        presenter.downloadStatus()?.subscribe { status ->
            handleStatus(status)
        }?.let { downloadDisposables.add(it) }
    }

    private fun handleStatus(status: PDFStatus?) {
        // A null status, like any status other than success or failure, is ignored.
        when (status) {
            PDFStatus.DOWNLOAD_SUCCESS -> {
                val file = presenter.loadFile(pdfUrl)
                renderPdf(file)
            }
            PDFStatus.DOWNLOAD_FAILED -> {
                showError(view, "", getString(R.string.UNABLE_TO_DOWNLOAD_FILE))
            }
            else -> {
            }
        }
    }

    private fun renderPdf(pdf: CachedPdf?) {
        // Tracked before rendering, so an open is recorded even when pdf is null or rendering
        // fails.
        presenter.trackFileOpened(fileName)
        try {
            pdf?.file?.let { file ->
                val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                fileDescriptor?.let {
                    val renderer = PdfRenderer(it)
                    val totalPages = renderer.pageCount
                    // Cleared first so a second render, for example after another resume, does not
                    // append duplicate pages.
                    binding.pageContainer.removeAllViews()
                    for (i in 0 until totalPages) {
                        val page: PdfRenderer.Page = renderer.openPage(i)
                        // The bitmap takes the page's own size; a 612 by 792 page at four bytes
                        // per pixel needs about 1.9 MB, and every page's bitmap stays in memory
                        // together.
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                        val pageImageView = ImageView(context).apply {
                            setImageBitmap(bitmap)
                            adjustViewBounds = true
                        }

                        binding.pageContainer.addView(pageImageView, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ))

                        // PdfRenderer allows only one open page at a time, so each page must be
                        // closed before the next openPage.
                        page.close()
                    }
                    renderer.close()
                }
            }
        } catch (e: Exception) {
            // Any failure opening or rendering ends in a generic message through the presenter;
            // pages already added stay in the container.
            presenter.showErrorMessage(getString(R.string.something_went_wrong))
        }
    }

    override fun onDestroy() {
        // Disposed first so no progress or status callback reaches the fragment during teardown.
        downloadDisposables.dispose()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so failures here are caught and logged.
            context?.unregisterReceiver(downloadReceiver)
            downloadReceiver.complete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_pdf, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // Shares the file for pdfUrl and then records a share event; returning true marks
                // the item handled, while other items go to the superclass.
                presenter.shareFile(pdfUrl)
                presenter.trackEvent("share")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Boolean {
        // Records the back event and leaves the choice of consuming it to the superclass.
        presenter.trackEvent("back")
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
