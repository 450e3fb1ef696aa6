package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event payload for a participant leaving a group channel; a value type whose equality
 * and hash cover all six fields.
 */
public final class acquireSolverVariable implements PriorityGoalRow {
    private final ChannelInfo channelInfo;
    private final updateReferencesWithNewDefinition customType;
    private final addToHashMap memberCount;
    private final getRatio isAdmin;
    private final getBarrierType otherUserId;
    private final isSimilarDimensionConnection screen;

    /**
     * Channel url, admin flag and other user id are checked as required; custom type, member count
     * and screen may be null and are then left out of the map.
     */
    public acquireSolverVariable(ChannelInfo _channelUrl, updateReferencesWithNewDefinition _channel_custom_type, addToHashMap _channel_member_count, getRatio _isAdmin, getBarrierType _otherUserId, isSimilarDimensionConnection _screen) {
        getNextAnim.values(_channelUrl, "_channelUrl");
        getNextAnim.values(_isAdmin, "_isAdmin");
        getNextAnim.values(_otherUserId, "_otherUserId");
        this.channelInfo = _channelUrl;
        this.customType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = _otherUserId;
        this.screen = _screen;
    }

    @Override
    public Map<String, Object> valueOf() {
        Map<String, Object> values = new HashMap<>();
        values.put("eventName", "GroupParticipantRemoved");
        values.put("channelUrl", this.channelInfo.InstrumentAction());
        updateReferencesWithNewDefinition customType = this.customType;
        // Optional keys are omitted rather than stored as null, so consumers must treat an absent
        // key as unknown.
        if (customType != null) {
            values.put("channel_custom_type", customType.valueOf());
        }
        addToHashMap memberCount = this.memberCount;
        if (memberCount != null) {
            values.put("channel_member_count", memberCount.InstrumentAction());
        }
        values.put("isAdmin", this.isAdmin.getValue());
        values.put("otherUserId", this.otherUserId.Instrument());
        isSimilarDimensionConnection screen = this.screen;
        if (screen != null) {
            values.put("screen", screen.Instrument());
        }
        return values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof acquireSolverVariable)) {
            return false;
        }
        acquireSolverVariable other = (acquireSolverVariable) obj;
        if (!getNextAnim.InstrumentAction(this.channelInfo, other.channelInfo)) {
            return false;
        }
        if (!getNextAnim.InstrumentAction(this.customType, other.customType)) {
            return false;
        }
        if (!getNextAnim.InstrumentAction(this.memberCount, other.memberCount)) {
            return false;
        }
        if (!getNextAnim.InstrumentAction(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!getNextAnim.InstrumentAction(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!getNextAnim.InstrumentAction(this.screen, other.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields hash as 0, matching equals, which treats two nulls as equal.
        int result = this.channelInfo.hashCode();
        updateReferencesWithNewDefinition customType = this.customType;
        int customTypeHash = customType == null ? 0 : customType.hashCode();
        addToHashMap memberCount = this.memberCount;
        int memberCountHash = memberCount == null ? 0 : memberCount.hashCode();
        int isAdminHash = this.isAdmin.hashCode();
        int otherUserIdHash = this.otherUserId.hashCode();
        isSimilarDimensionConnection screen = this.screen;
        // Standard 31-multiplier chain in field order; reordering fields changes hashes but not
        // correctness.
        return ((((result * 31 + customTypeHash) * 31 + memberCountHash) * 31 + isAdminHash) * 31 + otherUserIdHash) * 31
                + (screen != null ? screen.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GroupParticipantRemoved(_channelUrl=" + this.channelInfo + ", _channel_custom_type=" +
                this.customType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _otherUserId=" + this.otherUserId + ", _screen=" + this.screen + ')';
    }
}
