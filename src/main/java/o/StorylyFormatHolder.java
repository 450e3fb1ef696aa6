/*
 * Holds a DRM session and a pending StreamFormat, and nests playback helpers: FlagMasks packs
 * small bit groups into one int and reads them back, BooleanFlag is a boolean with value equality,
 * DialogPopup declares a player contract with a state listener, and the remaining classes
 * implement AppCompatDrawableManager.Event. The two fields are public and shared with whatever
 * code holds the instance, and reset is the one place that clears them.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.fentavio.storyly.exoplayer2.core.ExoPlaybackException;
import com.fentavio.storyly.exoplayer2.core.drm.DrmSession;

import java.io.IOException;

/**
 * Pairs a DRM session with a pending source; reset always clears both together.
 */
public final class StorylyFormatHolder {
    /**
     * Public and mutable; null until assigned and again after reset.
     */
    public DrmSession drmSession;
    public StreamFormat pendingSource;

    /**
     * Nulls both references, so a later reader must check for null before use.
     */
    public void reset() {
        this.drmSession = null;
        this.pendingSource = null;
    }

    // Builds and reads the bit groups packed into a single flag value.
    @SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
    public static final class FlagMasks {
        // The two remaining groups default to 0 and 128.
        public static int combine(int low, int middle, int high) {
            // Bit 7 (value 128) is always set in the result, e.g. combine(1, 8, 32) = 169.
            return combineAll(low, middle, high, 0, 128);
        }

        /**
         * This is a plain OR, so overlapping inputs merge rather than add: combineAll(1, 1, 0, 0,
         * 0) = 1. Each group must stay within its own bits.
         */
        public static int combineAll(int first, int second, int third, int fourth, int fifth) {
            // Round trip: combine(1, 8, 32) = 169, and then extractBits3 gives 1, extractBits34
            // gives 8, extractBit5 gives 32, extractBit6 gives 0 and extractBit7 gives 128.
            return first | second | third | fourth | fifth;
        }

        /**
         * Returns the masked value, 0 or 32, not a 0/1 bit, so callers test it against zero.
         */
        public static int extractBit5(int flags) {
            // A middle group wider than its bits leaks in here: combine(0, 40, 0) = 168 reads back
            // as 8 from extractBits34 and 32 from this method, since 40 spans both groups.
            return flags & 32;
        }

        /**
         * Result is 0 or 64, left in place.
         */
        public static int extractBit6(int flags) {
            // Neither combine nor withDefaults sets this bit; it is 64 only if an input already
            // had it, as in withDefaults(200).
            return flags & 64;
        }

        /**
         * Result is 0 or 128. It is always nonzero for values built by combine or withDefaults.
         */
        public static int extractBit7(int flags) {
            return flags & 128;
        }

        /**
         * Keeps every bit of flags and forces bit 7 on: withDefaults(3) = 131, and
         * withDefaults(200) = 200.
         */
        public static int withDefaults(int flags) {
            return combine(flags, 0, 0);
        }

        /**
         * Lowest three bits, range 0 to 7; e.g. 13 gives 5.
         */
        public static int extractBits3(int flags) {
            // Negative input is masked the same way: extractBits3(-1) = 7.
            return flags & 7;
        }

        /**
         * Bits 3 and 4 stay in place, not shifted down, so results are 0, 8, 16 or 24; e.g. 30
         * gives 24.
         */
        public static int extractBits34(int flags) {
            // Matches the middle group of combine when that group is 0, 8, 16 or 24.
            return flags & 24;
        }
    }

    /**
     * Instances compare by flag alone, so new BooleanFlag(false) equals FALSE.
     */
    public static final class BooleanFlag {
        /**
         * Only a false constant is provided; true values come from the constructor.
         */
        public static final BooleanFlag FALSE = new BooleanFlag(false);
        public final boolean flag;

        /**
         * flag is final, so an instance never changes and can be shared the way FALSE is.
         */
        public BooleanFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public boolean equals(Object obj) {
            // z stays false when the flags differ, so new BooleanFlag(true) and FALSE are unequal.
            boolean z = false;
            if (this == obj) {
                return true;
            }
            // getClass gives the same result as instanceof here because the class is final.
            if (obj != null && getClass() == obj.getClass()) {
                // The cast cannot fail here because the classes were just matched.
                if (this.flag == ((BooleanFlag) obj).flag) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // False hashes to 1 and true to 0. The hash depends only on flag, which keeps it
            // consistent with equals.
            return !this.flag ? 1 : 0;
        }
    }

