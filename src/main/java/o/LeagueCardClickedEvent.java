/*
 * Holds the properties of one league-card click as wrapper objects and turns them into a flat
 * string-keyed map for analytics through the AnalyticsEvent contract. The full constructor rejects
 * null for nineteen required wrappers and accepts null for the other seven. The masked constructor
 * only decides which of those seven are forced to null, then delegates to the full one. toMap
 * reads each wrapper through its own accessor and writes an optional key only when its value is
 * present, so consumers must treat a missing key as an absent value. equals, hashCode and toString
 * walk the same twenty-six fields in constructor-parameter order and share one null rule: a null
 * optional field matches null, hashes as 0 and prints as null.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class LeagueCardClickedEvent implements AnalyticsEvent {
  /**
   * Optional; null when the caller passes null or sets bit 0x80000 in the masked constructor, and
   * then the network_label key is left out of toMap.
   */
  private final NetworkLabel networkLabel;

  /**
   * Optional; null either when passed as null or when mask bit 0x1000 is set, in which case toMap
   * omits errorMessage.
   */
  private final ErrorMessage errorMessage;

  /**
   * Required and checked for null; its hash seeds hashCode and it is the first field compared in
   * equals.
   */
  private final Behaviour behaviour;

  /**
   * Optional, stored from the _channelUrl parameter and written under the channelUrl key only when
   * non-null; mask bit 0x2 forces it to null.
   */
  private final ChannelInfo channelInfo;

  /**
   * Optional, cleared by mask bit 0x4.
   */
  private final CustomType customType;

  /**
   * Optional, cleared by mask bit 0x8.
   */
  private final MemberCount memberCount;

  /**
   * Optional, cleared by mask bit 0x10; toMap publishes it under the collectionId key through
   * getCount.
   */
  private final CollectionRef collectionId;

  private final ContestCategory contestCategory;

  private final ContestId contestId;

  private final ContestPage contestPage;

  private final ContestSize contestSize;

  private final ContestType contestType;

  private final CurrentSize currentSize;

  private final EntryFee entryFee;

  private final NetworkFlag hasNetwork;

  private final InviteCode inviteCode;

  private final IsAdmin isAdmin;

  private final IsConfirmed isConfirmed;

  private final IsMultiEntry isMultiEntry;

  private final PrizeAmount prizeAmount;

  private final RoundId roundId;

  private final SectionId sectionId;

  private final SectionSequenceNumber sectionSequenceNumber;

  private final TourId tourId;

  private final NetworkCount networkCount;

  /**
   * Optional, cleared by mask bit 0x100000; toMap writes it under the other_user_id key only when
   * set.
   */
  private final OtherUserId otherUserId;

  /**
   * Validates before assigning anything: a null among the nineteen checked parameters makes
   * Intrinsics.checkNotNullParameter throw with that parameter's name, so no partly built event is
   * ever returned. The seven unchecked parameters (channel URL, custom type, member count,
   * collection id, error message, network label, other user id) are stored as given, null
   * included, and each has a matching null guard in toMap and hashCode.
   */
  public LeagueCardClickedEvent(Behaviour _behaviour,
      ChannelInfo _channelUrl, CustomType _channel_custom_type,
      MemberCount _channel_member_count, CollectionRef _collectionId,
      ContestCategory _contestCategory, ContestId _contestId,
      ContestPage _contestPage, ContestSize _contestSize,
      ContestType _contestType, CurrentSize _currentSize,
      EntryFee _entryFee, ErrorMessage _errorMessage,
      NetworkFlag _has_network, InviteCode _inviteCode,
      IsAdmin _isAdmin, IsConfirmed _isConfirmed,
      IsMultiEntry _isMultiEntry, NetworkCount _network_count,
      NetworkLabel _networkLabel, OtherUserId _other_user_id,
      PrizeAmount _prizeAmount, RoundId _roundId, SectionId _sectionId,
      SectionSequenceNumber _sectionSequenceNumber, TourId _tourId) {
    Intrinsics.checkNotNullParameter(_behaviour, "_behaviour");
    Intrinsics.checkNotNullParameter(_contestCategory, "_contestCategory");
    Intrinsics.checkNotNullParameter(_contestId, "_contestId");
    Intrinsics.checkNotNullParameter(_contestPage, "_contestPage");
    Intrinsics.checkNotNullParameter(_contestSize, "_contestSize");
    Intrinsics.checkNotNullParameter(_contestType, "_contestType");
    Intrinsics.checkNotNullParameter(_currentSize, "_currentSize");
    Intrinsics.checkNotNullParameter(_entryFee, "_entryFee");
    Intrinsics.checkNotNullParameter(_has_network, "_has_network");
    Intrinsics.checkNotNullParameter(_inviteCode, "_inviteCode");
    Intrinsics.checkNotNullParameter(_isAdmin, "_isAdmin");
    Intrinsics.checkNotNullParameter(_isConfirmed, "_isConfirmed");
    Intrinsics.checkNotNullParameter(_isMultiEntry, "_isMultiEntry");
    Intrinsics.checkNotNullParameter(_network_count, "_network_count");
    Intrinsics.checkNotNullParameter(_prizeAmount, "_prizeAmount");
    Intrinsics.checkNotNullParameter(_roundId, "_roundId");
    Intrinsics.checkNotNullParameter(_sectionId, "_sectionId");
    Intrinsics.checkNotNullParameter(_sectionSequenceNumber, "_sectionSequenceNumber");
    Intrinsics.checkNotNullParameter(_tourId, "_tourId");
    
    // Each field is final and is assigned exactly once here, so none of them can be reassigned
    // after construction; the order of these assignments has no effect.
    this.behaviour = _behaviour;
    this.channelInfo = _channelUrl;
    this.customType = _channel_custom_type;
    this.memberCount = _channel_member_count;
    this.collectionId = _collectionId;
    this.contestCategory = _contestCategory;
    this.contestId = _contestId;
    this.contestPage = _contestPage;
    this.contestSize = _contestSize;
    this.contestType = _contestType;
    this.currentSize = _currentSize;
    this.entryFee = _entryFee;
    this.errorMessage = _errorMessage;
    this.hasNetwork = _has_network;
    this.inviteCode = _inviteCode;
    this.isAdmin = _isAdmin;
    this.isConfirmed = _isConfirmed;
    this.isMultiEntry = _isMultiEntry;
    this.networkCount = _network_count;
    this.networkLabel = _networkLabel;
    this.otherUserId = _other_user_id;
    this.prizeAmount = _prizeAmount;
    this.roundId = _roundId;
    this.sectionId = _sectionId;
    this.sectionSequenceNumber = _sectionSequenceNumber;
    this.tourId = _tourId;
  }

  /**
   * Bit i of $mask matches the parameter at zero-based position i, and only the seven optional
   * positions are honoured. Example: $mask = 0x1002 has bit 1 (_channelUrl) and bit 12
   * (_errorMessage) set, so both reach the full constructor as null whatever was passed for them,
   * while every other argument passes through unchanged.
   */
  public LeagueCardClickedEvent(Behaviour _behaviour,
      ChannelInfo _channelUrl, CustomType _channel_custom_type,
      MemberCount _channel_member_count, CollectionRef _collectionId,
      ContestCategory _contestCategory, ContestId _contestId,
      ContestPage _contestPage, ContestSize _contestSize,
      ContestType _contestType, CurrentSize _currentSize,
      EntryFee _entryFee, ErrorMessage _errorMessage,
      NetworkFlag _has_network, InviteCode _inviteCode,
      IsAdmin _isAdmin, IsConfirmed _isConfirmed,
      IsMultiEntry _isMultiEntry, NetworkCount _network_count,
      NetworkLabel _networkLabel, OtherUserId _other_user_id,
      PrizeAmount _prizeAmount, RoundId _roundId, SectionId _sectionId,
      SectionSequenceNumber _sectionSequenceNumber, TourId _tourId, int $mask) {
    // Bits for required parameters, such as bit 0 for _behaviour, are never tested, so those
    // values still pass through and still face the null checks of the delegated constructor.
    this(_behaviour, ($mask&2) != 0 ? null : _channelUrl, ($mask&4) != 0 ? null : _channel_custom_type, ($mask&8) != 0 ? null : _channel_member_count, ($mask&0x10) != 0 ? null : _collectionId, _contestCategory, _contestId, _contestPage, _contestSize, _contestType, _currentSize, _entryFee, ($mask&0x1000) != 0 ? null : _errorMessage, _has_network, _inviteCode, _isAdmin, _isConfirmed, _isMultiEntry, _network_count, ($mask&0x80000) != 0 ? null : _networkLabel, ($mask&0x100000) != 0 ? null : _other_user_id, _prizeAmount, _roundId, _sectionId, _sectionSequenceNumber, _tourId);
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    // eventName is the fixed key that identifies the event; it is written first, but a HashMap
    // keeps no insertion order.
    map.put("eventName", "LeagueCardClicked");
    map.put("behaviour", behaviour.getValue());

    // Optional fields add their key only when non-null, so none of these seven ever puts a null
    // value in the map; consumers must read a missing key as absent.
    if ( channelInfo != null ) {
      map.put("channelUrl", channelInfo.getValue());
    }
    if ( customType != null ) {
      map.put("channel_custom_type", customType.getText());
    }
    if ( memberCount != null ) {
      map.put("channel_member_count", memberCount.getValue());
    }
    if ( collectionId != null ) {
      map.put("collectionId", collectionId.getCount());
    }
    // Required fields are read without guards because the constructor already rejected null for
    // each of them.
    map.put("contestCategory", contestCategory.getText());
    map.put("contestId", contestId.getId());
    map.put("contestPage", contestPage.getText());
    map.put("contestSize", contestSize.getText());
    map.put("contestType", contestType.getType());
    map.put("currentSize", currentSize.getCount());
    map.put("entryFee", entryFee.getId());
    if ( errorMessage != null ) {
      map.put("errorMessage", errorMessage.getText());
    }
    // Keys such as has_network, network_count, network_label and other_user_id are snake case
    // while most others are camelCase; consumers must match these spellings exactly.
    map.put("has_network", hasNetwork.getValue());
    map.put("inviteCode", inviteCode.getId());
    map.put("isAdmin", isAdmin.getCount());
    map.put("isConfirmed", isConfirmed.getText());
    map.put("isMultiEntry", isMultiEntry.getType());
    map.put("network_count", networkCount.getId());
    if ( networkLabel != null ) {
      map.put("network_label", networkLabel.getCount());
    }
    if ( otherUserId != null ) {
      map.put("other_user_id", otherUserId.getText());
    }
    map.put("prizeAmount", prizeAmount.getValue());
    map.put("roundId", roundId.getId());
    map.put("sectionId", sectionId.getType());
    map.put("sectionSequenceNumber", sectionSequenceNumber.getId());
    map.put("tourId", tourId.getText());
    // The map is new on each call, so adding or removing keys in it does not change this event or
    // later results.
    return map;
  }

  @Override
  public boolean equals(Object other) {
    if ( this == other) {
      return true;
    }
    // The class is final, so this instanceof matches only this exact type and keeps equality
    // symmetric; a null argument also fails here.
    if (!(other instanceof LeagueCardClickedEvent)) {
      return false;
    }

    LeagueCardClickedEvent that = (LeagueCardClickedEvent) other;
    // Intrinsics.areEqual counts two nulls as equal and otherwise calls the left value's equals,
    // which lets the seven optional fields compare safely. The first mismatch returns false
    // without checking the rest.
    if (!Intrinsics.areEqual(this.behaviour, that.behaviour)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelInfo, that.channelInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.customType, that.customType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.memberCount, that.memberCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contestCategory, that.contestCategory)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contestId, that.contestId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contestPage, that.contestPage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contestSize, that.contestSize)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contestType, that.contestType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currentSize, that.currentSize)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.entryFee, that.entryFee)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hasNetwork, that.hasNetwork)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inviteCode, that.inviteCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isAdmin, that.isAdmin)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isConfirmed, that.isConfirmed)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isMultiEntry, that.isMultiEntry)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.networkCount, that.networkCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.networkLabel, that.networkLabel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.otherUserId, that.otherUserId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.prizeAmount, that.prizeAmount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.roundId, that.roundId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sectionId, that.sectionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sectionSequenceNumber, that.sectionSequenceNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tourId, that.tourId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // behaviour seeds the result without a null guard, since the constructor guarantees it is
    // non-null.
    int $result = behaviour.hashCode();
    $result = 31 * $result + (channelInfo == null ? 0 : channelInfo.hashCode());
    $result = 31 * $result + (customType == null ? 0 : customType.hashCode());
    $result = 31 * $result + (memberCount == null ? 0 : memberCount.hashCode());
    $result = 31 * $result + (collectionId == null ? 0 : collectionId.hashCode());
    $result = 31 * $result + contestCategory.hashCode();
    $result = 31 * $result + contestId.hashCode();
    $result = 31 * $result + contestPage.hashCode();
    $result = 31 * $result + contestSize.hashCode();
    $result = 31 * $result + contestType.hashCode();
    $result = 31 * $result + currentSize.hashCode();
    $result = 31 * $result + entryFee.hashCode();
    $result = 31 * $result + (errorMessage == null ? 0 : errorMessage.hashCode());
    $result = 31 * $result + hasNetwork.hashCode();
    $result = 31 * $result + inviteCode.hashCode();
    $result = 31 * $result + isAdmin.hashCode();
    $result = 31 * $result + isConfirmed.hashCode();
    $result = 31 * $result + isMultiEntry.hashCode();
    $result = 31 * $result + networkCount.hashCode();
    $result = 31 * $result + (networkLabel == null ? 0 : networkLabel.hashCode());
    $result = 31 * $result + (otherUserId == null ? 0 : otherUserId.hashCode());
    $result = 31 * $result + prizeAmount.hashCode();
    $result = 31 * $result + roundId.hashCode();
    $result = 31 * $result + sectionId.hashCode();
    $result = 31 * $result + sectionSequenceNumber.hashCode();
    $result = 31 * $result + tourId.hashCode();
    return $result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LeagueCardClicked(");
    sb.append("_behaviour=").append(behaviour);
    sb.append(", _channelUrl=").append(channelInfo);
    sb.append(", _channel_custom_type=").append(customType);
    sb.append(", _channel_member_count=").append(memberCount);
    sb.append(", _collectionId=").append(collectionId);
    sb.append(", _contestCategory=").append(contestCategory);
    sb.append(", _contestId=").append(contestId);
    sb.append(", _contestPage=").append(contestPage);
    sb.append(", _contestSize=").append(contestSize);
    sb.append(", _contestType=").append(contestType);
    sb.append(", _currentSize=").append(currentSize);
    sb.append(", _entryFee=").append(entryFee);
    sb.append(", _errorMessage=").append(errorMessage);
    sb.append(", _has_network=").append(hasNetwork);
    sb.append(", _inviteCode=").append(inviteCode);
    sb.append(", _isAdmin=").append(isAdmin);
    sb.append(", _isConfirmed=").append(isConfirmed);
    sb.append(", _isMultiEntry=").append(isMultiEntry);
    sb.append(", _network_count=").append(networkCount);
    sb.append(", _network_label=").append(networkLabel);
    sb.append(", _other_user_id=").append(otherUserId);
    sb.append(", _prizeAmount=").append(prizeAmount);
    sb.append(", _roundId=").append(roundId);
    sb.append(", _sectionId=").append(sectionId);
    sb.append(", _sectionSequenceNumber=").append(sectionSequenceNumber);
    sb.append(", _tourId=").append(tourId);
    sb.append(')');
    return sb.toString();
  }
}
