package com.app.dream11.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dream11.R;
import com.app.dream11.crop.StartedFlow;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

import o.PdfViewerPresenter;

/** The PDF viewer opened from JS - download of a PDF served on loopback, its pages rendered and pinch-zoomed; a failed download shows its message and caches nothing. */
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

    /** JS's startFlow("VIEW PDF") opens the viewer, which downloads the file and shows each of its pages. */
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

        // the first touch sets the zoom up (PdfViewerFragment.handleTouch); then two fingers spread on the pages
        float[] at = {10, 60};
        int[] pdfView = new int[2];
        viewer.findViewById(R.id.pdfView).getLocationInWindow(pdfView);
        at[0] += pdfView[0];
        at[1] += pdfView[1];
        touch(viewer, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(viewer, MotionEvent.ACTION_UP, at[0], at[1]);
        touch(viewer, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int apart = 100; apart <= 300; apart += 100) {
            touch(viewer, apart == 100 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE, at[0], at[1], at[0] + apart, at[1]);
        }
        touch(viewer, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at[0], at[1], at[0] + 300, at[1]);
        touch(viewer, MotionEvent.ACTION_UP, at[0], at[1]);
        assertEquals(1.5f, pages.getScaleX(), 0.01f);
    }

    /** The user leaves the viewer and comes back while the PDF downloads: one download, and its pages show when it ends. */
    @Test
    public void returningDuringTheDownloadKeepsOneDownloadAndShowsItsPages() throws Exception {
        Intent intent = StartedFlow.startFlow("VIEW PDF", "{\"url\":\"" + url + "\",\"title\":\"Rules\"}");
        Activity viewer = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().pause().resume().get();
        assertEquals(1, shadowOf((DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        downloadService(viewer, true);
        assertEquals(2, ((ViewGroup) viewer.findViewById(R.id.pageContainer)).getChildCount());
    }

    /** After a pinch, the finger left on the page drags the zoomed page on from where it is. */
    @Test
    public void fingerLeftAfterAPinchDragsThePageWithoutAJump() throws Exception {
        Activity viewer = StartedFlow.open("VIEW PDF", "{\"url\":\"" + url + "\",\"title\":\"Rules\"}");
        downloadService(viewer, true);
        ViewGroup pages = viewer.findViewById(R.id.pageContainer);
        float[] at = {10, 60};
        int[] pdfView = new int[2];
        viewer.findViewById(R.id.pdfView).getLocationInWindow(pdfView);
        at[0] += pdfView[0];
        at[1] += pdfView[1];
        touch(viewer, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(viewer, MotionEvent.ACTION_UP, at[0], at[1]);
        touch(viewer, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int apart = 100; apart <= 300; apart += 100) {
            touch(viewer, apart == 100 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE, at[0], at[1], at[0] + apart, at[1]);
        }
        touch(viewer, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at[0], at[1], at[0] + 300, at[1]);
        touch(viewer, MotionEvent.ACTION_MOVE, at[0] + 15, at[1]);
        assertEquals(15f, pages.getTranslationX(), 0.01f);
    }

    /** A finger event (one or two pointers at x,y pairs) as the screen hands it to the window. */
    private static void touch(Activity activity, int action, float... xy) {
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedDownloadShowsItsMessageAndCachesNothing() throws Exception {
        Activity viewer = StartedFlow.open("VIEW PDF", "{\"url\":\"" + url + "\",\"title\":\"Rules\"}");
        downloadService(viewer, false);

        TextView message = viewer.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(viewer.getString(R.string.UNABLE_TO_DOWNLOAD_FILE), message.getText().toString());
        assertTrue(message.isShown());
        assertNull(new PdfViewerPresenter(viewer).cachedFile(url).getFile());
        assertEquals(0, ((ViewGroup) viewer.findViewById(R.id.pageContainer)).getChildCount());
    }
}
