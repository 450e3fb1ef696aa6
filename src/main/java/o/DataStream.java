/*
 * Declares a stream that reports readiness, rethrows pending I/O errors, reads into an ExoPlayer
 * format holder or decoder buffer, and skips data.
 */
package o;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface DataStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i);

    int skipData(long j);
}
