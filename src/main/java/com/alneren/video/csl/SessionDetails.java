/*
 * Holds an immutable session record of base URL, session id and time-to-live, and lets Android
 * pass it between components as a Parcelable. The writer and the nested creator must agree on
 * field order: baseUrl, sessionId, then ttl. That is also the constructor's argument order, so
 * readFromParcel feeds its three reads straight into the constructor. Equality and hashing use all
 * three fields.
 */
package com.alneren.video.csl;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails implements Parcelable {

    public static final Parcelable.Creator<SessionDetails> CREATOR = new SessionDetailsCreator();

    private final String sessionId;

    private final String baseUrl;

    private final int ttl;


    public SessionDetails(String baseUrl,
                          String sessionId,
                          int ttl) {
        // Both strings must be non-null; a null here, including one read back from a parcel, makes
        // the check throw.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.baseUrl = baseUrl;
        this.sessionId = sessionId;
        this.ttl = ttl;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final int getTtl() {
        return this.ttl;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails details = (SessionDetails) other;
            if (!Intrinsics.areEqual(this.baseUrl, details.baseUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionId, details.sessionId)) {
                return false;
            } else {
                // Both strings matched, so the time-to-live alone decides equality.
                return this.ttl == details.ttl;
            }
        }
    }

    public int hashCode() {
        // Folds the three fields with multiplier 31, in step with equals; for example string
        // hashes 1 and 2 with ttl 3 give (1*31+2)*31+3 = 1026.
        return ((this.baseUrl.hashCode() * 31 + this.sessionId.hashCode()) * 31) + ttl;
    }

    public String toString() {
        return "SessionDetails(baseUrl=" + this.baseUrl + ", sessionId=" + this.sessionId + ", ttl=" + this.ttl + ')';
    }


    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must stay in step with readFromParcel, which reads two strings and then an
        // int.
        out.writeString(this.baseUrl);
        out.writeString(this.sessionId);
        out.writeInt(this.ttl);
    }

    public static final class SessionDetailsCreator implements Parcelable.Creator {

        public static SessionDetails readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SessionDetails(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public static SessionDetails[] newSessionDetailsArray(int size) {
            return new SessionDetails[size];
        }

        public SessionDetails createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public SessionDetails[] newArray(int size) {
            return newSessionDetailsArray(size);
        }
    }
}
