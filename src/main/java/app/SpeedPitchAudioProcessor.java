/*
 * Changes the speed, pitch and sample rate of 16-bit PCM audio through a TimeStretcher. configure
 * records the requested formats, and flush applies them, building a new stretcher when settings
 * changed or clearing the existing one. queueInput feeds shorts into the stretcher, and getOutput
 * drains them into a reused direct buffer. The input and output byte counts let scaleTimeUs map
 * media time to output time. configure and flush must run before queueInput receives data, or no
 * stretcher exists.
 */
package app;

import com.fentavio.storyly.exoplayer2.core.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedPitchAudioProcessor implements AudioProcessor
{
    /**
     * Grows only when the stretcher has more output than fits, and is otherwise reused;
     * shortOutputBuffer is its short view.
     */
    private ByteBuffer directOutputBuffer;
    private long inputBytes;
    private AudioProcessor.AudioFormat inputAudioFormat;
    private boolean inputEnded;
    private long outputBytes;
    private ByteBuffer outputBuffer;
    /**
     * -1 makes configure keep the input sample rate.
     */
    private int outputSampleRate;
    /**
     * Set by configure and copied into activeOutputFormat only when flush runs while active;
     * sonicInputFormat mirrors this for the input side.
     */
    private AudioProcessor.AudioFormat pendingOutputFormat;
    private float pitch;
    /**
     * Set when speed, pitch or format changes, so the next active flush builds a new stretcher
     * instead of clearing the old one.
     */
    private boolean needsNewStretcher;
    private TimeStretcher stretcher;
    private AudioProcessor.AudioFormat activeOutputFormat;
    private ShortBuffer shortOutputBuffer;
    private float speed;
    private AudioProcessor.AudioFormat sonicInputFormat;
    
    public SpeedPitchAudioProcessor() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputAudioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.sonicInputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.activeOutputFormat = AudioProcessor.AudioFormat.NOT_SET;
        final ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        this.shortOutputBuffer = (this.directOutputBuffer = emptyBuffer).asShortBuffer();
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.outputSampleRate = -1;
    }
    
    public final void setSpeed(final float speed) {
        if (this.speed != speed) {
            this.speed = speed;
            this.needsNewStretcher = true;
        }
    }
    
    public final void setPitch(final float pitch) {
        if (this.pitch != pitch) {
            this.pitch = pitch;
            this.needsNewStretcher = true;
        }
    }
    
    // Uses the measured input/output byte ratio once enough output exists, otherwise the plain speed factor
    public final long scaleTimeUs(final long timeUs) {
        // Below 1024 output bytes the measured ratio is not used. For example, with speed 1.5 and
        // timeUs 1000 the else branch returns 1500.
        if (this.outputBytes >= 1024L) {
            // Input still pending inside the stretcher is subtracted, so only consumed input is
            // compared with the output produced.
            final long processedInputBytes = this.inputBytes - Assertions.requireNotNull(this.stretcher).getPendingInputByteCount();
            if (this.activeOutputFormat.sampleRate == this.sonicInputFormat.sampleRate) {
                return MathUtil.scaleLargeValue(timeUs, processedInputBytes, this.outputBytes);
            }
            // When rates differ, each byte count is multiplied by the other format's rate so that
            // the ratio compares durations, not raw bytes.
            return MathUtil.scaleLargeValue(timeUs, processedInputBytes * this.activeOutputFormat.sampleRate, this.outputBytes * this.sonicInputFormat.sampleRate);
        }
        else {
            return (long)((double)this.speed * timeUs);
        }
    }
    
    @Override
    public final AudioProcessor.AudioFormat configure(final AudioProcessor.AudioFormat inputFormat) throws UnhandledAudioFormatException {
        // Only encoding 2 is handled, and this code reads it as 16-bit shorts; any other encoding
        // throws.
        if (inputFormat.encoding != 2) {
            throw new UnhandledAudioFormatException(inputFormat);
        }
        int sampleRate = this.outputSampleRate;
        if (sampleRate == -1) {
            sampleRate = inputFormat.sampleRate;
        }
        this.inputAudioFormat = inputFormat;
        // The output keeps the input's channel count and encoding, and only the sample rate may
        // differ.
        final AudioProcessor.AudioFormat pendingOutputFormat = new AudioProcessor.AudioFormat(sampleRate, inputFormat.channelCount, 2);
        this.pendingOutputFormat = pendingOutputFormat;
        this.needsNewStretcher = true;
        return pendingOutputFormat;
    }
    
    @Override
    public final boolean isActive() {
        // Inactive until configured. After that it is active if speed or pitch differs from 1 by
        // at least 0.0001 or the rates differ, so speed 1.00005 at an unchanged rate stays
        // inactive.
        return this.pendingOutputFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.pendingOutputFormat.sampleRate != this.inputAudioFormat.sampleRate);
    }
    
    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        // An empty buffer returns before the stretcher is required, so it needs no prior flush.
        if (!byteBuffer.hasRemaining()) {
            return;
        }
        final TimeStretcher stretcher = Assertions.requireNotNull(this.stretcher);
        final ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        // The short view has its own position, so after the add the byte buffer's position is
        // advanced by hand to mark all its bytes consumed.
        final int remaining = byteBuffer.remaining();
        this.inputBytes += remaining;
        stretcher.addInput(shortBuffer);
        ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
    }
    
    @Override
    public final void queueEndOfStream() {
        final TimeStretcher stretcher = this.stretcher;
        if (stretcher != null) {
            stretcher.endInput();
        }
        this.inputEnded = true;
    }
    
    @Override
    public final ByteBuffer getOutput() {
        final TimeStretcher stretcher = this.stretcher;
        if (stretcher != null) {
            final int outputSize = stretcher.getOutputSize();
            if (outputSize > 0) {
                // A new direct buffer in native byte order is allocated only when the current one
                // is too small. Otherwise both views are cleared and reused.
                if (this.directOutputBuffer.capacity() < outputSize) {
                    final ByteBuffer outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    this.shortOutputBuffer = (this.directOutputBuffer = outputBuffer).asShortBuffer();
                }
                else {
                    ((Buffer) this.directOutputBuffer).clear();
                    ((Buffer) this.shortOutputBuffer).clear();
                }
                stretcher.readOutput(this.shortOutputBuffer);
                this.outputBytes += outputSize;
                ((Buffer) this.directOutputBuffer).limit(outputSize);
                this.outputBuffer = this.directOutputBuffer;
            }
        }
        // Each output is handed out once; a later call returns EMPTY_BUFFER unless the stretcher
        // produced more.
        final ByteBuffer output = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return output;
    }
    
    @Override
    public final boolean isEnded() {
        if (this.inputEnded) {
            final TimeStretcher stretcher = this.stretcher;
            // Ended once input has ended and the stretcher, if any, has no output left to drain.
            if (stretcher == null || stretcher.getOutputSize() == 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void flush() {
        // Pending formats take effect only here, and only when the processor is active.
        if (this.isActive()) {
            this.sonicInputFormat = this.inputAudioFormat;
            this.activeOutputFormat = this.pendingOutputFormat;
            if (this.needsNewStretcher) {
                this.stretcher = new TimeStretcher(this.sonicInputFormat.sampleRate, this.sonicInputFormat.channelCount, this.speed, this.pitch, this.activeOutputFormat.sampleRate);
            }
            else {
                final TimeStretcher stretcher = this.stretcher;
                if (stretcher != null) {
                    stretcher.clear();
                }
            }
        }
        // Zeroed counters make scaleTimeUs fall back to the plain speed factor until 1024 new
        // output bytes exist.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }
    
    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputAudioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.sonicInputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.activeOutputFormat = AudioProcessor.AudioFormat.NOT_SET;
        final ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        this.shortOutputBuffer = (this.directOutputBuffer = emptyBuffer).asShortBuffer();
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.outputSampleRate = -1;
        // With the stretcher dropped, queueInput with data fails until configure and flush run
        // again.
        this.needsNewStretcher = false;
        this.stretcher = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }
}
