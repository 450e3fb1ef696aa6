package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small replacement for Android-Image-Cropper's CropImageView (the library is not served): shows an
 * image loaded from a Uri with a crop window over it, lets a drag move the window, rotates by
 * multiples of 90 degrees and saves the cropped part of the (rotated) image to an output Uri.
 * Only the members the app calls, with the listener shapes the app implements.
 */
public class CropImageView extends ImageView {

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropResult result);
    }

    public interface OnSetCropOverlayReleasedListener {
        void onCropOverlayReleased(Rect rect);
    }

    /** Outcome of a saveCroppedImageAsync call (the app reads whether it succeeded). */
    public static class CropResult {
        private final Exception error;

        /**
         * Only the error is kept; the uri and crop rect are dropped, unlike the library's
         * CropResult, which hands them to the listener.
         */
        CropResult(Uri uri, Exception error, Rect cropRect) {
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint windowPaint = new Paint();

    private Bitmap source;
    private int rotation;
    /** Crop window in the coordinates of the rotated image. */
    private Rect cropRect;
    private float lastX;
    private float lastY;

    private OnSetImageUriCompleteListener imageUriCompleteListener;
    private OnCropImageCompleteListener cropImageCompleteListener;
    private OnSetCropOverlayReleasedListener overlayReleasedListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(3f);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        imageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageCompleteListener = listener;
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        overlayReleasedListener = listener;
    }

    /** Decodes the image off the main thread, then shows it with the window over all of it. */
    public void setImageUriAsync(final Uri uri) {
        WORKER.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // The image is decoded at full size with no EXIF orientation applied, unlike the
                // library, which samples large images down and turns them upright from their EXIF
                // data.
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    error = new IllegalArgumentException("Not an image: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            final Bitmap loaded = bitmap;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (loaded != null) {
                    source = loaded;
                    rotation = 0;
                    showRotated();
                }
                if (imageUriCompleteListener != null) {
                    imageUriCompleteListener.onSetImageUriComplete(failure);
                }
            });
        });
    }

    /** Turns the image by degrees (a multiple of 90); the window is reset to the whole image. */
    public void rotateImage(int degrees) {
        // The window is reset here, unlike the library, which turns the crop window along with the
        // image.
        rotation = ((rotation + degrees) % 360 + 360) % 360;
        if (source != null) {
            showRotated();
        }
    }

    /** The crop window in image pixels; a rect is clipped to the image, an empty result is refused. */
    public void setCropRect(Rect rect) {
        Bitmap shown = rotated();
        if (shown == null || rect == null) {
            return;
        }
        Rect clipped = new Rect(rect);
        if (clipped.intersect(0, 0, shown.getWidth(), shown.getHeight()) && !clipped.isEmpty()) {
            cropRect = clipped;
            invalidate();
        }
    }

    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    /** Crops off the main thread, writes a PNG (or JPEG for .jpg names) to outputUri, then reports. */
    public void saveCroppedImageAsync(final Uri outputUri) {
        final Bitmap shown = rotated();
        final Rect rect = getCropRect();
        WORKER.execute(() -> {
            Exception error = null;
            try {
                if (shown == null || rect == null) {
                    throw new IllegalStateException("No image to crop");
                }
                Bitmap cropped = Bitmap.createBitmap(shown, rect.left, rect.top, rect.width(), rect.height());
                String path = String.valueOf(outputUri.getLastPathSegment()).toLowerCase();
                // The format comes from the file name here; the library's one-argument save always
                // writes JPEG at quality 90.
                Bitmap.CompressFormat format = path.endsWith(".jpg") || path.endsWith(".jpeg")
                        ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
                try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                    cropped.compress(format, 90, out);
                }
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(outputUri, error, rect);
            mainHandler.post(() -> {
                if (cropImageCompleteListener != null) {
                    cropImageCompleteListener.onCropImageComplete(result);
                }
            });
        });
    }

    /**
     * A drag only moves the window here; the library's overlay also resizes it from its edges and
     * corners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap shown = rotated();
        if (shown == null || cropRect == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        float toImage = Math.max(shown.getWidth() / (float) getWidth(), shown.getHeight() / (float) getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round((event.getX() - lastX) * toImage);
                int dy = Math.round((event.getY() - lastY) * toImage);
                dx = Math.max(-cropRect.left, Math.min(dx, shown.getWidth() - cropRect.right));
                dy = Math.max(-cropRect.top, Math.min(dy, shown.getHeight() - cropRect.bottom));
                cropRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (overlayReleasedListener != null) {
                    overlayReleasedListener.onCropOverlayReleased(getCropRect());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap shown = rotated();
        if (shown == null || cropRect == null) {
            return;
        }
        RectF window = new RectF(cropRect);
        getImageMatrix().mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        // Only a white outline is drawn; the library's overlay also shades the image outside the
        // window.
        canvas.drawRect(window, windowPaint);
    }

    private Bitmap rotated() {
        if (source == null || rotation == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void showRotated() {
        Bitmap shown = rotated();
        // The window starts over the whole image, unlike the library, which insets it by a padding
        // ratio by default.
        cropRect = new Rect(0, 0, shown.getWidth(), shown.getHeight());
        setImageBitmap(shown);
    }
}
