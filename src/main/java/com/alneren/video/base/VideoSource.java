/*
 * Holds everything needed to play one video (headers, context params, IDs, DRM and session
 * details, SSAI and CSAI settings, URL, player and video types, duration) and passes it between
 * Android components as a Parcelable. setUrl parses the address and derives pathUrl from it.
 * getUniqueId joins several fields into one key, and equals and hashCode compare through that key,
 * so two separate instances describing the same content count as equal. writeToParcel and
 * SourceCreator.createSource must handle fields in exactly the same order. Unparcelling goes
 * through the full constructor, so its null checks and header default apply again.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.alneren.video.csl.SessionDetails;
import com.alneren.video.drm.DRMDetails;
import com.alneren.video.models.PlayerType;
import com.alneren.video.models.VideoType;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import core.LogManager;
import kotlin.text.StringsKt;

/**
 * Mutable apart from ssai and csai. Equality depends on getUniqueId, so changing contentId,
 * assetKey, the URL, DRM or session details after the object is put in a hash-based collection
 * changes its hash.
 */
public final class VideoSource implements Parcelable {

    /**
     * Always a LinkedHashMap owned by this object, because the constructor copies the caller's map
     * into it.
     */
    private Map<String, String> requestHeaders;
    /**
     * Stored by reference, not copied, so the caller and this object share the same map.
     */
    private Map<String, Object> contextParams;
    private String assetKey;
    private String contentId;
    private String title;
    private String description;
    private String posterUrl;
    private DRMDetails drmDetails;
    private SessionDetails sessionDetails;
    /**
     * Never null, because the constructor rejects null. The ssai and csai fields are written to
     * the parcel without presence flags for that reason.
     */
    private final SSAI ssai;
    private final CSAI csai;
    private String networkProtocol;
    private String pathUrl;
    private PlayerType playerType;
    private URL url;
    private VideoType videoType;
    private Integer duration;
    private String subTitle;
    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VideoSource> CREATOR = new SourceCreator();

