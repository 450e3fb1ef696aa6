/*
 * Parses Ogg page headers from an ExoPlayer ExtractorInput. skipToPageHeader moves the read
 * position to the next capture pattern. populate then peeks the fixed 27-byte header and the
 * segment table without consuming input, and fills the public fields. Callers read those fields
 * after a true return.
 */
package o;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

final class OggPageHeader {
    public int headerSize;
    public int payloadSize;
    public int revision;
    public int segmentCount;
    public long granulePosition;
    /**
     * Sized 255 because the segment count is an unsigned byte; only the first segmentCount entries
     * belong to the current page.
     */
    public final int[] segmentSizes = new int[255];
    private final ParsableByteArray scratch = new ParsableByteArray(255);

    public void reset() {
        this.revision = 0;
        this.granulePosition = 0;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
    }

    public boolean skipToPageHeader(ExtractorInput input) throws IOException {
        return skipToPageHeader(input, -1L);
    }

    public boolean skipToPageHeader(ExtractorInput input, long limit) throws IOException {
        // Requires that no peek is outstanding, because the scan peeks from the peek position but
        // tests limits against the read position.
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        this.scratch.reset(4);
        // Peek ahead one byte at a time until the page capture pattern is found
        while ((limit == -1L || input.getPosition() + 4L < limit)
                && ExtractorUtil.peekFullyQuietly(input, this.scratch.getData(), 0, 4, true)) {
            this.scratch.setPosition(0);
            // Matches the capture pattern read as a big-endian int. On a miss, the scan
            // advances by one byte.
            if (this.scratch.readUnsignedInt() == 1332176723L) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // No pattern found: skip the remaining input up to the limit
        while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        // Reset comes first because payloadSize is summed from zero below.
        reset();
        this.scratch.reset(27);
        // The 27 bytes hold the pattern (4), the version (1), one more byte (1), the granule
        // position (8), three skipped 4-byte fields (12) and the segment count (1).
        if (!ExtractorUtil.peekFullyQuietly(input, this.scratch.getData(), 0, 27, quiet) || this.scratch.readUnsignedInt() != 1332176723L) {
            return false;
        }
        if (this.scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        this.revision = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        this.scratch.skipBytes(4);
        this.scratch.skipBytes(4);
        this.scratch.skipBytes(4);
        this.segmentCount = this.scratch.readUnsignedByte();
        // Example: a segment count of 3 gives a header size of 30 bytes.
        this.headerSize = this.segmentCount + 27;
        this.scratch.reset(this.segmentCount);
        if (!ExtractorUtil.peekFullyQuietly(input, this.scratch.getData(), 0, this.segmentCount, quiet)) {
            return false;
        }
        // Example: segment sizes 255, 255 and 10 give a payload of 520 bytes. On an earlier false
        // return, the fields set so far keep their partial values.
        for (int i = 0; i < this.segmentCount; i++) {
            this.segmentSizes[i] = this.scratch.readUnsignedByte();
            this.payloadSize += this.segmentSizes[i];
        }
        return true;
    }
}
