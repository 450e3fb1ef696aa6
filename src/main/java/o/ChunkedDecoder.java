/*
 * Parses a packet stream whose first packets carry headers, then sizes each payload packet.
 * readHeaders builds StreamMetadata and the output format from the first packet, swaps in a seek
 * table when one arrives, and stops at the first packet whose first byte is 0xFF. After that,
 * preparePayload turns each such packet into a sample count taken from its frame header.
 * StreamState is created with the seek table and handed to the base reader as the seeker; it needs
 * setPosition before createSeekIndex. reset with resetHeaders drops both, so headers are parsed
 * again.
 */
package o;

import java.util.Arrays;

final class ChunkedDecoder extends PacketStreamReader {
    /**
     * Null until the first header packet; replaced by a copy carrying the seek table once one is
     * read.
     */
    private StreamMetadata tabView;
    /**
     * Null unless a seek-table packet has been seen.
     */
    private StreamState state;

    static final class StreamState implements StreamSeeker {
        private StreamMetadata tabView;
        private StreamMetadata.SeekTable header;
        private long position;
        private long offset;

        public StreamState(StreamMetadata view, StreamMetadata.SeekTable header) {
            this.tabView = view;
            this.header = header;
            // -1 in both fields means unset.
            position = -1;
            offset = -1;
        }

        public void setPosition(long position) {
            this.position = position;
        }

        @Override
        public long read(StreamInput input) {
            long offset = this.offset;
            if (offset >= 0) {
                this.offset = -1;
                // Encodes a pending target as -(target+2) so it never collides with -1: target 0
                // gives -2, target 100 gives -102. The field is cleared first, so each target is
                // reported once.
                return -(offset + 2);
            }
            return -1;
        }

        @Override
        public void startSeek(long offset) {
            // Stores the sampleNumbers entry chosen by a floor binary search for the requested
            // value; read reports it next.
            this.offset = header.sampleNumbers[SearchUtils.binarySearchFloor(header.sampleNumbers, offset, true, true)];
        }

        @Override
        public SeekIndex createSeekIndex() {
            // Fails unless readHeaders has passed the stream position in through setPosition.
            Checks.checkState(position != -1);
            return new MetadataSeekIndex(tabView, position);
        }
    }

    public static boolean isValidHeader(PacketData ref) {
        // Needs five bytes, one for the byte check and four for the int. && stops reading at the
        // first mismatch, and each read advances the packet.
        return ref.bytesLeft() >= 5 &&
                ref.readUnsignedByte() == 127 &&
                ref.readUnsignedInt() == 1179402563;
    }

    @Override
    protected void reset(boolean resetHeaders) {
        super.reset(resetHeaders);
        if (resetHeaders) {
            tabView = null;
            state = null;
        }
    }

    private static boolean isMarker(byte[] data) {
        return data[0] == -1;
    }

    @Override
    protected long preparePayload(PacketData ref) {
        if (isMarker(ref.getData())) {
            return readValue(ref);
        }
        return -1;
    }

    @Override
    protected boolean readHeaders(PacketData ref, long position, PacketStreamReader.SetupData setupData) {
        byte[] data = ref.getData();
        StreamMetadata tabView = this.tabView;
        if (tabView == null) {
            this.tabView = new StreamMetadata(data, 17);
            setupData.format = this.tabView.buildFormat(Arrays.copyOfRange(data, 9, ref.limit()), null);
            return true;
        } else if ((data[0] & 127) == 3) {
            StreamMetadata.SeekTable seekTable = SeekTableReader.read(ref);
            StreamMetadata updated = tabView.withSeekTable(seekTable);
            this.tabView = updated;
            this.state = new StreamState(updated, seekTable);
            return true;
        } else if (!isMarker(data)) {
            return true;
        } else {
            // The first 0xFF packet ends header parsing by returning false; the seeker is attached
            // only if a seek table was seen.
            StreamState current = this.state;
            if (current != null) {
                current.setPosition(position);
                setupData.seeker = this.state;
            }
            return false;
        }
    }

    // Reads the block size from the frame header, then rewinds the packet.
    private static int readValue(PacketData ref) {
        // High nibble of byte 2: 0x6A gives 6.
        int key = (ref.getData()[2] & 255) >> 4;
        if (key == 6 || key == 7) {
            // Keys 6 and 7 skip four bytes and one UTF-8 style encoded long, whose value is
            // discarded, so the block size is read from past them.
            ref.skipBytes(4);
            ref.readUtf8EncodedLong();
        }
        int result = FrameHeaderReader.readBlockSizeSamples(ref, key);
        ref.setPosition(0);
        return result;
    }
}