    /**
     * Implementations must also satisfy RendererMessages.Receiver, which this interface extends.
     */
    public interface DialogPopup extends RendererMessages.Receiver {
        /**
         * Neither callback carries data, so a listener has to query the DialogPopup for the new
         * state or timeline.
         */
        interface Listener {
            void onStateChanged();

            void onTimelineChanged();
        }

        /**
         * The longer overload also takes a start position and two boolean flags; both overloads
         * may throw ExoPlaybackException, which callers must catch or declare.
         */
        void load(BooleanFlag booleanFlag, StreamFormat[] streamFormats, LinearLayoutCompat$DividerMode dividerMode, long startPosition, boolean joining, boolean mayRenderStart, long streamStart, long offset) throws ExoPlaybackException;

        void load(StreamFormat[] streamFormats, LinearLayoutCompat$DividerMode dividerMode, long streamStart, long offset) throws ExoPlaybackException;

        void play();

        void stop();

        void pause();

        void release();

        /**
         * Throws IOException rather than ExoPlaybackException, so it needs its own handling.
         */
        void maybeThrowError() throws IOException;

        void prepare() throws ExoPlaybackException;

        RendererComponent getAudioComponent();

        long getCurrentPosition();

        LinearLayoutCompat$DividerMode getTimeline();

        PopupMenu$TrackSelection getTrackSelections();

        int getPlaybackState();

        int getBufferedPercentage();

        void seekTo(long position) throws ExoPlaybackException;

        void setRendererState(int index, RendererContext context);

        String getDebugString();

        void updatePosition(long position, long elapsedRealtime) throws ExoPlaybackException;

        boolean isLoading();

        boolean isPlaying();

        boolean isReady();

        boolean hasPendingLoad();

        void setPlaybackParameters(float speed, float targetSpeed) throws ExoPlaybackException;
    }

    /**
     * Constructor arguments are not kept and invoke does nothing with obj. The same holds for the
     * other Event classes in this file.
     */
    public static final class DropDownAdapter implements AppCompatDrawableManager.Event {
        public DropDownAdapter(PlaybackListener.EventInfo eventInfo) {
        }

        @Override
        public final void invoke(Object obj) {
        }
    }

    /**
     * Its three nested listeners are independent Event types, and constructing this class creates
     * none of them.
     */
    public static final class DropdownPopup implements AppCompatDrawableManager.Event {
        public DropdownPopup(PlaybackListener.EventInfo eventInfo, Exception exception) {
        }

        public static final class DropdownPopupItemListener implements AppCompatDrawableManager.Event {
            public DropdownPopupItemListener(PlaybackListener.EventInfo eventInfo) {
            }

            @Override
            public final void invoke(Object obj) {
            }
        }

        public static final class DropdownPopupButtonListener implements AppCompatDrawableManager.Event {
            public DropdownPopupButtonListener(PlaybackListener.EventInfo eventInfo, AppCompatButton button) {
            }

            @Override
            public final void invoke(Object obj) {
            }
        }

        public static final class DropdownPopupSizeListener implements AppCompatDrawableManager.Event {
            public DropdownPopupSizeListener(PlaybackListener.EventInfo eventInfo, float size) {
            }

            @Override
            public final void invoke(Object obj) {
            }
        }

        @Override
        public final void invoke(Object obj) {
        }
    }

    /**
     * Nests SavedStateItemListener, which is a static nested class reached by name, not through a
     * SavedState instance.
     */
    public static final class SavedState implements AppCompatDrawableManager.Event {
        public static final class SavedStateItemListener implements AppCompatDrawableManager.Event {
            public SavedStateItemListener(PlaybackListener.EventInfo eventInfo, int width, int height) {
            }

            @Override
            public final void invoke(Object obj) {
            }
        }

        public SavedState(PlaybackListener.EventInfo eventInfo) {
        }

        @Override
        public final void invoke(Object obj) {
        }
    }

    public static final class SpinnerPopup implements AppCompatDrawableManager.Event {
        public SpinnerPopup(PlaybackListener.EventInfo eventInfo) {
        }

        @Override
        public final void invoke(Object obj) {
        }
    }
}
