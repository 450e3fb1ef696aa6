/*
 * Holds a source's server-side ad insertion settings and the runtime results of setting up an
 * ad-stitched stream. The eight constructor values travel through the parcel in a fixed order that
 * CREATOR reads back. daiType, playUrl and streamRequest are set later through setters and are not
 * parcelled, so a copy comes back with NO_SDK and both others null. configure marks the config as
 * applied, and shouldApply then holds only if it is also enabled.
 */
package com.alneren.video.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.alneren.video.models.VideoType;
import com.google.ads.interactivemedia.v3.api.StreamRequest;

/**
 * Server-side ad insertion settings of a source. Disabled by default; configure stores the asset
 * key and content URL that a stream request is built from.
 */
public final class SSAI implements Parcelable {
    /**
     * A single static Companion instance gives Java callers the default type and the Google
     * provider name; its private constructor keeps it the only one.
     */
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SSAI> CREATOR = new Parcelable.Creator<SSAI>() {
        @Override
        public SSAI createFromParcel(Parcel in) {
            // Reads enabled, type, provider, ssaiUrl, queryParams, assetKey, contentUrl and
            // applied, the order writeToParcel writes them in.
            return new SSAI(in.readInt() != 0, in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public SSAI[] newArray(int size) {
            return new SSAI[size];
        }
    };

    private boolean enabled;
    private String type;
    private String provider;
    private String ssaiUrl;
    private String queryParams;
    private String assetKey;
    private String contentUrl;
    private boolean applied;
    private DAISDKType daiType = DAISDKType.NO_SDK;
    private String playUrl;
    private StreamRequest streamRequest;

    public SSAI(boolean enabled, String type, String provider, String ssaiUrl, String queryParams,
                String assetKey, String contentUrl, boolean applied) {
        this.enabled = enabled;
        this.type = type;
        this.provider = provider;
        this.ssaiUrl = ssaiUrl;
        this.queryParams = queryParams;
        this.assetKey = assetKey;
        this.contentUrl = contentUrl;
        this.applied = applied;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default.
    public SSAI(boolean enabled, String type, String provider, String ssaiUrl, String queryParams,
                String assetKey, String contentUrl, boolean applied, int defaultsMask) {
        // Bit 1 forces enabled false and 2 sets type to the Companion default. Bits 4 and 8 null
        // provider and ssaiUrl, 16 makes queryParams "", 32 and 64 null assetKey and contentUrl,
        // and 128 forces applied false. Mask 18 thus gives type "DEFAULT" and queryParams "" and
        // keeps the rest.
        this((defaultsMask & 1) == 0 && enabled, (defaultsMask & 2) != 0 ? Companion.getDefaultType() : type,
                (defaultsMask & 4) != 0 ? null : provider, (defaultsMask & 8) != 0 ? null : ssaiUrl,
                (defaultsMask & 16) != 0 ? "" : queryParams, (defaultsMask & 32) != 0 ? null : assetKey,
                (defaultsMask & 64) != 0 ? null : contentUrl, (defaultsMask & 128) == 0 && applied);
    }

    /**
     * Returns a fixed key, which is not the same string as the provider name getGoogleProvider
     * returns.
     */
    public static String googleDaiKey() {
        return "GOOGLE_DAI";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getType() {
        return type;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSsaiUrl() {
        return ssaiUrl;
    }

    public void setSsaiUrl(String ssaiUrl) {
        this.ssaiUrl = ssaiUrl;
    }

    public String getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(String queryParams) {
        this.queryParams = queryParams;
    }

    public DAISDKType getDaiType() {
        return daiType;
    }

    public void setDaiType(DAISDKType daiType) {
        this.daiType = daiType;
    }

    /** Remembers the stream the ad-stitched stream is requested for. */
    public void configure(String assetKey, String contentUrl, VideoType videoType) {
        // Overwrites any asset key and content URL given at construction or read from a parcel.
        this.assetKey = assetKey;
        this.contentUrl = contentUrl;
        // Sets applied even when enabled is false; shouldApply still needs both to be true.
        this.applied = true;
    }

    /** The ad-stitched stream's address, once the ad service has given it. */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public boolean hasPlayUri() {
        // Null and "" both count as no address; check this before getPlayUri, which parses playUrl
        // as it is.
        return playUrl != null && !playUrl.isEmpty();
    }

    public Uri getPlayUri() {
        return Uri.parse(playUrl);
    }

    /** The ad SDK's request for the stream of this source. */
    public void setStreamRequest(StreamRequest streamRequest) {
        this.streamRequest = streamRequest;
    }

    /** True once an enabled SSAI config was applied to a source. */
    public boolean shouldApply() {
        // With enabled true and applied false this gives false until configure runs; with enabled
        // false it gives false even after configure.
        return enabled && applied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(enabled ? 1 : 0);
        out.writeString(type);
        out.writeString(provider);
        out.writeString(ssaiUrl);
        out.writeString(queryParams);
        out.writeString(assetKey);
        out.writeString(contentUrl);
        out.writeInt(applied ? 1 : 0);
    }

    @Override
    public String toString() {
        // Leaves out the URLs, keys and query parameters.
        return "SSAI(enabled=" + enabled + ", type=" + type + ", provider=" + provider + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the type that bit 2 of the defaults mask puts in place of the given one.
         */
        public String getDefaultType() {
            return "DEFAULT";
        }

        /** The provider name of Google's dynamic ad insertion (the stream's SSAIProvider GOOGLE). */
        public String getGoogleProvider() {
            return "GOOGLE";
        }
    }
}
