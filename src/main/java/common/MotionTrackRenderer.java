/*
 * ExoPlayer renderer that turns camera-motion samples into three-float vectors for a
 * CameraMotionListener supplied by a player message. render reads samples up to 100 ms past the
 * playback position, parses each 16-byte sample and reports it with its time minus the stream
 * offset. Position resets and disabling send the listener a reset. It holds no decoder, so isReady
 * is always true, and it ends once the stream has been read to the end.
 */
package common;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

import java.nio.ByteBuffer;

public final class MotionTrackRenderer extends BaseRenderer {
    private CameraMotionListener cameraMotionListener;
    private final DecoderInputBuffer inputBuffer = new DecoderInputBuffer(1);
    /**
     * Timestamp of the last sample read. It is reset to Long.MIN_VALUE on a position reset, so the
     * read-ahead loop starts reading at once.
     */
    private long lastTimeUs;
    private final ParsableByteArray scratchBuffer = new ParsableByteArray();
    private long startOffsetUs;

    @Override
    public boolean isReady() {
        return true;
    }

    public MotionTrackRenderer() {
        super(6);
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererCapabilities.create(4) : RendererCapabilities.create(0);
    }

    @Override
    public void handleMessage(int i, Object obj) throws ExoPlaybackException {
        // Message type 8 installs the listener, or clears it when the value is null; all other
        // types go to BaseRenderer.
        if (i == 8) {
            this.cameraMotionListener = (CameraMotionListener) obj;
        } else {
            super.handleMessage(i, obj);
        }
    }

    @Override
    protected void onStreamChanged(Format[] formats, long positionUs, long offsetUs) {
        // Sample timestamps include this offset, and it is subtracted before times are reported.
        this.startOffsetUs = offsetUs;
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        this.lastTimeUs = Long.MIN_VALUE;
        notifyListener();
    }

    @Override
    protected void onDisabled() {
        notifyListener();
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead up to 100 ms of motion samples.
        while (!hasReadStreamToEnd() && this.lastTimeUs < 100000 + positionUs) {
            this.inputBuffer.clear();
            // -4 signals that a sample was read into the buffer.
            if (readSource(getFormatHolder(), this.inputBuffer, 0) == -4) {
                if (this.inputBuffer.isEndOfStream()) {
                    break;
                }
                // This is updated even when no listener is set or the sample is decode-only, so
                // the read-ahead bound still advances.
                this.lastTimeUs = this.inputBuffer.timeUs;
                if (this.cameraMotionListener != null && !this.inputBuffer.isDecodeOnly()) {
                    // flip sets the limit to the bytes written, so remaining() equals the sample
                    // size checked by parseVector.
                    this.inputBuffer.flip();
                    float[] vector = parseVector(Util.castNonNull(this.inputBuffer.data));
                    if (vector != null) {
                        Util.castNonNull(this.cameraMotionListener).onCameraMotion(this.lastTimeUs - this.startOffsetUs, vector);
                    }
                }
            } else {
                // Any result other than a read sample ends this call, and reading resumes on the
                // next render.
                return;
            }
        }
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    /**
     * Accepts only 16-byte samples: it skips the first 4 bytes and reads three little-endian
     * floats from bytes 4–7, 8–11 and 12–15. Any other size returns null and the sample is
     * dropped. Because it reads through buffer.array(), the buffer must be array-backed.
     */
    private float[] parseVector(ByteBuffer buffer) {
        if (buffer.remaining() != 16) {
            return null;
        }
        this.scratchBuffer.reset(buffer.array(), buffer.limit());
        this.scratchBuffer.setPosition(buffer.arrayOffset() + 4);
        float[] components = new float[3];
        for (int i = 0; i < 3; i++) {
            components[i] = Float.intBitsToFloat(this.scratchBuffer.readLittleEndianInt());
        }
        return components;
    }

    private void notifyListener() {
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }
}
