/*
 * Declares the player contract that playback code depends on: queries for position, state,
 * timeline and tracks, transport calls such as prepare, play, pause and seek, and addListener for
 * registering a Listener that receives change callbacks. Nested value types carry data between a
 * player and its listeners: CommandSet holds the available commands, EventFlags wraps a set of
 * event flags, and PositionInfo describes one playback position. CommandSet and PositionInfo
 * convert to and from an Android Bundle under short base-36 field keys, and all three compare by
 * value.
 */
package o;

import android.os.Bundle;
import android.view.TextureView;

import com.fentavio.storyly.exoplayer2.common.PlaybackException;
import com.fentavio.storyly.exoplayer2.common.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

public interface PlaybackController {
    long getCurrentPosition();

    boolean isLoading();

    int getPlaybackState();

    int getRepeatMode();

    int getCurrentItemIndex();

    long getDuration();

    PlaybackTimeline getTimeline();

    void prepare();

    boolean isPlaying();

    void seekTo(long positionMs);

    void setVideoTextureView(TextureView textureView);

    void setPlayWhenReady(boolean playWhenReady);

    boolean isCurrentItemSeekable();

    boolean isCurrentItemLive();

    boolean isCurrentItemDynamic();

    boolean getShuffleModeEnabled();

    long getBufferedPosition();

    int getCurrentPeriodIndex();

    PlaybackException getPlayerError();

    int getCurrentAdGroupIndex();

    void play();

    long getContentPosition();

    TrackInfo getCurrentTracks();

    int getCurrentAdIndexInAdGroup();

    int getPlaybackSuppressionReason();

    boolean getPlayWhenReady();

    void pause();

    boolean isPlayingAd();

    void setVolume(float volume);

    boolean hasNextItem();

    void seekToItem(int itemIndex, long positionMs);

    void addListener(Listener listener);

    /**
     * Wraps an IntFlagSet of integer commands that only Builder fills; a caller builds one
     * instance and reads it afterwards, with no way to add to it later.
     */
    public static final class CommandSet implements BundleSerializable {
        /**
         * Built with nothing added; restore returns this shared instance when a bundle holds no
         * command list.
         */
        public static final CommandSet EMPTY = new Builder().build();
        private final IntFlagSet flags;

        static {
            BundleSerializable.Creator creator = bundle -> restore(bundle);
        }

        CommandSet(IntFlagSet flags, byte b) {
            this(flags);
        }

        private CommandSet(IntFlagSet flags) {
            this.flags = flags;
        }

        /**
         * Two command sets are equal exactly when their flag sets are equal; the instanceof check
         * also returns false for null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommandSet)) {
                return false;
            }
            return this.flags.equals(((CommandSet) obj).flags);
        }

        public int hashCode() {
            return this.flags.hashCode();
        }

        @Override
        public Bundle toBundle() {
            // Copies each flag by index into an Integer list stored under key "0", so flags 3 and
            // 7 are written as the list [3, 7].
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < this.flags.size(); i++) {
                arrayList.add(Integer.valueOf(this.flags.get(i)));
            }
            bundle.putIntegerArrayList(keyForField(0), arrayList);
            return bundle;
        }

        /**
         * Reverses toBundle by reading the list under key "0"; a missing list yields EMPTY,
         * otherwise each integer is added through a Builder in list order, so [3, 7] rebuilds a
         * set equal to the one that produced it.
         */
        private static CommandSet restore(Bundle bundle) {
            ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(keyForField(0));
            if (integerArrayList == null) {
                return EMPTY;
            }
            Builder builder = new Builder();
            for (int i = 0; i < integerArrayList.size(); i++) {
                builder.add(integerArrayList.get(i).intValue());
            }
            return builder.build();
        }

        /**
         * Field numbers are written in base 36, so 0 to 9 become "0" to "9" and 10 would become
         * "a"; toBundle and restore must use the same numbers or stored bundles no longer match.
         */
        private static String keyForField(int field) {
            return Integer.toString(field, 36);
        }

        /**
         * Collects commands in an IntFlagSet.Builder; every method returns this so calls can be
         * chained before build.
         */
        public static final class Builder {
            private final IntFlagSet.Builder flagsBuilder = new IntFlagSet.Builder();

            public Builder add(int command) {
                this.flagsBuilder.add(command);
                return this;
            }

            /**
             * Adds the command only when condition is true, which lets a caller build a set from
             * several flags without writing if statements.
             */
            public Builder addIf(int command, boolean condition) {
                this.flagsBuilder.addIf(command, condition);
                return this;
            }

            public Builder addAll(int... commands) {
                this.flagsBuilder.addAll(commands);
                return this;
            }

            /**
             * Copies every flag of an existing set, so a caller can extend a CommandSet by
             * starting a new builder from it.
             */
            public Builder addAllFrom(CommandSet commandSet) {
                this.flagsBuilder.addAllFrom(commandSet.flags);
                return this;
            }

            /**
             * The byte argument only chooses the package-visible constructor; the result wraps
             * whatever the flag builder produces at this point.
             */
            public CommandSet build() {
                return new CommandSet(this.flagsBuilder.build(), (byte) 0);
            }
        }
    }

    /**
     * Callbacks for player changes, registered with addListener; no method here has a default
     * body, so an implementor must define every one of them, the deprecated ones included.
     */
    public interface Listener {
        @Deprecated
        void onStateSettled();

