/*
 * Holds the properties of one group leaderboard button click as typed wrappers and turns them into
 * an analytics property map. Seven wrappers are required and checked for null in the constructor;
 * status, admin flag, rank progress and source are optional. toMap unwraps each field with
 * getValue. equals compares all eleven fields, and hashCode combines the same eleven in
 * declaration order, so equal events share a hash. The fields are final and set only in the
 * constructor.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupLeaderboardButtonClicked implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final GroupLeaderboardRank groupLeaderboardRank;
    private final GroupLeaderboardStatus groupLeaderboardStatus;
    private final AdminFlag isAdmin;
    private final RankProgress rankProgress;
    private final Selection selection;
    private final SlotPosition slotPosition;
    private final EventSource source;
    private final TourId tourId;

    /**
     * Throws at once if channelInfo, channelCustomType, channelMemberCount, groupLeaderboardRank,
     * selection, slotPosition or tourId is null, naming it by its underscored parameter name. The
     * other four may be null. Because of these checks, toMap and hashCode call methods on the
     * seven without null tests.
     */
    public GroupLeaderboardButtonClicked(ChannelInfo channelInfo, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, GroupLeaderboardRank groupLeaderboardRank, GroupLeaderboardStatus groupLeaderboardStatus, AdminFlag isAdmin, RankProgress rankProgress, Selection selection, SlotPosition slotPosition, EventSource source, TourId tourId) {
        Intrinsics.checkNotNullParameter(channelInfo, "_channelUrl");
        Intrinsics.checkNotNullParameter(channelCustomType, "_channel_custom_type");
        Intrinsics.checkNotNullParameter(channelMemberCount, "_channel_member_count");
        Intrinsics.checkNotNullParameter(groupLeaderboardRank, "_group_leaderboard_rank");
        Intrinsics.checkNotNullParameter(selection, "_selection");
        Intrinsics.checkNotNullParameter(slotPosition, "_slotPosition");
        Intrinsics.checkNotNullParameter(tourId, "_tour_id");
        this.channelInfo = channelInfo;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.groupLeaderboardRank = groupLeaderboardRank;
        this.groupLeaderboardStatus = groupLeaderboardStatus;
        this.isAdmin = isAdmin;
        this.rankProgress = rankProgress;
        this.selection = selection;
        this.slotPosition = slotPosition;
        this.source = source;
        this.tourId = tourId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("eventName", "GroupLeaderboardButtonClicked");
        properties.put("channelUrl", this.channelInfo.getValue());
        properties.put("channel_custom_type", this.channelCustomType.getValue());
        properties.put("channel_member_count", this.channelMemberCount.getValue());
        properties.put("group_leaderboard_rank", this.groupLeaderboardRank.getValue());
        // Optional fields add their key only when present. A null status leaves
        // group_leaderboard_status out of the map rather than mapping it to null.
        GroupLeaderboardStatus status = this.groupLeaderboardStatus;
        if (status != null) {
            properties.put("group_leaderboard_status", status.getValue());
        }
        AdminFlag adminFlag = this.isAdmin;
        if (adminFlag != null) {
            properties.put("isAdmin", adminFlag.getValue());
        }
        RankProgress progress = this.rankProgress;
        if (progress != null) {
            properties.put("rank_progress", progress.getValue());
        }
        properties.put("selection", this.selection.getValue());
        properties.put("slotPosition", this.slotPosition.getValue());
        EventSource eventSource = this.source;
        if (eventSource != null) {
            properties.put("source", eventSource.getValue());
        }
        properties.put("tour_id", this.tourId.getValue());
        return properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupLeaderboardButtonClicked)) {
            return false;
        }
        GroupLeaderboardButtonClicked other = (GroupLeaderboardButtonClicked) obj;
        if (!Intrinsics.areEqual(this.channelInfo, other.channelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupLeaderboardRank, other.groupLeaderboardRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupLeaderboardStatus, other.groupLeaderboardStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankProgress, other.rankProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, other.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotPosition, other.slotPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourId, other.tourId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int hashCode = ((((((this.channelInfo.hashCode() * 31) + this.channelCustomType.hashCode()) * 31) + this.channelMemberCount.hashCode()) * 31) + this.groupLeaderboardRank.hashCode()) * 31;
        GroupLeaderboardStatus status = this.groupLeaderboardStatus;
        // Zero default for rankProgress. The variable i is reused for the status and the admin
        // flag and is set on both branches each time.
        int i2 = 0;
        if (status == null) {
            i = 0;
        } else {
            i = status.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        AdminFlag adminFlag = this.isAdmin;
        if (adminFlag == null) {
            i = 0;
        } else {
            i = adminFlag.hashCode();
        }
        int i4 = (i3 + i) * 31;
        RankProgress progress = this.rankProgress;
        if (progress != null) {
            i2 = progress.hashCode();
        }
        int hashCode2 = ((((i4 + i2) * 31) + this.selection.hashCode()) * 31) + this.slotPosition.hashCode();
        EventSource eventSource = this.source;
        int sourceHash = 0;
        if (eventSource != null) {
            sourceHash = eventSource.hashCode();
        }
        // source and tourId end the chain, in the same order that equals checks them.
        return (((hashCode2 * 31) + sourceHash) * 31) + this.tourId.hashCode();
    }

    @Override
    public String toString() {
        return "GroupLeaderboardButtonClicked(_channelUrl=" + this.channelInfo + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _group_leaderboard_rank=" + this.groupLeaderboardRank + ", _group_leaderboard_status=" + this.groupLeaderboardStatus + ", _isAdmin=" + this.isAdmin + ", _rank_progress=" + this.rankProgress + ", _selection=" + this.selection + ", _slotPosition=" + this.slotPosition + ", _source=" + this.source + ", _tour_id=" + this.tourId + ')';
    }
}
