/*
 * Records a contest-invites-sent analytics event with thirteen values, every one of them optional,
 * and flattens it into a string-keyed map through toMap. Three constructors feed the same fields:
 * the full one stores its arguments as given, the mask one nulls the selected arguments before
 * delegating to it, and the no-argument one passes thirteen nulls. toMap writes the event name
 * plus one key per non-null field, while equals, hashCode and toString take all thirteen fields
 * into account, nulls included.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ContestInvitesSent implements AnalyticsEvent {

    private final ContestShareSource contestShareSource;

    private final ContestCreationSource contestCreationSource;

    /**
     * Unlike in ChatImageModerated and GroupUnmuted, the channel here is not required and may be
     * null.
     */
    private final ChannelInfo channelInfo;

    private final MemberCount memberCount;

    private final ContestCategory contestCategory;

    private final ContestId contestId;

    private final ContestType contestType;

    private final EntryFee entryFee;

    private final Flow flow;

    private final GroupCount groupCount;

    private final RoundId roundId;

    private final TimeBeforeRl timeBeforeRl;

    private final TourId tourId;


    public ContestInvitesSent(
            ContestShareSource _contestShareSource,
            ContestCreationSource _contestcreationsource,
            ChannelInfo _channelUrl,
            MemberCount _channel_member_count,
            ContestCategory _contestCategory,
            ContestId _contestId,
            ContestType _contestType,
            EntryFee _entryFee,
            Flow _flow,
            GroupCount _noOfGroups,
            RoundId _roundId,
            TimeBeforeRl _timeBeforeRL,
            TourId _tourId
    ) {
        // No argument is null-checked, so any mix of present and absent values is accepted and
        // each null simply drops its key from toMap.
        this.contestShareSource = _contestShareSource;
        this.contestCreationSource = _contestcreationsource;
        this.channelInfo = _channelUrl;
        this.memberCount = _channel_member_count;
        this.contestCategory = _contestCategory;
        this.contestId = _contestId;
        this.contestType = _contestType;
        this.entryFee = _entryFee;
        this.flow = _flow;
        this.groupCount = _noOfGroups;
        this.roundId = _roundId;
        this.timeBeforeRl = _timeBeforeRL;
        this.tourId = _tourId;
    }

    // Each bit set in mask (lowest bit for the first argument) replaces that argument with null.
    public ContestInvitesSent(
            ContestShareSource _contestShareSource,
            ContestCreationSource _contestcreationsource,
            ChannelInfo _channelUrl,
            MemberCount _channel_member_count,
            ContestCategory _contestCategory,
            ContestId _contestId,
            ContestType _contestType,
            EntryFee _entryFee,
            Flow _flow,
            GroupCount _noOfGroups,
            RoundId _roundId,
            TimeBeforeRl _timeBeforeRL,
            TourId _tourId,
            int mask
    ) {
        // With mask 0x5 (bits 0x1 and 0x4), _contestShareSource and _channelUrl become null and
        // the other eleven pass through; with 0x1FFF every argument is dropped, giving the same
        // state as the no-argument constructor. Bits above 0x1000 are never tested and have no
        // effect. The last test is written with == 0 and its branches swapped, which keeps the
        // same rule as the other twelve.
        this((mask & 1) != 0 ? null : _contestShareSource, (mask & 2) != 0 ? null : _contestcreationsource,
                (mask & 4) != 0 ? null : _channelUrl, (mask & 8) != 0 ? null : _channel_member_count,
                (mask & 0x10) != 0 ? null : _contestCategory, (mask & 0x20) != 0 ? null : _contestId,
                (mask & 0x40) != 0 ? null : _contestType, (mask & 0x80) != 0 ? null : _entryFee,
                (mask & 0x100) != 0 ? null : _flow, (mask & 0x200) != 0 ? null : _noOfGroups,
                (mask & 0x400) != 0 ? null : _roundId, (mask & 0x800) != 0 ? null : _timeBeforeRL,
                (mask & 0x1000) == 0 ? _tourId : null);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // The event name is the one key present in every map, including for an instance built with
        // no arguments.
        map.put("eventName", "ContestInvitesSent");
        if (this.contestShareSource != null) {
            // Map keys are the exact strings below, several of which differ in case from the field
            // names (ContestShareSource, Contestcreationsource, timeBeforeRL); changing one
            // changes the key every consumer of the map sees.
            map.put("ContestShareSource", this.contestShareSource.getValue());
        }
        if (this.contestCreationSource != null) {
            map.put("Contestcreationsource", this.contestCreationSource.getValue());
        }
        // The channel key is guarded here, unlike in the channel events, because this class
        // accepts a null channel.
        if (this.channelInfo != null) {
            map.put("channelUrl", this.channelInfo.getValue());
        }
        if (this.memberCount != null) {
            map.put("channel_member_count", this.memberCount.getValue());
        }
        if (this.contestCategory != null) {
            map.put("contestCategory", this.contestCategory.getValue());
        }
        if (this.contestId != null) {
            map.put("contestId", this.contestId.getValue());
        }
        if (this.contestType != null) {
            map.put("contestType", this.contestType.getValue());
        }
        if (this.entryFee != null) {
            map.put("entryFee", this.entryFee.getValue());
        }
        if (this.flow != null) {
            map.put("flow", this.flow.getValue());
        }
        if (this.groupCount != null) {
            // Stored as groupCount but written under noOfGroups, matching the constructor
            // parameter name rather than the field.
            map.put("noOfGroups", this.groupCount.getValue());
        }
        if (this.roundId != null) {
            map.put("roundId", this.roundId.getValue());
        }
        if (this.timeBeforeRl != null) {
            map.put("timeBeforeRL", this.timeBeforeRl.getValue());
        }
        if (this.tourId != null) {
            map.put("tourId", this.tourId.getValue());
        }
        return map;
    }

    /**
     * Equivalent to the mask constructor with all thirteen bits set; toMap on this instance yields
     * a map holding only eventName.
     */
    public ContestInvitesSent() {
        this(null, null, null, null, null, null, null, null, null, null, null, null,
                null);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Since the class is final, the instanceof test admits only ContestInvitesSent itself,
        // which keeps equality symmetric.
        if (!(o instanceof ContestInvitesSent)) {
            return false;
        }
        ContestInvitesSent that = (ContestInvitesSent) o;
        // Intrinsics.areEqual is null-safe, so two events both lacking a value compare equal on it
        // and only differing values fail.
        if (!Intrinsics.areEqual(this.contestShareSource, that.contestShareSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestCreationSource, that.contestCreationSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelInfo, that.channelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberCount, that.memberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestCategory, that.contestCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestId, that.contestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestType, that.contestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryFee, that.entryFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, that.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupCount, that.groupCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roundId, that.roundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeBeforeRl, that.timeBeforeRl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourId, that.tourId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed is null-safe because contestShareSource may be null; an instance with every
        // field null hashes to 0, since each step is 31 times 0 plus 0.
        int result = this.contestShareSource == null ? 0 : this.contestShareSource.hashCode();
        result = 31 * result + (this.contestCreationSource == null ? 0 : this.contestCreationSource.hashCode());
        result = 31 * result + (this.channelInfo == null ? 0 : this.channelInfo.hashCode());
        result = 31 * result + (this.memberCount == null ? 0 : this.memberCount.hashCode());
        result = 31 * result + (this.contestCategory == null ? 0 : this.contestCategory.hashCode());
        result = 31 * result + (this.contestId == null ? 0 : this.contestId.hashCode());
        result = 31 * result + (this.contestType == null ? 0 : this.contestType.hashCode());
        result = 31 * result + (this.entryFee == null ? 0 : this.entryFee.hashCode());
        result = 31 * result + (this.flow == null ? 0 : this.flow.hashCode());
        result = 31 * result + (this.groupCount == null ? 0 : this.groupCount.hashCode());
        result = 31 * result + (this.roundId == null ? 0 : this.roundId.hashCode());
        result = 31 * result + (this.timeBeforeRl == null ? 0 : this.timeBeforeRl.hashCode());
        result = 31 * result + (this.tourId == null ? 0 : this.tourId.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Labels use the constructor parameter names, such as _noOfGroups for groupCount and
        // _timeBeforeRL for timeBeforeRl, and absent values print as null.
        return "ContestInvitesSent(_contestShareSource=" + this.contestShareSource + ", " + "_contestcreationsource=" + this.contestCreationSource + ", " + "_channelUrl=" + this.channelInfo + ", " + "_channel_member_count=" + this.memberCount + ", " + "_contestCategory=" + this.contestCategory + ", " + "_contestId=" + this.contestId + ", " + "_contestType=" + this.contestType + ", " + "_entryFee=" + this.entryFee + ", " + "_flow=" + this.flow + ", " + "_noOfGroups=" + this.groupCount + ", " + "_roundId=" + this.roundId + ", " + "_timeBeforeRL=" + this.timeBeforeRl + ", " + "_tourId=" + this.tourId + ')';
    }
}