        void onVolumeChanged(float volume);

        void onRepeatModeChanged(int repeatMode);

        void onPlayerErrorChanged(PlaybackException error);

        void onPlaybackSpeedChanged(PlaybackSpeed speed);

        void onLoadingChanged(boolean isLoading);

        void onRenderedFirstFrame();

        void onPlaybackStateChanged(int playbackState);

        void onDeviceVolumeChanged(int volume, boolean muted);

        void onMetadata(Metadata metadata);

        @Deprecated
        void onCues(List<TextCue> cues);

        void onCueBatch(CueBatch cueBatch);

        void onDeviceInfoChanged(AppCompatButton deviceInfo);

        void onTracksChanged(TrackInfo tracks);

        void onTrackSelectionParamsChanged(TrackSelectionParams params);

        void onAvailableCommandsChanged(CommandSet commands);

        void onIsPlayingChanged(boolean isPlaying);

        void onSurfaceSizeChanged(int width, int height);

        void onVideoSizeChanged(VideoSizeInfo videoSize);

        void onMediaMetadataChanged(MediaMetadataInfo metadata);

        void onMediaEntryTransition(MediaEntry mediaEntry, int reason);

        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

        void onShuffleModeEnabledChanged(boolean enabled);

        @Deprecated
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackSuppressionReasonChanged(int reason);

        void onPlayerError(PlaybackException error);

        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
    }

    /**
     * Holds only an IntFlagSet and compares and hashes by it, so two instances made from equal
     * flag sets behave as the same key in a hash map.
     */
    public static final class EventFlags {
        private final IntFlagSet flags;

        public EventFlags(IntFlagSet flags) {
            this.flags = flags;
        }

        public int hashCode() {
            return this.flags.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventFlags)) {
                return false;
            }
            return this.flags.equals(((EventFlags) obj).flags);
        }
    }

    /**
     * Describes one position: the item and period by uid and index, the playback and content
     * positions in milliseconds, and the ad group and ad indices.
     */
    public static final class PositionInfo implements BundleSerializable {
        public final Object itemUid;
        public final int itemIndex;
        public final MediaEntry mediaEntry;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        static {
            BundleSerializable.Creator creator = bundle -> restore(bundle);
        }

        public PositionInfo(Object itemUid, int itemIndex, MediaEntry mediaEntry, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.itemUid = itemUid;
            this.itemIndex = itemIndex;
            this.mediaEntry = mediaEntry;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        /**
         * Compares the primitive fields first and then the two uids and the media entry through
         * EqualityUtils.areEqual; the getClass check also rejects null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            PositionInfo other = (PositionInfo) obj;
            if (this.itemIndex == other.itemIndex && this.periodIndex == other.periodIndex && this.positionMs == other.positionMs && this.contentPositionMs == other.contentPositionMs && this.adGroupIndex == other.adGroupIndex && this.adIndexInAdGroup == other.adIndexInAdGroup && EqualityUtils.areEqual(this.itemUid, other.itemUid) && EqualityUtils.areEqual(this.periodUid, other.periodUid) && EqualityUtils.areEqual(this.mediaEntry, other.mediaEntry)) {
                return true;
            }
            return false;
        }

        /**
         * Hashes the same nine fields that equals compares, so equal positions always produce
         * equal hash codes.
         */
        public int hashCode() {
            return EqualityUtils.hashOf(this.itemUid, Integer.valueOf(this.itemIndex), this.mediaEntry, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup));
        }

        @Override
        public Bundle toBundle() {
            // Writes seven fields under keys "0" to "6"; the two uids are never written, and the
            // media entry (key "1") is written only when it is non-null.
            Bundle bundle = new Bundle();
            bundle.putInt(keyForField(0), this.itemIndex);
            if (this.mediaEntry != null) {
                bundle.putBundle(keyForField(1), this.mediaEntry.toBundle());
            }
            bundle.putInt(keyForField(2), this.periodIndex);
            bundle.putLong(keyForField(3), this.positionMs);
            bundle.putLong(keyForField(4), this.contentPositionMs);
            bundle.putInt(keyForField(5), this.adGroupIndex);
            bundle.putInt(keyForField(6), this.adIndexInAdGroup);
            return bundle;
        }

        /**
         * Missing int keys fall back to -1 and missing positions to -9223372036854775807L; both
         * uids always come back null, so a restored position equals the original only when both of
         * the original's uids were null.
         */
        private static PositionInfo restore(Bundle bundle) {
            MediaEntry mediaEntry;
            int i = bundle.getInt(keyForField(0), -1);
            Bundle bundle2 = bundle.getBundle(keyForField(1));
            if (bundle2 == null) {
                mediaEntry = null;
            } else {
                // A nested bundle is turned back into a MediaEntry through MediaEntry.CREATOR, and
                // a missing one leaves the entry null.
                mediaEntry = MediaEntry.CREATOR.fromBundle(bundle2);
            }
            return new PositionInfo(null, i, mediaEntry, null, bundle.getInt(keyForField(2), -1), bundle.getLong(keyForField(3), -9223372036854775807L), bundle.getLong(keyForField(4), -9223372036854775807L), bundle.getInt(keyForField(5), -1), bundle.getInt(keyForField(6), -1));
        }

        private static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