    /**
     * Mask 262143 sets all 18 bits, so every field gets its default.
     */
    public VideoSource() {
        this(null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, 262143);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Returns the live map, so callers' edits change the headers sent with this source.
     */
    public final Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    public final Map<String, Object> getContextParams() {
        return this.contextParams;
    }

    public final String getAssetKey() {
        return this.assetKey;
    }

    public final void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public final void setDrmDetails(DRMDetails drmDetails) {
        this.drmDetails = drmDetails;
    }

    public final DRMDetails getDrmDetails() {
        return this.drmDetails;
    }

    public final void setSessionDetails(SessionDetails sessionDetails) {
        this.sessionDetails = sessionDetails;
    }

    public final SessionDetails getSessionDetails() {
        return this.sessionDetails;
    }

    public final SSAI getSsai() {
        return this.ssai;
    }

    public final CSAI getCsai() {
        return this.csai;
    }

    public final void setNetworkProtocol(String networkProtocol) {
        // Rejects null because the constructor requires a non-null protocol.
        Intrinsics.checkNotNullParameter(networkProtocol, "<set-?>");
        this.networkProtocol = networkProtocol;
    }

    public final String getNetworkProtocol() {
        return this.networkProtocol;
    }

    public final void setPlayerType(PlayerType playerType) {
        // Rejects null because writeToParcel calls playerType.name().
        Intrinsics.checkNotNullParameter(playerType, "<set-?>");
        this.playerType = playerType;
    }

    public final PlayerType getPlayerType() {
        return this.playerType;
    }

    public final VideoType getVideoType() {
        return this.videoType;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final void setUrl(String urlString) {
        try {
            Intrinsics.checkNotNullParameter(urlString, "urlString");
            this.url = new URL(urlString);
            StringBuilder builder = new StringBuilder().append(url.getProtocol()).append("://");
            URL url1 = this.url;
            Intrinsics.checkNotNull(url1);
            StringBuilder builder1 = builder.append(url1.getHost());
            URL url2 = this.url;
            Intrinsics.checkNotNull(url2);
            this.pathUrl = builder1.append(url2.getPath()).toString();
        } catch (Throwable thrown) {
            // The checked exception escapes unwrapped even though setUrl declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public final String getUrlString() {
        // Returns "" rather than null when no URL is set, so callers such as applySsai can pass
        // the result on directly.
        return hasUrl() ? String.valueOf(this.url) : "";
    }

    public final String getPathUrlString() {
        return hasPathUrl() ? String.valueOf(this.pathUrl) : "";
    }

    private final boolean hasPathUrl() {
        // A whitespace-only value counts as absent, so it contributes nothing to getUniqueId.
        return this.pathUrl != null && !StringsKt.isBlank(this.pathUrl);
    }

    public final boolean hasUrl() {
        return this.url != null && !StringsKt.isBlank(String.valueOf(this.url));
    }

    /**
     * An asset key with SSAI enabled and of the default type is enough to play. Otherwise a URL is
     * required. Example: assetKey "abc" with SSAI disabled and no URL gives false.
     */
    public final boolean isPlayable() {
        if (this.assetKey != null && !StringsKt.isBlank(this.assetKey) && this.ssai.isEnabled() &&
                Intrinsics.areEqual(this.ssai.getType(), SSAI.Companion.getDefaultType())) {
            return true;
        }
        return hasUrl();
    }

    public final boolean isLive() {
        // The match is exact and case-sensitive, so a value of "live" or any non-String value is
        // not treated as live.
        return contextParams.containsKey("contentType") && Intrinsics.areEqual(
                "LIVE", contextParams.get("contentType"));
    }

    /**
     * What FCVideoPlayer asks once the player reported this source: playing while the current
     * session plays it.
     */
    public final boolean isPlaying() {
        // The match goes through equals, which compares unique IDs, so a different instance
        // describing the same content also counts.
        o.VideoSessionEntry session = o.SessionManager.getCurrentSession();
        PlayerView view = session != null && equals(session.getVideoSource()) ? session.getPlayerView() : null;
        return view != null && view.isPlaying();
    }

    /**
     * All three conditions must hold before configure runs: playable, SSAI enabled, and the
     * default SSAI type. If playability comes only from a URL, any non-null asset key (even a
     * blank one) is still passed on, together with the current URL string (possibly "") and
     * videoType.
     */
    public final void applySsai() {
        if (isPlayable() && ssai.isEnabled() && Intrinsics.areEqual(
                SSAI.Companion.getDefaultType(), ssai.getType())) {
            if (assetKey != null) {
                SSAI ssai = this.ssai;
                String str = this.assetKey;
                Intrinsics.checkNotNull(str);
                ssai.configure(str, getUrlString(), videoType);
            }
        }
    }

    public final String getUniqueId() {
        StringBuilder builder = new StringBuilder().append(this.contentId != null ? String.valueOf(this.contentId) : "").append(
                hasPathUrl() ? this.pathUrl : "").append(this.assetKey != null ? this.assetKey : "")
                .append(this.drmDetails != null ? this.drmDetails.getCacheKey() : "");
        String sessionId = this.sessionDetails != null ? this.sessionDetails.getSessionId() : null;
        return builder.append(sessionId != null ? sessionId : "").toString();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, so the null check only short-circuits.
        if (other == null || !(other instanceof VideoSource)) {
            return false;
        }
        String uniqueId = getUniqueId();
        VideoSource otherSource = (VideoSource) other;
        String otherUniqueId = otherSource.getUniqueId();
        // Every equality check writes both IDs to the log at level 2, including each call made
        // from isPlaying.
        LogManager.getInstance().getLogger().log(2, "VideoSource",
                new StringBuilder().append("Host uniqueId").append(uniqueId).append(
                        " otherUniqueId").append(otherUniqueId).toString());
        // Two sources whose parts are all absent both produce "" and therefore compare equal.
        return Intrinsics.areEqual(uniqueId, otherUniqueId);
    }

    @Override
    public int hashCode() {
        // The identity hash from Object is kept only when the unique ID is empty.
        int result = super.hashCode();
        if (getUniqueId().length() > 0) {
            // For a non-empty ID, the hash comes from the same string equals compares, so equal
            // sources hash alike.
            result = getUniqueId().hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // Includes request headers and context params verbatim, so anything stored in them shows
        // up wherever this string is printed.
        return new StringBuilder().append("VideoSource(requestHeaders=").append(requestHeaders).append(
                ", contextParams=").append(contextParams).append(", assetKey=").append(assetKey).append(
                ", contentId=").append(contentId).append(", title=").append(title).append(
                ", description=").append(description).append(", posterUrl=").append(posterUrl).append(
                ", drmDetails=").append(drmDetails).append(", sessionDetails=").append(sessionDetails)
                .append(", ssai=").append(ssai).append(", csai=").append(csai).append(
                ", networkProtocol=").append(networkProtocol).append(", pathUrl=").append(pathUrl).append(
                ", playerType=").append(playerType).append(", url=").append(url).append(
                ", videoType=").append(videoType).append(", duration=").append(duration).append(
                ", subTitle=").append(subTitle).append(')').toString();
    }

    /**
     * The layout is a header count followed by key/value pairs, then a context count followed by
     * pairs, then scalars. Nullable DRM details, session details and duration are each preceded by
     * a 0/1 presence int. createSource reads the same sequence, so any change here must be
     * mirrored there.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(requestHeaders.size());
        for (Map.Entry entry : requestHeaders.entrySet()) {
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
        out.writeInt(contextParams.size());
        for (Map.Entry entry : contextParams.entrySet()) {
            out.writeString((String) entry.getKey());
            // writeValue records a type tag, so context values must be types Parcel knows how to
            // write.
            out.writeValue(entry.getValue());
        }
        out.writeString(assetKey);
        out.writeString(contentId);
        out.writeString(title);
        out.writeString(description);
        out.writeString(posterUrl);
        if (drmDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            drmDetails.writeToParcel(out, flags);
        }
        if (sessionDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            sessionDetails.writeToParcel(out, flags);
        }
        ssai.writeToParcel(out, flags);
        csai.writeToParcel(out, flags);
        out.writeString(networkProtocol);
        out.writeString(pathUrl);
        // Enums travel by constant name and come back through valueOf, so renaming a constant
        // breaks reading parcels that were written earlier.
        out.writeString(playerType.name());
        // URL travels as a Serializable, since Parcel has no dedicated URL writer.
        out.writeSerializable(url);
        out.writeString(videoType.name());
        if (duration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(duration.intValue());
        }
        out.writeString(subTitle);
    }

    /**
     * The arguments that must not be null are requestHeaders, contextParams, ssai, csai,
     * networkProtocol, playerType and videoType. Each is checked before any field is assigned, so
     * a failing call leaves no half-built object.
     */
    public VideoSource(Map<String, String> requestHeaders, Map<String, Object> contextParams,
                       String assetKey, String contentId, String title,
                       String description, String posterUrl, DRMDetails drmDetails,
                       SessionDetails sessionDetails, SSAI ssai,
                       CSAI csai, String networkProtocol,
                       String pathUrl, PlayerType playerType,
                       URL url, VideoType videoType,
                       Integer duration, String subTitle) {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        Intrinsics.checkNotNullParameter(contextParams, "contextParams");
        Intrinsics.checkNotNullParameter(ssai, "ssai");
        Intrinsics.checkNotNullParameter(csai, "csai");
        Intrinsics.checkNotNullParameter(networkProtocol, "networkProtocol");
        Intrinsics.checkNotNullParameter(playerType, "playerType");
        Intrinsics.checkNotNullParameter(videoType, "videoType");
        this.requestHeaders = new LinkedHashMap<>(requestHeaders);
        this.contextParams = contextParams;
        this.assetKey = assetKey;
        this.contentId = contentId;
        this.title = title;
        this.description = description;
        this.posterUrl = posterUrl;
        this.drmDetails = drmDetails;
        this.sessionDetails = sessionDetails;
        this.ssai = ssai;
        this.csai = csai;
        this.networkProtocol = networkProtocol;
        this.pathUrl = pathUrl;
        this.playerType = playerType;
        this.url = url;
        this.videoType = videoType;
        this.duration = duration;
        this.subTitle = subTitle;
        // The headers are copied, so the caller's map is left untouched. It runs on every
        // construction, including unparcelling, and a "referer" value already present is kept.
        if (!this.requestHeaders.containsKey("referer")) {
            this.requestHeaders.put("referer", "https://streaming.example/");
        }
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public VideoSource(Map requestHeaders, Map contextParams, String assetKey, String contentId, String title,
                       String description, String posterUrl, DRMDetails drmDetails, SessionDetails sessionDetails,
                       SSAI ssai, CSAI csai, String networkProtocol, String pathUrl, PlayerType playerType, URL url,
                       VideoType videoType, Integer duration, String subTitle, int defaultsMask) {
        // Each mask bit picks one argument, in parameter order: bit 0 (1) requestHeaders through
        // bit 17 (131072) subTitle. 262143 is 2^18 - 1, so the no-arg constructor takes every
        // default. Defaults are fresh HashMaps, disabled SSAI/CSAI, "HTTP/1.1",
        // PlayerType.ALNEREN, VideoType.HLS and a duration of 0.
        this((defaultsMask & 1) != 0 ? new HashMap() : requestHeaders,
                (defaultsMask & 2) != 0 ? new HashMap() : contextParams, (defaultsMask & 4) != 0 ? null : assetKey,
                (defaultsMask & 8) != 0 ? null : contentId, (defaultsMask & 16) != 0 ? null : title,
                (defaultsMask & 32) != 0 ? null : description, (defaultsMask & 64) != 0 ? null : posterUrl,
                (defaultsMask & 128) != 0 ? null : drmDetails, (defaultsMask & 256) != 0 ? null : sessionDetails,
                (defaultsMask & 512) != 0 ? new SSAI(false, null, null, null, null, null, null, false, 255) : ssai,
                (defaultsMask & 1024) != 0 ? new CSAI(false, null, null, false, 15) : csai,
                (defaultsMask & 2048) != 0 ? "HTTP/1.1" : networkProtocol, (defaultsMask & 4096) != 0 ? null : pathUrl,
                (defaultsMask & 8192) != 0 ? PlayerType.ALNEREN : playerType, (defaultsMask & 16384) != 0 ? null : url,
                (defaultsMask & 32768) != 0 ? VideoType.HLS : videoType,
                (defaultsMask & 65536) != 0 ? Integer.valueOf(0) : duration,
                (defaultsMask & 131072) != 0 ? null : subTitle);
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is rethrown without a ClassCastException. The method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Registered as CREATOR. It rebuilds a VideoSource by reading the parcel in the order
     * writeToParcel wrote it.
     */
    public static final class SourceCreator implements Parcelable.Creator {
        public static VideoSource createSource(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int headerSize = parcel.readInt();
            // A negative count from a corrupt parcel fails here, because LinkedHashMap rejects a
            // negative capacity.
            Map<String, String> requestHeaderMap = new LinkedHashMap<>(headerSize);
            for (int headerIndex = 0; headerIndex != headerSize; headerIndex++) {
                String headerKeyString = parcel.readString();
                String headerValueString = parcel.readString();
                requestHeaderMap.put(headerKeyString, headerValueString);
            }
            int contextParamSize = parcel.readInt();
            Map<String, Object> contextParamsMap = new LinkedHashMap<>(contextParamSize);
            for (int contextIndex = 0; contextIndex != contextParamSize; contextIndex++) {
                String contextKeyString = parcel.readString();
                // Uses this class's loader so that custom classes stored as context values can be
                // resolved.
                Object value = parcel.readValue(VideoSource.class.getClassLoader());
                contextParamsMap.put(contextKeyString, value);
            }
            String assetKeyString = parcel.readString();
            String contentIdString = parcel.readString();
            String titleString = parcel.readString();
            String desc = parcel.readString();
            String posterUrl = parcel.readString();
            DRMDetails drmLocal = parcel.readInt() == 0 ? null : DRMDetails.CREATOR.createFromParcel(parcel);
            SessionDetails song = parcel.readInt() == 0 ? null : SessionDetails.CREATOR.createFromParcel(parcel);
            SSAI ssaiLocal = SSAI.CREATOR.createFromParcel(parcel);
            CSAI csaiLocal = CSAI.CREATOR.createFromParcel(parcel);
            String networkLocal = parcel.readString();
            // This string is pathUrl (the full URL follows as a Serializable), and it is passed in
            // the constructor's pathUrl position.
            String url = parcel.readString();
            PlayerType playerType = PlayerType.valueOf(parcel.readString());
            URL urlObj = (URL) parcel.readSerializable();
            VideoType type = VideoType.valueOf(parcel.readString());
            // A presence flag of 0 restores a null duration rather than the default 0.
            Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String string = parcel.readString();
            // The full constructor copies the header map again and adds the referer entry if it is
            // missing.
            return new VideoSource(requestHeaderMap, contextParamsMap, assetKeyString, contentIdString,
                    titleString, desc, posterUrl, drmLocal, song, ssaiLocal, csaiLocal,
                    networkLocal, url, playerType, urlObj, type, num, string);
        }

        public static VideoSource[] newSourceArray(int size) {
            // Backs newArray. Its slots start out null.
            return new VideoSource[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createSource(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newSourceArray(size);
        }
    }
}
