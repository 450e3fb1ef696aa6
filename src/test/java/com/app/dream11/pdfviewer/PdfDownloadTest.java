package com.app.dream11.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.dream11.R;
import com.app.dream11.crop.StartedFlow;

import com.app.dream11.pdfviewer.pdfdownload.PdfDownloadBroadcastReceiver;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import o.PdfViewerPresenter;

/** N3: the PDF viewer opened from JS - download of a PDF served on loopback, its pages rendered; a failed download caches nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PdfDownloadTest {
    private static final String PDF = "%PDF-1.4\n"
            + "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n"
            + "4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 842 595]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    private HttpServer server;
    private String url;

    @Before
    public void serveThePdf() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rules.pdf", exchange -> {
            byte[] body = PDF.getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/rules.pdf";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** What the system download service does: fetch into the destination, set the status, announce it. */
    private static void downloadService(Context context, boolean fetch) throws Exception {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = 0;
        while (shadowOf(manager).getRequest(id) == null) {
            id++;
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        if (fetch) {
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, new File(request.getDestination().getPath()).toPath());
            }
        }
        request.setStatus(fetch ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<PDFStatus> start(Context context, PdfViewerPresenter presenter) {
        PdfDownloadBroadcastReceiver receiver = new PdfDownloadBroadcastReceiver();
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        receiver.getDownloadIdStream().subscribe(id -> presenter.onDownloadProgress(url, id));
        List<PDFStatus> statuses = new ArrayList<>();
        presenter.downloadStatus().subscribe(statuses::add);
        presenter.startDownload(url);
        return statuses;
    }

    /** N3: JS's startFlow("VIEW PDF") opens the viewer, which downloads the file and shows each of its pages. */
    @Test
    public void viewPdfFlowDownloadsThePdfAndShowsItsPages() throws Exception {
        Activity viewer = StartedFlow.open("VIEW PDF", "{\"url\":\"" + url + "\",\"title\":\"Rules\"}");
        assertEquals(PDFViewerActivity.class, viewer.getClass());
        ViewGroup pages = viewer.findViewById(R.id.pageContainer);
        assertEquals(0, pages.getChildCount());

        downloadService(viewer, true);
        assertEquals(2, pages.getChildCount());
        Bitmap landscape = ((BitmapDrawable) ((ImageView) pages.getChildAt(1)).getDrawable()).getBitmap();
        assertEquals(842, landscape.getWidth());
        assertEquals(595, landscape.getHeight());
    }

    @Test
    public void failedDownloadIsReportedAndNothingIsCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PdfViewerPresenter presenter = new PdfViewerPresenter(context);
        List<PDFStatus> statuses = start(context, presenter);

        downloadService(context, false);
        assertEquals(List.of(PDFStatus.DOWNLOAD_STARTED, PDFStatus.DOWNLOAD_FAILED), statuses);
        assertNull(presenter.cachedFile(url).getFile());
    }
}
