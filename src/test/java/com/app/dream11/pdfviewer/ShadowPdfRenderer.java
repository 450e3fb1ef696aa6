/*
 * Replaces PdfRenderer and its Page under Robolectric so that the viewer runs without native
 * rendering. The constructor reads the whole file descriptor, checks the %PDF- header and records
 * a width and height for each page object with a MediaBox, in file order. getPageCount and
 * openPage work from that list. Each ShadowPage keeps its renderer and index and asks the
 * renderer's shadow for its size, while render only fills the bitmap white. close does nothing on
 * either class, since nothing is held open.
 */
package com.app.dream11.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test stand-in for the device's PDF engine (PdfRenderer's native pdfium part does not run under
 * Robolectric): reads the page objects and their MediaBox sizes from the file, and renders each page
 * as a white sheet of its size.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Matches a /Type /Page object (the lookahead skips /Pages) followed, with no '>' in between,
     * by a four-number MediaBox; groups 1 to 4 are x0, y0, x1 and y1.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*([\\d.]+)\\s+([\\d.]+)\\s+([\\d.]+)\\s+([\\d.]+)\\s*\\]");

    @RealObject
    private PdfRenderer realRenderer;
    /**
     * Holds one {width, height} per matched page, in match order; an empty list means zero pages.
     */
    private final List<int[]> pageSizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(input.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // ISO-8859-1 maps every byte to one char, so binary content cannot break the decoding.
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        // Any input without the PDF header throws IOException, so the caller's error path runs.
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            // Width is x1 - x0, rounded: for [0 0 842 595] it is 842, and the height is 595 - 0 =
            // 595.
            int width = Math.round(Float.parseFloat(page.group(3)) - Float.parseFloat(page.group(1)));
            int height = Math.round(Float.parseFloat(page.group(4)) - Float.parseFloat(page.group(2)));
            pageSizes.add(new int[]{width, height});
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Builds the real Page by reflection, so ShadowPage's __constructor__ receives this
        // renderer and the index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /**
     * Used only by ShadowPage; an index past the last page throws IndexOutOfBoundsException.
     */
    int[] sizeOf(int index) {
        return pageSizes.get(index);
    }

    /** A page of the stand-in renderer. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PdfRenderer owner;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = renderer;
            this.index = index;
        }

        private int[] size() {
            // Shadow.extract yields the owner's ShadowPdfRenderer, so every size comes from the
            // list built when the renderer was constructed.
            return ((ShadowPdfRenderer) Shadow.extract(owner)).sizeOf(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size()[0];
        }

        @Implementation
        protected int getHeight() {
            return size()[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // Only the colour is set; clip, transform and mode are ignored, so the bitmap size the
            // caller chose is what the tests measure.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
