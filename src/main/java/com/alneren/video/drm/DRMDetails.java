/*
 * Describes how to obtain a DRM licence (a licence URL, optional request headers and the provider)
 * and is parcelable so it can cross Android component boundaries. Identity rests on the cache key,
 * which is the provider's enum name followed by the URL, so equals treats two instances with the
 * same provider and URL as equal whatever their headers. writeToParcel and the nested creator
 * share one layout and must change together: URL, a header-presence flag, an optional size with
 * key-value pairs, then the provider name.
 */
package com.alneren.video.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DRMDetails implements Parcelable {


    private String licenceUrl;

    /**
     * May be null, meaning no headers; writeToParcel and hashCode both handle that case.
     */
    private Map<String, String> headers;

    private DRMProvider provider;

    public static final Parcelable.Creator<DRMDetails> CREATOR = new DRMDetailsCreator();


    public DRMDetails(String licenceUrl,
                      Map<String, String> headers,
                      DRMProvider provider) {
        Intrinsics.checkNotNullParameter(licenceUrl, "licenceUrl");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.licenceUrl = licenceUrl;
        // The map reference is kept as given, so later changes made through the caller's map show
        // through getHeaders.
        this.headers = headers;
        this.provider = provider;
    }

    // Bit 2 of the mask marks the headers argument as omitted.
    public DRMDetails(String licenceUrl, Map headers, DRMProvider provider, int flags) {
        this(licenceUrl, (flags & 2) != 0 ? null : headers, provider);
    }


    public final String getLicenceUrl() {
        return this.licenceUrl;
    }


    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final DRMProvider getProvider() {
        return this.provider;
    }

    public final String getCacheKey() {
        // Uses the enum constant name, not toString; with provider INTER_TRUST and URL "x" the key
        // is "INTER_TRUSTx".
        return this.provider.name() + this.licenceUrl;
    }


    public boolean equals(Object other) {
        if (null != other && other instanceof DRMDetails) {
            return Intrinsics.areEqual(this.getCacheKey(), ((DRMDetails) other).getCacheKey());
        }

        return false;
    }


    public int describeContents() {
        return 0;
    }

    public int hashCode() {

        int result = this.licenceUrl.hashCode();

        // A null headers map contributes 0 before the provider is folded in.
        result = result * 31 + (this.headers == null ? 0 : this.headers.hashCode());
        result = result * 31 + this.provider.hashCode();
        return result;

    }

    public String toString() {
        return "DRMDetails(licenceUrl=" + this.licenceUrl + ", headers=" + this.headers + ", provider=" + this.provider + ')';
    }


    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.licenceUrl);
        if (this.headers == null) {
            // Flag 0 tells the reader no header data follows; flag 1 is followed by the entry
            // count and then key, value string pairs.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.headers.size());
            Iterator iterator = this.headers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry key = (Map.Entry) iterator.next();
                out.writeString((String) key.getKey());
                out.writeString((String) key.getValue());
            }
        }

        out.writeString(this.provider.name());
    }


    public static final class DRMDetailsCreator implements Parcelable.Creator {

        public static DRMDetails readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String licenceUrl = parcel.readString();
            Map<String, String> headers;
            // Mirrors the presence flag written by writeToParcel; a 0 yields null headers rather
            // than an empty map.
            if (parcel.readInt() == 0) {
                headers = null;
            } else {
                int size = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were written.
                headers = new LinkedHashMap<>(size);

                for (int i = 0; i != size; ++i) {
                    headers.put(parcel.readString(), parcel.readString());
                }
            }

            // The provider comes last and is looked up by constant name, matching name() on the
            // writing side; an unknown name makes valueOf throw.
            return new DRMDetails(licenceUrl, headers, DRMProvider.valueOf(parcel.readString()));
        }

        public static DRMDetails[] newDRMDetailsArray(int size) {
            return new DRMDetails[size];
        }


        public DRMDetails createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }


        public DRMDetails[] newArray(int size) {
            return newDRMDetailsArray(size);
        }
    }
}
