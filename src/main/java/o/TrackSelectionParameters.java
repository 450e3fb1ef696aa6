/*
 * Holds an immutable set of track-selection limits and preferences for video, audio and text,
 * built through the nested Builder and convertible to and from an Android Bundle. A Builder starts
 * from fixed defaults, from an existing instance, from a Context (captioning settings and display
 * size) or from a Bundle. build() passes it to the protected constructor, which freezes the
 * builder's mutable override map and disabled-type set into immutable copies. toBundle writes each
 * field under its own short base-36 key, and fromBundle reads the same keys back through
 * Builder(Bundle), falling back to DEFAULT for missing scalars. equals and hashCode both cover
 * every field.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class TrackSelectionParameters implements Bundleable {
    /**
     * Built by the no-argument Builder, so its maxima, viewport, audio channel limit and
     * preferredTextRoleFlags are Integer.MAX_VALUE, its minima stay 0 because that constructor
     * never assigns them, and its lists, overrides and disabled types are empty.
     */
    public static final TrackSelectionParameters DEFAULT = new Builder().build();
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int minVideoFrameRate;
    public final int minVideoBitrate;
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;
    public final ImmutableList<String> preferredVideoRoles;
    public final int preferredAudioRoleFlags;
    public final ImmutableList<String> preferredAudioLanguages;
    public final int disabledTextTrackSelectionFlags;
    public final int audioChannelLimit;
    public final int preferredTextRoleFlags;
    public final ImmutableList<String> preferredAudioRoles;
    public final ImmutableList<String> preferredTextLanguages;
    public final int selectionFlags;
    public final int preferredVideoRoleFlags;
    public final boolean forceHighestSupportedBitrate;
    public final boolean exceedVideoConstraintsIfNecessary;
    public final boolean exceedAudioConstraintsIfNecessary;
    /**
     * Keyed by the track group each TrackOverride carries; the constructor makes it an immutable
     * copy, so a built instance cannot be changed through this map.
     */
    public final ImmutableMap<TrackGroupInfo, TrackOverride> overrides;
    public final ImmutableSet<Integer> disabledTrackTypes;

    static {
        Bundleable.Creator creator = TrackSelectionParameters::fromBundle;
    }

    /**
     * Mutable mirror of every field; setters return this for chaining, and build() can be called
     * repeatedly because each call copies the collections into a new instance.
     */
    public static class Builder {
        private int maxVideoWidth;
        private int maxVideoHeight;
        private int maxVideoFrameRate;
        private int maxVideoBitrate;
        private int viewportWidth;
        private int viewportHeight;
        private boolean viewportOrientationMayChange;
        private ImmutableList<String> preferredVideoRoles;
        private int preferredAudioRoleFlags;
        private ImmutableList<String> preferredAudioLanguages;
        private int disabledTextTrackSelectionFlags;
        private int audioChannelLimit;
        private int preferredTextRoleFlags;
        private ImmutableList<String> preferredAudioRoles;
        private ImmutableList<String> preferredTextLanguages;
        private int selectionFlags;
        private int preferredVideoRoleFlags;
        private boolean forceHighestSupportedBitrate;
        private boolean exceedVideoConstraintsIfNecessary;
        private boolean exceedAudioConstraintsIfNecessary;
        /**
         * Kept mutable here; copyFrom and Builder(Bundle) create fresh collections, so the builder
         * can modify them without touching any built instance.
         */
        private HashMap<TrackGroupInfo, TrackOverride> overrides;
        private HashSet<Integer> disabledTrackTypes;
        private int minVideoWidth;
        private int minVideoHeight;
        private int minVideoFrameRate;
        private int minVideoBitrate;

        /**
         * Starts from all values of an existing instance, so only the fields changed afterwards
         * differ in the next build().
         */
        protected Builder(TrackSelectionParameters trackSelectionParameters) {
            copyFrom(trackSelectionParameters);
        }

        /**
         * Order matters: this() sets defaults first, captioning settings may then overwrite
         * selectionFlags and preferredTextLanguages, and last the viewport becomes the display
         * size with orientation allowed to change.
         */
        public Builder(Context context) {
            this();
            setCaptioningManagerPreferences(context);
            setViewportSize(context, true);
        }

        /**
         * Assigns fixed defaults; the minVideo fields are not assigned here and keep Java's 0,
         * while preferredTextRoleFlags starts at Integer.MAX_VALUE and the other role flags at 0.
         */
        @Deprecated
        public Builder() {
            this.maxVideoWidth = Integer.MAX_VALUE;
            this.maxVideoHeight = Integer.MAX_VALUE;
            this.maxVideoFrameRate = Integer.MAX_VALUE;
            this.maxVideoBitrate = Integer.MAX_VALUE;
            this.viewportWidth = Integer.MAX_VALUE;
            this.viewportHeight = Integer.MAX_VALUE;
            this.viewportOrientationMayChange = true;
            this.preferredVideoRoles = ImmutableList.of();
            this.preferredAudioRoleFlags = 0;
            this.preferredAudioLanguages = ImmutableList.of();
            this.disabledTextTrackSelectionFlags = 0;
            this.audioChannelLimit = Integer.MAX_VALUE;
            this.preferredTextRoleFlags = Integer.MAX_VALUE;
            this.preferredAudioRoles = ImmutableList.of();
            this.preferredTextLanguages = ImmutableList.of();
            this.selectionFlags = 0;
            this.preferredVideoRoleFlags = 0;
            this.forceHighestSupportedBitrate = false;
            this.exceedVideoConstraintsIfNecessary = false;
            this.exceedAudioConstraintsIfNecessary = false;
            this.overrides = new HashMap<>();
            this.disabledTrackTypes = new HashSet<>();
        }

        /**
         * Reads each field under its base-36 key. An absent int or boolean falls back to DEFAULT's
         * value, an absent string array becomes an empty list, and absent overrides or disabled
         * types leave those collections empty. Language arrays go through toImmutableList, which
         * normalizes each code, while role arrays are copied unchanged.
         */
        protected Builder(Bundle bundle) {
            TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
            this.maxVideoWidth = bundle.getInt(TrackSelectionParameters.keyToString(6), trackSelectionParameters.maxVideoWidth);
            this.maxVideoHeight = bundle.getInt(TrackSelectionParameters.keyToString(7), trackSelectionParameters.maxVideoHeight);
            this.maxVideoFrameRate = bundle.getInt(TrackSelectionParameters.keyToString(8), trackSelectionParameters.maxVideoFrameRate);
            this.maxVideoBitrate = bundle.getInt(TrackSelectionParameters.keyToString(9), trackSelectionParameters.maxVideoBitrate);
            this.minVideoWidth = bundle.getInt(TrackSelectionParameters.keyToString(10), trackSelectionParameters.minVideoWidth);
            this.minVideoHeight = bundle.getInt(TrackSelectionParameters.keyToString(11), trackSelectionParameters.minVideoHeight);
            this.minVideoFrameRate = bundle.getInt(TrackSelectionParameters.keyToString(12), trackSelectionParameters.minVideoFrameRate);
            this.minVideoBitrate = bundle.getInt(TrackSelectionParameters.keyToString(13), trackSelectionParameters.minVideoBitrate);
            this.viewportWidth = bundle.getInt(TrackSelectionParameters.keyToString(14), trackSelectionParameters.viewportWidth);
            this.viewportHeight = bundle.getInt(TrackSelectionParameters.keyToString(15), trackSelectionParameters.viewportHeight);
            this.viewportOrientationMayChange = bundle.getBoolean(TrackSelectionParameters.keyToString(16), trackSelectionParameters.viewportOrientationMayChange);
            this.preferredVideoRoles = ImmutableList.copyOf(NullUtil.firstNonNull(bundle.getStringArray(TrackSelectionParameters.keyToString(17)), new String[0]));
            this.preferredAudioRoleFlags = bundle.getInt(TrackSelectionParameters.keyToString(25), trackSelectionParameters.preferredAudioRoleFlags);
            this.preferredAudioLanguages = toImmutableList(NullUtil.firstNonNull(bundle.getStringArray(TrackSelectionParameters.keyToString(1)), new String[0]));
            this.disabledTextTrackSelectionFlags = bundle.getInt(TrackSelectionParameters.keyToString(2), trackSelectionParameters.disabledTextTrackSelectionFlags);
            this.audioChannelLimit = bundle.getInt(TrackSelectionParameters.keyToString(18), trackSelectionParameters.audioChannelLimit);
            this.preferredTextRoleFlags = bundle.getInt(TrackSelectionParameters.keyToString(19), trackSelectionParameters.preferredTextRoleFlags);
            this.preferredAudioRoles = ImmutableList.copyOf(NullUtil.firstNonNull(bundle.getStringArray(TrackSelectionParameters.keyToString(20)), new String[0]));
            this.preferredTextLanguages = toImmutableList(NullUtil.firstNonNull(bundle.getStringArray(TrackSelectionParameters.keyToString(3)), new String[0]));
            this.selectionFlags = bundle.getInt(TrackSelectionParameters.keyToString(4), trackSelectionParameters.selectionFlags);
            this.preferredVideoRoleFlags = bundle.getInt(TrackSelectionParameters.keyToString(26), trackSelectionParameters.preferredVideoRoleFlags);
            this.forceHighestSupportedBitrate = bundle.getBoolean(TrackSelectionParameters.keyToString(5), trackSelectionParameters.forceHighestSupportedBitrate);
            this.exceedVideoConstraintsIfNecessary = bundle.getBoolean(TrackSelectionParameters.keyToString(21), trackSelectionParameters.exceedVideoConstraintsIfNecessary);
            this.exceedAudioConstraintsIfNecessary = bundle.getBoolean(TrackSelectionParameters.keyToString(22), trackSelectionParameters.exceedAudioConstraintsIfNecessary);
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackSelectionParameters.keyToString(23));
            // Overrides were written as a list of values, so the map is rebuilt keyed by each
            // override's trackGroup; if two entries share a group, the later one in the list
            // replaces the earlier.
            List overrideList = parcelableArrayList == null ? ImmutableList.of() : BundleListUtil.fromBundleList(TrackOverride.CREATOR, parcelableArrayList);
            this.overrides = new HashMap<>();
            for (int i = 0; i < overrideList.size(); i++) {
                TrackOverride override = (TrackOverride) overrideList.get(i);
                this.overrides.put(override.trackGroup, override);
            }
            // Each int becomes a set entry and duplicates collapse; e.g. [2, 3, 2] yields {2, 3}.
            int[] disabledTypes = NullUtil.firstNonNull(bundle.getIntArray(TrackSelectionParameters.keyToString(24)), new int[0]);
            this.disabledTrackTypes = new HashSet<>();
            for (int trackType : disabledTypes) {
                this.disabledTrackTypes.add(trackType);
            }
        }

        /**
         * Scalars and the immutable lists are assigned directly. The set and map are copied into a
         * new HashSet and HashMap because the source holds immutable collections, while the
         * builder needs ones it can modify.
         */
        private void copyFrom(TrackSelectionParameters trackSelectionParameters) {
            this.maxVideoWidth = trackSelectionParameters.maxVideoWidth;
            this.maxVideoHeight = trackSelectionParameters.maxVideoHeight;
            this.maxVideoFrameRate = trackSelectionParameters.maxVideoFrameRate;
            this.maxVideoBitrate = trackSelectionParameters.maxVideoBitrate;
            this.minVideoWidth = trackSelectionParameters.minVideoWidth;
            this.minVideoHeight = trackSelectionParameters.minVideoHeight;
            this.minVideoFrameRate = trackSelectionParameters.minVideoFrameRate;
            this.minVideoBitrate = trackSelectionParameters.minVideoBitrate;
            this.viewportWidth = trackSelectionParameters.viewportWidth;
            this.viewportHeight = trackSelectionParameters.viewportHeight;
            this.viewportOrientationMayChange = trackSelectionParameters.viewportOrientationMayChange;
            this.preferredVideoRoles = trackSelectionParameters.preferredVideoRoles;
            this.preferredAudioRoleFlags = trackSelectionParameters.preferredAudioRoleFlags;
            this.preferredAudioLanguages = trackSelectionParameters.preferredAudioLanguages;
            this.disabledTextTrackSelectionFlags = trackSelectionParameters.disabledTextTrackSelectionFlags;
            this.audioChannelLimit = trackSelectionParameters.audioChannelLimit;
            this.preferredTextRoleFlags = trackSelectionParameters.preferredTextRoleFlags;
            this.preferredAudioRoles = trackSelectionParameters.preferredAudioRoles;
            this.preferredTextLanguages = trackSelectionParameters.preferredTextLanguages;
            this.selectionFlags = trackSelectionParameters.selectionFlags;
            this.preferredVideoRoleFlags = trackSelectionParameters.preferredVideoRoleFlags;
            this.forceHighestSupportedBitrate = trackSelectionParameters.forceHighestSupportedBitrate;
            this.exceedVideoConstraintsIfNecessary = trackSelectionParameters.exceedVideoConstraintsIfNecessary;
            this.exceedAudioConstraintsIfNecessary = trackSelectionParameters.exceedAudioConstraintsIfNecessary;
            this.disabledTrackTypes = new HashSet<>(trackSelectionParameters.disabledTrackTypes);
            this.overrides = new HashMap<>(trackSelectionParameters.overrides);
        }

        /**
         * Replaces every current builder value with the given instance's values, discarding
         * anything set before.
         */
        protected Builder set(TrackSelectionParameters trackSelectionParameters) {
            copyFrom(trackSelectionParameters);
            return this;
        }

        /**
         * Takes the display size's x as viewport width and y as height.
         */
        public Builder setViewportSize(Context context, boolean viewportOrientationMayChange) {
            Point displaySize = MediaUtil.getDisplaySize(context);
            return setViewportSize(displaySize.x, displaySize.y, viewportOrientationMayChange);
        }

        /**
         * Stores the values as given with no range check; e.g. (1920, 1080, false) fixes the
         * viewport at that size and disallows orientation swapping.
         */
        public Builder setViewportSize(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
            return this;
        }

        /**
         * On SDK below 19 this does nothing and the earlier values stay.
         */
        public Builder setCaptioningManagerPreferences(Context context) {
            if (MediaUtil.SDK_INT >= 19) {
                updateFromCaptioningManager(context);
            }
            return this;
        }

        public Builder setExceedAudioConstraintsIfNecessary(boolean exceedAudioConstraintsIfNecessary) {
            this.exceedAudioConstraintsIfNecessary = exceedAudioConstraintsIfNecessary;
            return this;
        }

        /**
         * Each call creates a new, independent instance, so the builder can be changed further and
         * reused.
         */
        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }

        private void updateFromCaptioningManager(Context context) {
            // On SDK below 23, returns without changes when the calling thread has no Looper.
            if (MediaUtil.SDK_INT < 23 && Looper.myLooper() == null) {
                return;
            }
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");
            // No changes when the captioning service is unavailable or captioning is not enabled.
            if (captioningManager == null || !captioningManager.isEnabled()) {
                return;
            }
            // Overwrites any earlier selectionFlags with the fixed value 1088; the text-language
            // list is replaced by the single locale tag only when a locale is set, and otherwise
            // the earlier list stays.
            this.selectionFlags = 1088;
            Locale locale = captioningManager.getLocale();
            if (locale != null) {
                this.preferredTextLanguages = ImmutableList.of(MediaUtil.getLanguageTag(locale));
            }
        }

        /**
         * Keeps the input order and normalizes each code with MediaUtil.normalizeLanguageCode; a
         * null array or null element fails in CheckUtil.checkNotNull instead of being skipped.
         */
        private static ImmutableList<String> toImmutableList(String[] strArr) {
            ImmutableList.Builder<String> builder = ImmutableList.builder();
            for (String str : CheckUtil.checkNotNull(strArr)) {
                builder.add(MediaUtil.normalizeLanguageCode(CheckUtil.checkNotNull(str)));
            }
            return builder.build();
        }
    }

    /**
     * Copies every builder value. overrides and disabledTrackTypes become immutable snapshots, so
     * later builder changes never alter this instance, while the lists are already immutable and
     * are shared.
     */
    protected TrackSelectionParameters(Builder builder) {
        this.maxVideoWidth = builder.maxVideoWidth;
        this.maxVideoHeight = builder.maxVideoHeight;
        this.maxVideoFrameRate = builder.maxVideoFrameRate;
        this.maxVideoBitrate = builder.maxVideoBitrate;
        this.minVideoWidth = builder.minVideoWidth;
        this.minVideoHeight = builder.minVideoHeight;
        this.minVideoFrameRate = builder.minVideoFrameRate;
        this.minVideoBitrate = builder.minVideoBitrate;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.viewportOrientationMayChange = builder.viewportOrientationMayChange;
        this.preferredVideoRoles = builder.preferredVideoRoles;
        this.preferredAudioRoleFlags = builder.preferredAudioRoleFlags;
        this.preferredAudioLanguages = builder.preferredAudioLanguages;
        this.disabledTextTrackSelectionFlags = builder.disabledTextTrackSelectionFlags;
        this.audioChannelLimit = builder.audioChannelLimit;
        this.preferredTextRoleFlags = builder.preferredTextRoleFlags;
        this.preferredAudioRoles = builder.preferredAudioRoles;
        this.preferredTextLanguages = builder.preferredTextLanguages;
        this.selectionFlags = builder.selectionFlags;
        this.preferredVideoRoleFlags = builder.preferredVideoRoleFlags;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.exceedVideoConstraintsIfNecessary = builder.exceedVideoConstraintsIfNecessary;
        this.exceedAudioConstraintsIfNecessary = builder.exceedAudioConstraintsIfNecessary;
        this.overrides = ImmutableMap.copyOf(builder.overrides);
        this.disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a plain instance, even
        // with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj;
        // Checks all 26 fields, ints and booleans with == and lists, map and set with equals; any
        // single difference returns false.
        if (this.maxVideoWidth == trackSelectionParameters.maxVideoWidth && this.maxVideoHeight == trackSelectionParameters.maxVideoHeight && this.maxVideoFrameRate == trackSelectionParameters.maxVideoFrameRate && this.maxVideoBitrate == trackSelectionParameters.maxVideoBitrate && this.minVideoWidth == trackSelectionParameters.minVideoWidth && this.minVideoHeight == trackSelectionParameters.minVideoHeight && this.minVideoFrameRate == trackSelectionParameters.minVideoFrameRate && this.minVideoBitrate == trackSelectionParameters.minVideoBitrate && this.viewportOrientationMayChange == trackSelectionParameters.viewportOrientationMayChange && this.viewportWidth == trackSelectionParameters.viewportWidth && this.viewportHeight == trackSelectionParameters.viewportHeight && this.preferredVideoRoles.equals(trackSelectionParameters.preferredVideoRoles) && this.preferredAudioRoleFlags == trackSelectionParameters.preferredAudioRoleFlags && this.preferredAudioLanguages.equals(trackSelectionParameters.preferredAudioLanguages) && this.disabledTextTrackSelectionFlags == trackSelectionParameters.disabledTextTrackSelectionFlags && this.audioChannelLimit == trackSelectionParameters.audioChannelLimit && this.preferredTextRoleFlags == trackSelectionParameters.preferredTextRoleFlags && this.preferredAudioRoles.equals(trackSelectionParameters.preferredAudioRoles) && this.preferredTextLanguages.equals(trackSelectionParameters.preferredTextLanguages) && this.selectionFlags == trackSelectionParameters.selectionFlags && this.preferredVideoRoleFlags == trackSelectionParameters.preferredVideoRoleFlags && this.forceHighestSupportedBitrate == trackSelectionParameters.forceHighestSupportedBitrate && this.exceedVideoConstraintsIfNecessary == trackSelectionParameters.exceedVideoConstraintsIfNecessary && this.exceedAudioConstraintsIfNecessary == trackSelectionParameters.exceedAudioConstraintsIfNecessary && this.overrides.equals(trackSelectionParameters.overrides) && this.disabledTrackTypes.equals(trackSelectionParameters.disabledTrackTypes)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, in a fixed order, with int overflow simply
        // wrapping; e.g. maxVideoWidth 1920 gives 1951, then maxVideoHeight 1080 gives 1951 * 31 +
        // 1080 = 61561. Booleans add 1 or 0.
        int result = this.maxVideoWidth + 31;
        result = result * 31 + this.maxVideoHeight;
        result = result * 31 + this.maxVideoFrameRate;
        result = result * 31 + this.maxVideoBitrate;
        result = result * 31 + this.minVideoWidth;
        result = result * 31 + this.minVideoHeight;
        result = result * 31 + this.minVideoFrameRate;
        result = result * 31 + this.minVideoBitrate;
        result = result * 31 + (this.viewportOrientationMayChange ? 1 : 0);
        result = result * 31 + this.viewportWidth;
        result = result * 31 + this.viewportHeight;
        result = result * 31 + this.preferredVideoRoles.hashCode();
        result = result * 31 + this.preferredAudioRoleFlags;
        result = result * 31 + this.preferredAudioLanguages.hashCode();
        result = result * 31 + this.disabledTextTrackSelectionFlags;
        result = result * 31 + this.audioChannelLimit;
        result = result * 31 + this.preferredTextRoleFlags;
        result = result * 31 + this.preferredAudioRoles.hashCode();
        result = result * 31 + this.preferredTextLanguages.hashCode();
        result = result * 31 + this.selectionFlags;
        result = result * 31 + this.preferredVideoRoleFlags;
        result = result * 31 + (this.forceHighestSupportedBitrate ? 1 : 0);
        result = result * 31 + (this.exceedVideoConstraintsIfNecessary ? 1 : 0);
        result = result * 31 + (this.exceedAudioConstraintsIfNecessary ? 1 : 0);
        result = result * 31 + this.overrides.hashCode();
        return result * 31 + this.disabledTrackTypes.hashCode();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyToString(6), this.maxVideoWidth);
        bundle.putInt(keyToString(7), this.maxVideoHeight);
        bundle.putInt(keyToString(8), this.maxVideoFrameRate);
        bundle.putInt(keyToString(9), this.maxVideoBitrate);
        bundle.putInt(keyToString(10), this.minVideoWidth);
        bundle.putInt(keyToString(11), this.minVideoHeight);
        bundle.putInt(keyToString(12), this.minVideoFrameRate);
        bundle.putInt(keyToString(13), this.minVideoBitrate);
        bundle.putInt(keyToString(14), this.viewportWidth);
        bundle.putInt(keyToString(15), this.viewportHeight);
        bundle.putBoolean(keyToString(16), this.viewportOrientationMayChange);
        bundle.putStringArray(keyToString(17), this.preferredVideoRoles.toArray(new String[0]));
        bundle.putInt(keyToString(25), this.preferredAudioRoleFlags);
        bundle.putStringArray(keyToString(1), this.preferredAudioLanguages.toArray(new String[0]));
        bundle.putInt(keyToString(2), this.disabledTextTrackSelectionFlags);
        bundle.putInt(keyToString(18), this.audioChannelLimit);
        bundle.putInt(keyToString(19), this.preferredTextRoleFlags);
        bundle.putStringArray(keyToString(20), this.preferredAudioRoles.toArray(new String[0]));
        bundle.putStringArray(keyToString(3), this.preferredTextLanguages.toArray(new String[0]));
        bundle.putInt(keyToString(4), this.selectionFlags);
        bundle.putInt(keyToString(26), this.preferredVideoRoleFlags);
        bundle.putBoolean(keyToString(5), this.forceHighestSupportedBitrate);
        bundle.putBoolean(keyToString(21), this.exceedVideoConstraintsIfNecessary);
        bundle.putBoolean(keyToString(22), this.exceedAudioConstraintsIfNecessary);
        // Only the override values are stored; the map keys are recovered from each override's
        // trackGroup when the Bundle is read.
        bundle.putParcelableArrayList(keyToString(23), BundleListUtil.toBundleList(this.overrides.values()));
        // Ints.toArray unboxes the set into an int array whose order follows the set's iteration
        // order.
        bundle.putIntArray(keyToString(24), Ints.toArray(this.disabledTrackTypes));
        return bundle;
    }

    /**
     * Goes through Builder(Bundle), so missing keys take DEFAULT's values and language codes are
     * normalized again.
     */
    public static TrackSelectionParameters fromBundle(Bundle bundle) {
        return new Builder(bundle).build();
    }

    /**
     * Radix 36 keeps keys short: 5 gives "5", 10 gives "a", 23 gives "n" and 26 gives "q".
     */
    protected static String keyToString(int i) {
        return Integer.toString(i, 36);
    }
}
