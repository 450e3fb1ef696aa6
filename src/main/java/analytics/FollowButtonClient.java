/*
 * Captures a follow-button interaction as an immutable analytics event and turns it into a map for
 * logging. The constructor requires six properties: connection, error, the other user's id and
 * type, slot and source. status and useridViewed may be null. toMap always writes the six required
 * keys and adds the two optional keys only when they are set. equals and hashCode cover all eight
 * fields in the same order.
 */
package analytics;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

// "FollowButtonClient" event; status and useridviewed are left out of the map when null.
public final class FollowButtonClient implements AnalyticsEvent {
    private final ConnectionStatusProperty connectionStatus;
    private final ErrorMessageProperty errorMessage;
    private final OtherUserIdProperty otherUserId;
    private final OtherUserTypeProperty otherUserType;
    private final SlotPositionProperty slotPosition;
    private final SourceProperty source;
    private final StatusProperty status;
    private final UserIdViewedProperty useridViewed;

    /**
     * status and useridViewed are stored unchecked. Each of the other six throws on null before
     * anything is assigned.
     */
    public FollowButtonClient(ConnectionStatusProperty _connectionStatus, ErrorMessageProperty _errorMessage, OtherUserIdProperty _other_user_id, OtherUserTypeProperty _other_user_type, SlotPositionProperty _slotPosition, SourceProperty _source, StatusProperty status, UserIdViewedProperty useridViewed) {
        Intrinsics.checkNotNullParameter(_connectionStatus, "_connectionStatus");
        Intrinsics.checkNotNullParameter(_errorMessage, "_errorMessage");
        Intrinsics.checkNotNullParameter(_other_user_id, "_other_user_id");
        Intrinsics.checkNotNullParameter(_other_user_type, "_other_user_type");
        Intrinsics.checkNotNullParameter(_slotPosition, "_slotPosition");
        Intrinsics.checkNotNullParameter(_source, "_source");
        this.connectionStatus = _connectionStatus;
        this.errorMessage = _errorMessage;
        this.otherUserId = _other_user_id;
        this.otherUserType = _other_user_type;
        this.slotPosition = _slotPosition;
        this.source = _source;
        this.status = status;
        this.useridViewed = useridViewed;
    }

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "FollowButtonClient");
        // The keys mix styles, such as "connectionStatus", "other_user_id" and "useridviewed".
        // Renaming a field must leave these literals unchanged, because they are what the receiver
        // sees.
        map.put("connectionStatus", this.connectionStatus.getValue());
        map.put("errorMessage", this.errorMessage.getValue());
        map.put("other_user_id", this.otherUserId.getValue());
        map.put("other_user_type", this.otherUserType.getValue());
        map.put("slotPosition", this.slotPosition.getValue());
        map.put("source", this.source.getValue());
        // With both optionals null the map holds seven entries, eventName plus the six required
        // keys. With both set, it holds nine.
        StatusProperty status = this.status;
        if (status != null) {
            map.put("status", status.getValue());
        }
        UserIdViewedProperty useridViewed = this.useridViewed;
        if (useridViewed != null) {
            map.put("useridviewed", useridViewed.getValue());
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowButtonClient)) {
            return false;
        }
        FollowButtonClient other = (FollowButtonClient) obj;
        if (!Intrinsics.areEqual(this.connectionStatus, other.connectionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserType, other.otherUserType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotPosition, other.slotPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        // The nullable fields go through areEqual, so two events that both have a null status
        // still compare equal.
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.useridViewed, other.useridViewed);
    }

    @Override
    public final int hashCode() {
        // The six required hashes are chained with 31. i below starts at 0, so a null useridViewed
        // adds nothing.
        int hashCode = ((((((((((this.connectionStatus.hashCode() * 31) + this.errorMessage.hashCode()) * 31) + this.otherUserId.hashCode()) * 31) + this.otherUserType.hashCode()) * 31) + this.slotPosition.hashCode()) * 31) + this.source.hashCode()) * 31;
        StatusProperty status = this.status;
        int i = 0;
        int hashCode2 = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        UserIdViewedProperty useridViewed = this.useridViewed;
        if (useridViewed != null) {
            i = useridViewed.hashCode();
        }
        // useridViewed is added last with no further multiply. For example, a prefix of 100 and a
        // useridViewed hash of 3 give 103.
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "FollowButtonClient(_connectionStatus=" + this.connectionStatus + ", _errorMessage=" + this.errorMessage + ", _other_user_id=" + this.otherUserId + ", _other_user_type=" + this.otherUserType + ", _slotPosition=" + this.slotPosition + ", _source=" + this.source + ", _status=" + this.status + ", _useridviewed=" + this.useridViewed + ")";
    }
}
