/*
 * Groups TrueHD samples into batches of up to 16 and reports one metadata entry per batch, using
 * the first sample's timestamp and flags, the summed sizes and the last appended offset.
 * readSyncHeader must find a sync frame before appendSample has any effect, and reset clears both
 * that state and the queue. flushSamples sends out a partial batch.
 */
package o;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

public final class TrueHdSampleBuffer {

  private final byte[] sampleHeader;

  private boolean hasSyncHeader;
  private int queuedCount;
  private long firstTimestamp;
  private int flags;
  private int accumulatedSize;
  private int expectedOffset;

  public TrueHdSampleBuffer() {
    sampleHeader = new byte[10];
  }

  public void reset() {
    hasSyncHeader = false;
    queuedCount = 0;
  }

  public void readSyncHeader(ExtractorInput input) throws IOException {
    if (hasSyncHeader) {
      return;
    }

    input.peekFully(sampleHeader, 0, 10);
    input.resetPeekPosition();
    // A zero sample count means the peeked bytes are not a sync frame, so appends keep being
    // dropped until a later call finds one.
    if (Ac3Util.parseTrueHdSyncframeAudioSampleCount(sampleHeader) == 0) {
      return;
    }
    hasSyncHeader = true;
  }

  public void appendSample(TrackOutput output, long timeUs,
      int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    Assertions.checkState(expectedOffset <= offset + size,
        "TrueHD chunk samples must be contiguous in the sample queue.");
    if (!hasSyncHeader) {
      return;
    }

    if (queuedCount++ == 0) {
      this.firstTimestamp = timeUs;
      this.flags = flags;
      this.accumulatedSize = 0;
    }
    accumulatedSize += size;
    expectedOffset = offset;

    // Example: the 16th append triggers one metadata call that covers all 16 sizes, and
    // queuedCount returns to 0.
    if (queuedCount >= 16) {
      flushSamples(output, cryptoData);
    }
  }

  public void flushSamples(TrackOutput output, TrackOutput.CryptoData cryptoData) {
    if (queuedCount > 0) {
      output.sampleMetadata(firstTimestamp, flags, accumulatedSize, expectedOffset, cryptoData);
      queuedCount = 0;
    }
  }
}
