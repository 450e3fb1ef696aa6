/*
 * Holds a source's client-side ad settings and moves them between components as a Parcelable. The
 * four constructor values travel through the parcel in a fixed order that CREATOR reads back.
 * adSystem and adType are set afterwards through setters and are not written to the parcel, so a
 * copy built by CREATOR has adSystem null and adType NO_SDK.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Client-side ad insertion settings of a source: an ad tag for the ads loader. Disabled by default. */
public final class CSAI implements Parcelable {
    public static final Parcelable.Creator<CSAI> CREATOR = new Parcelable.Creator<CSAI>() {
        @Override
        public CSAI createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes: enabled, adUrl, assetKey, liveStream.
            // Changing one side without the other shifts every field.
            return new CSAI(in.readInt() != 0, in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public CSAI[] newArray(int size) {
            return new CSAI[size];
        }
    };

    private boolean enabled;
    private String adUrl;
    private String assetKey;
    private boolean liveStream;
    private String adSystem;
    private DAISDKType adType = DAISDKType.NO_SDK;

    public CSAI(boolean enabled, String adUrl, String assetKey, boolean liveStream) {
        this.enabled = enabled;
        this.adUrl = adUrl;
        this.assetKey = assetKey;
        this.liveStream = liveStream;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default.
    public CSAI(boolean enabled, String adUrl, String assetKey, boolean liveStream, int defaultsMask) {
        // Bit 1 forces enabled false, 2 nulls adUrl, 4 nulls assetKey and 8 forces liveStream
        // false. Mask 5 thus gives enabled false and assetKey null while keeping adUrl and
        // liveStream.
        this((defaultsMask & 1) == 0 && enabled, (defaultsMask & 2) != 0 ? null : adUrl,
                (defaultsMask & 4) != 0 ? null : assetKey, (defaultsMask & 8) == 0 && liveStream);
    }

    public boolean isAdEnabled() {
        // Ads run only when enabled and the tag is non-empty; enabled with adUrl "" or null gives
        // false here, though isEnabled says true.
        return enabled && adUrl != null && !adUrl.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdSystem() {
        return adSystem;
    }

    public void setAdSystem(String adSystem) {
        this.adSystem = adSystem;
    }

    public DAISDKType getAdType() {
        return adType;
    }

    public void setAdType(DAISDKType adType) {
        this.adType = adType;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(enabled ? 1 : 0);
        out.writeString(adUrl);
        out.writeString(assetKey);
        out.writeInt(liveStream ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CSAI(enabled=" + enabled + ", adUrl=" + adUrl + ")";
    }
}
