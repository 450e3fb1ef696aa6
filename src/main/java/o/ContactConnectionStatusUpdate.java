/*
 * Immutable value pairing a user GUID with that user's social connection status, so an update for
 * one contact can be passed around and compared. Both fields are required at construction.
 * Equality, hashing and the string form are built from exactly these two values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

public final class ContactConnectionStatusUpdate {
    private final MyConnectionStatus socialConnectionStatus;
    private final String userGuid;

    public ContactConnectionStatusUpdate(MyConnectionStatus socialConnectionStatus, String userGuid) {
        // Both checks throw before any field is set, so the getters and hashCode never see null.
        Intrinsics.checkNotNull(socialConnectionStatus, "socialConnectionStatus");
        Intrinsics.checkNotNull(userGuid, "userGuid");
        this.socialConnectionStatus = socialConnectionStatus;
        this.userGuid = userGuid;
    }

    public final MyConnectionStatus getSocialConnectionStatus() {
        return this.socialConnectionStatus;
    }

    public final String getUserGuid() {
        return this.userGuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactConnectionStatusUpdate)) {
            return false;
        }
        ContactConnectionStatusUpdate other = (ContactConnectionStatusUpdate) obj;
        // Status is compared by reference and the GUID by value.
        if (this.socialConnectionStatus != other.socialConnectionStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.userGuid, other.userGuid);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. No null guard is needed because the constructor
        // rejected null for both fields.
        return (this.socialConnectionStatus.hashCode() * 31) + this.userGuid.hashCode();
    }

    @Override
    public String toString() {
        MyConnectionStatus socialConnectionStatus = this.socialConnectionStatus;
        String userGuid = this.userGuid;
        return "ContactConnectionStatusUpdate(socialConnectionStatus=" + socialConnectionStatus + ", userGuid=" + userGuid + ")";
    }
}
