/*
 * Extracts audio and video from an MPEG program stream. The caller invokes read repeatedly, and
 * each call handles one unit. When the input length is known, a DurationReader first scans for the
 * duration. A seek map is then published once. After that, pack and system headers are skipped and
 * each PES packet is routed by stream id to a PesReader, which parses header and timestamps and
 * passes the payload to a stream-type PayloadReader. A single TimestampConverter is shared by all
 * readers and is reset on seek when needed.
 */
package app;

import android.util.SparseArray;

import com.fentavio.storyly.exoplayer2.common.ParserException;

import java.io.IOException;

public final class ProgramStreamReader implements StreamExtractor {
    /**
     * One reader per stream id (the low byte of the start code), created lazily on the first
     * packet of each recognised stream.
     */
    private final SparseArray<PesReader> pesPayloadReaders;
    /**
     * Scratch buffer shared by every read: it holds 4-byte start codes, short header fields and
     * whole PES packets, and is reset to each packet's length before the packet is read.
     */
    private final ParsableBytes psPayloadReadBytesScratch;
    private final DurationReader psSniffer;
    private final TimestampConverter timestampAdjuster;
    /**
     * foundAudio, foundVideo and pesStartPosition bound how far the input is searched for new
     * streams; once skipping is set, that search ends for good.
     */
    private boolean foundAudio;
    private boolean foundVideo;
    private boolean skipping;
    /**
     * Guards the one-time seek map setup in maybeStartReader.
     */
    private boolean started;
    private StreamOutput output;
    private long pesStartPosition;
    private ProgramStreamSeeker activeReader;

    static {
        new ReaderFactory();
    }

