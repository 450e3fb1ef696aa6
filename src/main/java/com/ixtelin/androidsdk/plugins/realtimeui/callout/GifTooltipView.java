/*
 * Decodes an animated image with Movie and redraws it every frame, picking the frame from the time
 * elapsed. setMovie must succeed before anything is drawn.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/** Plays a GIF (the swipe-gesture animation) in a loop, scaled to the view's size. */
class GifTooltipView extends View {
    private Movie movie;
    private long start;

    GifTooltipView(Context context) {
        super(context);
        // Draws on a software layer, which Movie needs.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The stream is always closed, even when decoding throws; a null decode turns into an
     * IOException, and the previous movie is replaced by null.
     */
    void setMovie(InputStream stream) throws IOException {
        try {
            movie = Movie.decodeStream(stream);
        } finally {
            stream.close();
        }
        if (movie == null) {
            throw new IOException("not a GIF");
        }
        start = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (start == 0) {
            start = now;
        }
        // A zero-length image loops every 1000 ms; 2500 ms after the first frame with a 1000 ms
        // duration, frame time 500 is shown.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - start) % duration));
        canvas.save();
        // Width and height scale separately, so the image is stretched to fill the view.
        canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Asks for the next frame at once, so the view keeps redrawing for as long as it is drawn.
        invalidate();
    }
}
