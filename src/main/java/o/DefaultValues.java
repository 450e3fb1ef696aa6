/*
 * Holds two static accessors, emptyFormat and emptyBytes, and both of them return null instead of
 * a Format or an array.
 */
package o;

import com.google.android.exoplayer2.Format;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class DefaultValues {
    public static Format emptyFormat() {
        return null;
    }

    public static byte[] emptyBytes() {
        return null;
    }
}
