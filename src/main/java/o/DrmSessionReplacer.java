/*
 * Swaps one DRM session reference for another by acquiring the new session before releasing the
 * old one, passing a null event dispatcher to both calls.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class DrmSessionReplacer {
    public static void releaseReplaced(DrmSession drmSession, DrmSession drmSession2) {
        // The same instance, including both null, leaves reference counts untouched.
        if (drmSession == drmSession2) {
            return;
        }
        if (drmSession2 != null) {
            drmSession2.acquire((DrmSessionEventListener.EventDispatcher) null);
        }
        if (drmSession != null) {
            drmSession.release(null);
        }
    }
}