    public ProgramStreamReader() {
        this(new TimestampConverter(0L));
    }
    public ProgramStreamReader(final TimestampConverter timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        this.psPayloadReadBytesScratch = new ParsableBytes(4096);
        this.pesPayloadReaders = new SparseArray<>();
        this.psSniffer = new DurationReader();
    }
    /**
     * Factory form that returns one fresh extractor in an array.
     */
    static StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new ProgramStreamReader()};
    }

    @Override
    public boolean sniff(final StreamInput input) throws IOException {
        // Peeks the 14 fixed bytes of a pack header without consuming input, so a failed sniff
        // leaves the read position unchanged.
        final byte[] array = new byte[14];
        input.peekFully(array, 0, 14);
        // pack header start code
        if (442 != (((array[0] & 0xFF) << 24) | ((array[1] & 0xFF) << 16) | ((array[2] & 0xFF) << 8) | (array[3] & 0xFF))) {
            return false;
        }
        // marker bits of the pack header
        if ((array[4] & 0xC4) != 0x44) {
            return false;
        }
        // Each check tests fixed marker bits in the header's clock and rate fields; any mismatch
        // rejects the input before stuffing is examined.
        if ((array[6] & 0x4) != 0x4) {
            return false;
        }
        if ((array[8] & 0x4) != 0x4) {
            return false;
        }
        if ((array[9] & 0x1) != 0x1) {
            return false;
        }
        if ((array[12] & 0x3) != 0x3) {
            return false;
        }
        // skip the stuffing bytes and expect the next start code prefix
        input.advancePeekPosition(array[13] & 0x7);
        input.peekFully(array, 0, 3);
        // Only the low 3 bits of byte 13 count as stuffing, so at most 7 bytes are skipped. The
        // sniff succeeds only if the next 3 bytes are exactly 00 00 01.
        return 1 == (((array[0] & 0xFF) << 16) | ((array[1] & 0xFF) << 8) | (array[2] & 0xFF));
    }

    @Override
    public void init(final StreamOutput output) {
        this.output = output;
    }

    @Override
    public void seek(final long position, final long timeUs) {
        // The converter is reset to timeUs when its offset still holds the -9223372036854775807
        // sentinel. It is also reset when its first sample time is known, non-zero and different
        // from timeUs. For example, with a first sample time of 5000, a seek to 5000 keeps the
        // offset, while a seek to 0 resets it.
        boolean resetTimestampAdjuster = this.timestampAdjuster.getOffsetUs() == -9223372036854775807L;
        if (!resetTimestampAdjuster) {
            final long firstSampleTimeUs = this.timestampAdjuster.getFirstSampleTimeUs();
            resetTimestampAdjuster = firstSampleTimeUs != -9223372036854775807L && firstSampleTimeUs != 0L
                    && firstSampleTimeUs != timeUs;
        }
        if (resetTimestampAdjuster) {
            this.timestampAdjuster.reset(timeUs);
        }
        // The seeker gets the new target, and read then defers to it for as long as it reports
        // seeking.
        if (this.activeReader != null) {
            this.activeReader.setSeekTargetUs(timeUs);
        }
        // Every PES reader clears its DTS state and resets its payload reader, so timestamps after
        // the seek prime the converter afresh.
        for (int i = 0; i < this.pesPayloadReaders.size(); ++i) {
            this.pesPayloadReaders.valueAt(i).seek();
        }
    }

    @Override
    public int read(final StreamInput input, final SeekPosition seekPosition) throws IOException {
        // init must have supplied the output before the first read; otherwise this check fails.
        StateAssertions.checkStateNotNull(this.output);
        final long inputLength = input.getLength();
        final boolean canReadDuration = inputLength != -1L;
        // With a known length, the DurationReader handles every call until it reports finished,
        // returning its own result and possibly a seek position. When the length is unknown (-1),
        // this phase is skipped entirely.
        if (canReadDuration && !this.psSniffer.isDurationReadFinished()) {
            return this.psSniffer.readDuration(input, seekPosition);
        }
        // Runs only after the duration phase, so the seek map reflects whatever duration was
        // found.
        this.maybeStartReader(inputLength);
        if (this.activeReader != null && this.activeReader.isSeeking()) {
            return this.activeReader.handlePendingSeek(input, seekPosition);
        }
        // Peeking restarts at the read position on each call; bytesRemaining is then the unread
        // length, or -1 when the total length is unknown.
        input.resetPeekPosition();
        long bytesRemaining;
        if (inputLength != -1L) {
            bytesRemaining = inputLength - input.getPeekPosition();
        } else {
            bytesRemaining = -1L;
        }
        // Fewer than 4 bytes cannot hold a start code, so the stream ends (-1).
        if (bytesRemaining != -1L && bytesRemaining < 4L) {
            return -1;
        }
        // The true flag allows end of input here, turning it into a false result and end of stream
        // rather than an exception.
        if (!input.peekFully(this.psPayloadReadBytesScratch.getData(), 0, 4, true)) {
            return -1;
        }
        this.psPayloadReadBytesScratch.setPosition(0);
        final int nextStartCode = this.psPayloadReadBytesScratch.readInt();
        // end code
        if (nextStartCode == 441) {
            return -1;
        }
        // pack header: skip it together with its stuffing bytes
        if (nextStartCode == 442) {
            // The 10 bytes after the start code are peeked; index 9 is byte 13 of the pack header,
            // whose low 3 bits count stuffing. For example, low bits of 2 skip 14 + 2 = 16 bytes.
            input.peekFully(this.psPayloadReadBytesScratch.getData(), 0, 10);
            this.psPayloadReadBytesScratch.setPosition(9);
            input.skipFully((this.psPayloadReadBytesScratch.readUnsignedByte() & 0x7) + 14);
            return 0;
        }
        // system header: skip it
        if (nextStartCode == 443) {
            // The 2 bytes after the start code give the remaining header length, and 6 adds the
            // start code and the length field itself; a length of 12 skips 18 bytes.
            input.peekFully(this.psPayloadReadBytesScratch.getData(), 0, 2);
            this.psPayloadReadBytesScratch.setPosition(0);
            input.skipFully(this.psPayloadReadBytesScratch.readUnsignedShort() + 6);
            return 0;
        }
        // not a start code prefix: move on by one byte
        if ((nextStartCode & 0xFFFFFF00) >> 8 != 1) {
            input.skipFully(1);
            return 0;
        }
        final int streamId = nextStartCode & 0xFF;
        PesReader pesReader = this.pesPayloadReaders.get(streamId);
        // While not skipping, new stream ids may still get readers; once skipping, packets of
        // unknown ids are only skipped.
        if (!this.skipping) {
            if (pesReader == null) {
                PayloadReader payloadReader = null;
                // Id 189 gets the private stream reader, ids 0xC0–0xDF the audio reader and
                // 0xE0–0xEF the video reader. Other ids get no reader. Each newly found stream
                // moves pesStartPosition to the current position.
                if (streamId == 189) {
                    payloadReader = new PrivateStreamReader();
                    this.foundAudio = true;
                    this.pesStartPosition = input.getPosition();
                } else if ((streamId & 0xE0) == 0xC0) {
                    payloadReader = new AudioStreamReader();
                    this.foundAudio = true;
                    this.pesStartPosition = input.getPosition();
                } else if ((streamId & 0xF0) == 0xE0) {
                    payloadReader = new VideoStreamReader();
                    this.foundVideo = true;
                    this.pesStartPosition = input.getPosition();
                }
                if (payloadReader != null) {
                    // Tracks are created on the output as soon as the reader exists, identified
                    // from the stream id with 256 as the second argument.
                    payloadReader.createTracks(this.output, new PayloadReaders.TrackIdGenerator(streamId, 256));
                    pesReader = new PesReader(payloadReader, this.timestampAdjuster);
                    this.pesPayloadReaders.put(streamId, pesReader);
                }
            }
            long maxSearchPosition;
            // With both audio and video found, the search for further streams stops 8192 bytes
            // past the latest new stream; otherwise it stops after 1048576 bytes. For example,
            // audio found at 2000 after video makes the limit 10192. endTracks is called once,
            // because skipping stays true afterwards.
            if (this.foundAudio && this.foundVideo) {
                maxSearchPosition = this.pesStartPosition + 8192L;
            } else {
                maxSearchPosition = 1048576L;
            }
            if (input.getPosition() > maxSearchPosition) {
                this.skipping = true;
                this.output.endTracks();
            }
        }
        input.peekFully(this.psPayloadReadBytesScratch.getData(), 0, 2);
        this.psPayloadReadBytesScratch.setPosition(0);
        // The 16-bit PES length plus 6 bytes for the start code and the length field gives the
        // whole packet size, e.g. 2000 becomes 2006.
        final int payloadLength = this.psPayloadReadBytesScratch.readUnsignedShort() + 6;
        if (pesReader == null) {
            input.skipFully(payloadLength);
        } else {
            // The whole packet, start code included, is read into the buffer, and position 6 is
            // the first byte after the length field.
            this.psPayloadReadBytesScratch.reset(payloadLength);
            input.readFully(this.psPayloadReadBytesScratch.getData(), 0, payloadLength);
            this.psPayloadReadBytesScratch.setPosition(6);
            pesReader.consume(this.psPayloadReadBytesScratch);
            // Restoring the limit to full capacity lets the next call's fixed-size peeks write
            // into the buffer again.
            this.psPayloadReadBytesScratch.setLimit(this.psPayloadReadBytesScratch.capacity());
        }
        return 0;
    }

    /**
     * Called on every read but acts only once. A duration other than the sentinel gives a seekable
     * map backed by ProgramStreamSeeker; otherwise the map is unseekable and carries the sentinel
     * duration.
     */
    private void maybeStartReader(final long inputLength) {
        if (!this.started) {
            this.started = true;
            if (this.psSniffer.getDurationUs() != -9223372036854775807L) {
                this.activeReader = new ProgramStreamSeeker(this.psSniffer.getTimestampAdjuster(), this.psSniffer.getDurationUs(), inputLength);
                this.output.setSeekMap(this.activeReader.getSeekMap());
            } else {
                this.output.setSeekMap(new SeekIndex.Unseekable(this.psSniffer.getDurationUs()));
            }
        }
    }

    @Override
    public void release() {
    }

    /**
     * Parses one PES packet's header and timestamps and brackets the payload with packetStarted
     * and packetFinished on its PayloadReader. dtsRead persists across packets, so the DTS feeds
     * the converter only once until the next seek.
     */
    static final class PesReader {
        private final BitReader pesBitArray;
        private final PayloadReader payloadReader;
        private final TimestampConverter timestampAdjuster;
        private boolean dtsRead;
        private boolean hasDts;
        private int headerLength;
        private long pts;
        private boolean ptsSet;
        public PesReader(final PayloadReader payloadReader, final TimestampConverter timestampAdjuster) {
            this.payloadReader = payloadReader;
            this.timestampAdjuster = timestampAdjuster;
            // Holds the 3 fixed header bytes, and after that the optional header data, up to 64
            // bytes at a time.
            this.pesBitArray = new BitReader(new byte[64]);
        }

        public void seek() {
            this.dtsRead = false;
            this.payloadReader.seek();
        }

        public void consume(final ParsableBytes list) throws ParserException {
            // Reads the 3 bytes after the length field, then the number of header-data bytes they
            // announce, which leaves the list positioned at the payload.
            list.readBytes(this.pesBitArray.data, 0, 3);
            this.pesBitArray.setPosition(0);
            this.parseHeader();
            list.readBytes(this.pesBitArray.data, 0, this.headerLength);
            this.pesBitArray.setPosition(0);
            this.parseTimestamps();
            this.payloadReader.packetStarted(this.pts, 4);
            this.payloadReader.consume(list);
            this.payloadReader.packetFinished();
        }

        private void parseHeader() {
            // Skips the first flags byte, takes the PTS and DTS flags from the top of the second,
            // skips its other 6 bits, and reads the header data length from the third.
            this.pesBitArray.skipBits(8);
            this.ptsSet = this.pesBitArray.readBit();
            this.hasDts = this.pesBitArray.readBit();
            this.pesBitArray.skipBits(6);
            this.headerLength = this.pesBitArray.readBits(8);
        }

        private void parseTimestamps() {
            // Cleared first, so a packet without a PTS reports 0.
            this.pts = 0L;
            if (this.ptsSet) {
                // 33-bit timestamps split into 3, 15 and 15 bits with marker bits in between
                this.pesBitArray.skipBits(4);
                final long ptsHigh = this.pesBitArray.readBits(3);
                this.pesBitArray.skipBits(1);
                final long ptsMiddle = (long) this.pesBitArray.readBits(15) << 15;
                this.pesBitArray.skipBits(1);
                final long ptsLow = this.pesBitArray.readBits(15);
                this.pesBitArray.skipBits(1);
                // The DTS only primes the converter, once after creation or a seek, and its
                // adjusted value is discarded.
                if (!this.dtsRead && this.hasDts) {
                    this.pesBitArray.skipBits(4);
                    final long dtsHigh = this.pesBitArray.readBits(3);
                    this.pesBitArray.skipBits(1);
                    final long dtsMiddle = (long) this.pesBitArray.readBits(15) << 15;
                    this.pesBitArray.skipBits(1);
                    final int dtsLow = this.pesBitArray.readBits(15);
                    this.pesBitArray.skipBits(1);
                    this.timestampAdjuster.adjustTimestamp((dtsHigh << 30) | dtsMiddle | (long) dtsLow);
                    this.dtsRead = true;
                }
                // The pieces are joined as high<<30 | middle<<15 | low; for example, pieces 1, 0
                // and 5 give 1073741829 before adjustment.
                this.pts = this.timestampAdjuster.adjustTimestamp((ptsHigh << 30) | ptsMiddle | ptsLow);
            }
        }
    }
}
