/*
 * Computes the AudioTrack buffer size in bytes that ExoPlayer's DefaultAudioSink asks for, using
 * durations, a multiplier, a bitrate and a channel count fixed by the Builder.
 * getBufferSizeInBytes gets a per-mode size from getBufferSize, scales it by the maximum playback
 * speed, keeps it at least the platform minimum and rounds it up to whole frames. Mode 0 clamps a
 * multiple of the platform minimum between byte sizes derived from the minimum and maximum
 * durations. Modes 1 and 2 derive a size from a per-encoding rate table.
 */
package app;

import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.Util;
import com.google.common.primitives.Ints;

public class AudioBufferSizeProvider implements DefaultAudioSink.AudioTrackBufferSizeProvider
{
    public final int channels;
    protected final int minBufferUs;
    protected final int maxBufferUs;
    /**
     * Holds the builder's bufferMultiplier (default 4), which getMinBufferSize multiplies the
     * platform minimum by.
     */
    protected final int channelCount;
    protected final int bufferSizeUs;
    protected final int bitrate;
    
    protected AudioBufferSizeProvider(final Builder builder) {
        this.minBufferUs = builder.minBufferUs;
        this.maxBufferUs = builder.maxBufferUs;
        this.channelCount = builder.bufferMultiplier;
        this.bufferSizeUs = builder.bufferSizeUs;
        this.bitrate = Builder.getBitrate(builder);
        this.channels = Builder.getChannels(builder);
    }
    
    /**
     * Example: minBufferSize 3000, a mode size of 10000, speed 1.5 and frameSize 4 give max(3000,
     * 15000) = 15000, which stays 15000; a result of 15001 would become 15004. The int cast
     * truncates the speed product before the comparison.
     */
    @Override
    public int getBufferSizeInBytes(final int minBufferSize, final int encoding, final int outputMode, final int frameSize, final int sampleRate, final int trackBitrate, final double maxPlaybackSpeed) {
        // Rounded up to a whole number of frames.
        return (Math.max(minBufferSize, (int)(this.getBufferSize(minBufferSize, encoding, outputMode, frameSize, sampleRate) * maxPlaybackSpeed)) + frameSize - 1) / frameSize * frameSize;
    }
    
    protected int getBufferSize(final int minBufferSize, final int encoding, final int outputMode, final int frameSize, final int sampleRate) {
        // Any outputMode other than 0, 1 or 2 throws IllegalArgumentException.
        switch (outputMode) {
            case 0: {
                return this.getMinBufferSize(minBufferSize, sampleRate, frameSize);
            }
            case 1: {
                return this.getBitrateBufferSize(encoding);
            }
            case 2: {
                return this.getBufferSizeForEncoding(encoding);
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    protected int getMinBufferSize(final int minBufferSize, final int sampleRate, final int frameSize) {
        // Example with defaults, sampleRate 48000 and frameSize 4: the bounds are 48000 and 144000
        // bytes, so a platform minimum of 8000 gives 32000, which is raised to 48000.
        return Util.constrainValue(minBufferSize * this.channelCount, scaleToBytes(this.minBufferUs, sampleRate, frameSize), scaleToBytes(this.maxBufferUs, sampleRate, frameSize));
    }
    
    protected int getBufferSizeForEncoding(final int encoding) {
        int bufferSizeUs;
        // For encoding 5 the duration is multiplied by channels, so the defaults give 500000.
        if (encoding == 5) {
            bufferSizeUs = this.bufferSizeUs * this.channels;
        }
        else {
            bufferSizeUs = this.bufferSizeUs;
        }
        // The long cast keeps the product from overflowing int, and checkedCast throws if the
        // result is outside int range; with defaults, encoding 5 gives 500000 * 80000 / 1000000 =
        // 40000.
        return Ints.checkedCast(bufferSizeUs * (long)getEncodingBitrate(encoding) / 1000000L);
    }
    
    protected int getBitrateBufferSize(final int encoding) {
        // Multiplies the table rate by the bitrate field, not by a duration; with the default
        // 50000000, encoding 5 gives 80000 * 50000000 / 1000000 = 4000000.
        return Ints.checkedCast(getEncodingBitrate(encoding) * (long)this.bitrate / 1000000L);
    }
    
    protected static int scaleToBytes(final int durationUs, final int sampleRate, final int frameSize) {
        // Converts microseconds to bytes as duration * sampleRate * frameSize / 1000000, computed
        // in long and then checked back into int range.
        return Ints.checkedCast(durationUs * (long)sampleRate * frameSize / 1000000L);
    }
    
    /**
     * Encodings 6 and 18 share one rate, and any encoding not listed throws
     * IllegalArgumentException.
     */
    protected static int getEncodingBitrate(final int encoding) {
        switch (encoding) {
            case 5: {
                return 80000;
            }
            case 15: {
                return 8000;
            }
            case 7: {
                return 192000;
            }
            case 9: {
                return 40000;
            }
            case 8: {
                return 2250000;
            }
            case 10: {
                return 100000;
            }
            case 11: {
                return 16000;
            }
            case 12: {
                return 7000;
            }
            case 14: {
                return 3062500;
            }
            case 6:
            case 18: {
                return 768000;
            }
            case 17: {
                return 336000;
            }
            case 16: {
                return 256000;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * The Builder has no setters, so every provider it builds uses these default values.
     */
    public static class Builder
    {
        private int minBufferUs;
        private int maxBufferUs;
        private int bufferMultiplier;
        private int bufferSizeUs;
        private int bitrate;
        private int channels;
        
        public Builder() {
            this.minBufferUs = 250000;
            this.maxBufferUs = 750000;
            this.bufferMultiplier = 4;
            this.bufferSizeUs = 250000;
            this.bitrate = 50000000;
            this.channels = 2;
        }
        
        static int getBitrate(final Builder builder) {
            return builder.bitrate;
        }
        
        static int getChannels(final Builder builder) {
            return builder.channels;
        }
        
        public AudioBufferSizeProvider build() {
            return new AudioBufferSizeProvider(this);
        }
    }
}
