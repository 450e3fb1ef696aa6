/*
 * Immutable analytics event for a league-join click, carrying thirty typed property values, of
 * which sixteen are required and fourteen may be null. The full constructor rejects a null in any
 * required slot and stores the rest unchanged. The mask constructor lets a caller blank out
 * selected optional arguments before delegating to the full one. toMap flattens the event into a
 * fresh string-keyed map of each wrapper's getValue result, tagged with the event name and leaving
 * out absent optional properties. equals, hashCode and toString all walk the same thirty fields in
 * declaration order, so events built from equal wrappers compare equal, hash alike and print
 * alike.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Analytics event: LeagueJoinClicked
 * <p>
 * Event Properties:
 * <ul>
 * <li>_contestList : ContestList <optional>
 * <li>_behaviour : Behaviour <required>
 * <li>_channelUrl : ChannelInfo <optional>
 * <li>_channel_custom_type : ChannelCustomType <optional>
 * <li>_channel_member_count : ChannelMemberCount <optional>
 * <li>_collectionId : CollectionId <optional>
 * <li>_contestCategory : ContestCategory <required>
 * <li>_contestId : ContestId <required>
 * <li>_contestPage : ContestPage <required>
 * <li>_contestSize : ContestSize <required>
 * <li>_contestType : ContestType <optional>
 * <li>_currentSize : CurrentSize <required>
 * <li>_entryFee : EntryFee <required>
 * <li>_has_network : HasNetwork <optional>
 * <li>_inviteCode : InviteCode <optional>
 * <li>_isAdmin : IsAdmin <required>
 * <li>_isBundle : IsBundle <optional>
 * <li>_isConfirmed : IsConfirmed <optional>
 * <li>_isMultiEntry : IsMultiEntry <optional>
 * <li>_isRejoin : IsRejoin <required>
 * <li>_leagueJoinSource : LeagueJoinSource <required>
 * <li>_mode : Mode <required>
 * <li>_network_count : NetworkCount <optional>
 * <li>_network_label : NetworkLabel <optional>
 * <li>_prizeAmount : PrizeAmount <optional>
 * <li>_quantity : Quantity <required>
 * <li>_roundId : RoundId <required>
 * <li>_sectionID : SectionId <required>
 * <li>_sectionSequenceNumber : SectionSequenceNumber <required>
 * <li>_tourId : TourId <required>
 * </ul>
 */
public final class LeagueJoinClicked implements AnalyticsEvent {
  /**
   * Optional; when null, toMap writes no entry for it. When present, it is emitted under the key
   * "ContestList" with a capital C, unlike the camel-case keys used for the other properties.
   */
  private final @Nullable ContestList contestList;

  private final @NotNull Behaviour behaviour;

  /**
   * Filled from the _channelUrl constructor argument and emitted by toMap under "channelUrl", so
   * the field name, the parameter name and the map key do not line up.
   */
  private final @Nullable ChannelInfo channelInfo;

  private final @Nullable ChannelCustomType channelCustomType;

  private final @Nullable ChannelMemberCount channelMemberCount;

  private final @Nullable CollectionId collectionId;

  private final @NotNull ContestCategory contestCategory;

  private final @NotNull ContestId contestId;

  private final @NotNull ContestPage contestPage;

  private final @NotNull ContestSize contestSize;

  private final @Nullable ContestType contestType;

  private final @NotNull CurrentSize currentSize;

  private final @NotNull EntryFee entryFee;

  private final @Nullable HasNetwork hasNetwork;

  private final @Nullable InviteCode inviteCode;

  private final @NotNull IsAdmin isAdmin;

  private final @Nullable IsBundle isBundle;

  private final @Nullable IsConfirmed isConfirmed;

  private final @Nullable IsMultiEntry isMultiEntry;

  private final @NotNull IsRejoin isRejoin;

  private final @NotNull LeagueJoinSource leagueJoinSource;

  private final @NotNull Mode mode;

  private final @Nullable NetworkCount networkCount;

  private final @Nullable NetworkLabel networkLabel;

  private final @Nullable PrizeAmount prizeAmount;

  private final @NotNull Quantity quantity;

  private final @NotNull RoundId roundId;

  /**
   * Emitted with a capital D as "sectionID" by both toMap and toString, though the field and
   * parameter spell it sectionId.
   */
  private final @NotNull SectionId sectionId;

  private final @NotNull SectionSequenceNumber sectionSequenceNumber;

  private final @NotNull TourId tourId;

  /**
   * Full constructor taking every property in the order listed on the class; this parameter order
   * also fixes the bit positions the mask constructor tests. Nullable arguments are stored without
   * checks, so passing null for an optional property is how a caller marks it absent.
   */
  public LeagueJoinClicked(@Nullable ContestList _contestList,
      @NotNull Behaviour _behaviour,
      @Nullable ChannelInfo _channelUrl,
      @Nullable ChannelCustomType _channelCustomType,
      @Nullable ChannelMemberCount _channelMemberCount,
      @Nullable CollectionId _collectionId,
      @NotNull ContestCategory _contestCategory,
      @NotNull ContestId _contestId,
      @NotNull ContestPage _contestPage,
      @NotNull ContestSize _contestSize,
      @Nullable ContestType _contestType,
      @NotNull CurrentSize _currentSize,
      @NotNull EntryFee _entryFee,
      @Nullable HasNetwork _hasNetwork,
      @Nullable InviteCode _inviteCode,
      @NotNull IsAdmin _isAdmin,
      @Nullable IsBundle _isBundle,
      @Nullable IsConfirmed _isConfirmed,
      @Nullable IsMultiEntry _isMultiEntry,
      @NotNull IsRejoin _isRejoin,
      @NotNull LeagueJoinSource _leagueJoinSource,
      @NotNull Mode _mode,
      @Nullable NetworkCount _networkCount,
      @Nullable NetworkLabel _networkLabel,
      @Nullable PrizeAmount _prizeAmount,
      @NotNull Quantity _quantity,
      @NotNull RoundId _roundId,
      @NotNull SectionId _sectionId,
      @NotNull SectionSequenceNumber _sectionSequenceNumber,
      @NotNull TourId _tourId) {
    // All sixteen required arguments are checked before any field is assigned, so a null throws
    // NullPointerException with the named message and no instance is produced. Adding a new
    // required property needs both a check here and an unguarded put in toMap.
    Objects.requireNonNull(_behaviour, "_behaviour is required and cannot be null");
    Objects.requireNonNull(_contestCategory, "_contestCategory is required and cannot be null");
    Objects.requireNonNull(_contestId, "_contestId is required and cannot be null");
    Objects.requireNonNull(_contestPage, "_contestPage is required and cannot be null");
    Objects.requireNonNull(_contestSize, "_contestSize is required and cannot be null");
    Objects.requireNonNull(_currentSize, "_currentSize is required and cannot be null");
    Objects.requireNonNull(_entryFee, "_entryFee is required and cannot be null");
    Objects.requireNonNull(_isAdmin, "_isAdmin is required and cannot be null");
    Objects.requireNonNull(_isRejoin, "_isRejoin is required and cannot be null");
    Objects.requireNonNull(_leagueJoinSource, "_leagueJoinSource is required and cannot be null");
    Objects.requireNonNull(_mode, "_mode is required and cannot be null");
    Objects.requireNonNull(_quantity, "_quantity is required and cannot be null");
    Objects.requireNonNull(_roundId, "_roundId is required and cannot be null");
    // The message names the property as "_sectionID", matching the map key and the class
    // documentation rather than the parameter spelling.
    Objects.requireNonNull(_sectionId, "_sectionID is required and cannot be null");
    Objects.requireNonNull(_sectionSequenceNumber, "_sectionSequenceNumber is required and cannot be null");
    Objects.requireNonNull(_tourId, "_tourId is required and cannot be null");

    // Plain reference assignment: the wrapper objects are shared with the caller, not duplicated,
    // so the event stays unchanging only as far as the wrappers themselves do.
    this.contestList = _contestList;
    this.behaviour = _behaviour;
    this.channelInfo = _channelUrl;
    this.channelCustomType = _channelCustomType;
    this.channelMemberCount = _channelMemberCount;
    this.collectionId = _collectionId;
    this.contestCategory = _contestCategory;
    this.contestId = _contestId;
    this.contestPage = _contestPage;
    this.contestSize = _contestSize;
    this.contestType = _contestType;
    this.currentSize = _currentSize;
    this.entryFee = _entryFee;
    this.hasNetwork = _hasNetwork;
    this.inviteCode = _inviteCode;
    this.isAdmin = _isAdmin;
    this.isBundle = _isBundle;
    this.isConfirmed = _isConfirmed;
    this.isMultiEntry = _isMultiEntry;
    this.isRejoin = _isRejoin;
    this.leagueJoinSource = _leagueJoinSource;
    this.mode = _mode;
    this.networkCount = _networkCount;
    this.networkLabel = _networkLabel;
    this.prizeAmount = _prizeAmount;
    this.quantity = _quantity;
    this.roundId = _roundId;
    this.sectionId = _sectionId;
    this.sectionSequenceNumber = _sectionSequenceNumber;
    this.tourId = _tourId;
  }

  /**
   * Each set bit of {@code mask} replaces the optional argument at that position with null.
   */
  public LeagueJoinClicked(@Nullable ContestList _contestList, @NotNull Behaviour _behaviour,
      @Nullable ChannelInfo _channelUrl, @Nullable ChannelCustomType _channelCustomType,
      @Nullable ChannelMemberCount _channelMemberCount, @Nullable CollectionId _collectionId,
      @NotNull ContestCategory _contestCategory, @NotNull ContestId _contestId,
      @NotNull ContestPage _contestPage, @NotNull ContestSize _contestSize,
      @Nullable ContestType _contestType, @NotNull CurrentSize _currentSize,
      @NotNull EntryFee _entryFee, @Nullable HasNetwork _hasNetwork,
      @Nullable InviteCode _inviteCode, @NotNull IsAdmin _isAdmin, @Nullable IsBundle _isBundle,
      @Nullable IsConfirmed _isConfirmed, @Nullable IsMultiEntry _isMultiEntry,
      @NotNull IsRejoin _isRejoin, @NotNull LeagueJoinSource _leagueJoinSource,
      @NotNull Mode _mode, @Nullable NetworkCount _networkCount,
      @Nullable NetworkLabel _networkLabel, @Nullable PrizeAmount _prizeAmount,
      @NotNull Quantity _quantity, @NotNull RoundId _roundId, @NotNull SectionId _sectionId,
      @NotNull SectionSequenceNumber _sectionSequenceNumber, @NotNull TourId _tourId, int mask) {
    // Bit n of mask matches the parameter at zero-based position n, and only the fourteen optional
    // positions are tested: 1 contestList, 4 channelUrl, 8 channelCustomType, 16
    // channelMemberCount, 32 collectionId, 1024 contestType, 8192 hasNetwork, 16384 inviteCode,
    // 65536 isBundle, 131072 isConfirmed, 262144 isMultiEntry, 4194304 networkCount, 8388608
    // networkLabel, 16777216 prizeAmount. For example, mask 5 is 1|4, so contestList and
    // channelUrl become null whatever was passed. Bits at required positions, such as 2 for
    // behaviour, are ignored, and a required null still fails in the delegated constructor.
    this(((mask & 1) != 0 ? (ContestList) null : _contestList), _behaviour, ((mask & 4) != 0 ? (ChannelInfo) null : _channelUrl), ((mask & 8) != 0 ? (ChannelCustomType) null : _channelCustomType), ((mask & 16) != 0 ? (ChannelMemberCount) null : _channelMemberCount), ((mask & 32) != 0 ? (CollectionId) null : _collectionId), _contestCategory, _contestId, _contestPage, _contestSize, ((mask & 1024) != 0 ? (ContestType) null : _contestType), _currentSize, _entryFee, ((mask & 8192) != 0 ? (HasNetwork) null : _hasNetwork), ((mask & 16384) != 0 ? (InviteCode) null : _inviteCode), _isAdmin, ((mask & 65536) != 0 ? (IsBundle) null : _isBundle), ((mask & 131072) != 0 ? (IsConfirmed) null : _isConfirmed), ((mask & 262144) != 0 ? (IsMultiEntry) null : _isMultiEntry), _isRejoin, _leagueJoinSource, _mode, ((mask & 4194304) != 0 ? (NetworkCount) null : _networkCount), ((mask & 8388608) != 0 ? (NetworkLabel) null : _networkLabel), ((mask & 16777216) != 0 ? (PrizeAmount) null : _prizeAmount), _quantity, _roundId, _sectionId, _sectionSequenceNumber, _tourId);
  }

  @Override
  @NotNull
  public Map<String, Object> toMap() {
    // A new HashMap is built on every call, so callers may modify the result freely but get no key
    // ordering. It holds 17 entries (eventName plus the sixteen required properties) plus one per
    // non-null optional property, so between 17 and 31.
    Map<String, Object> map = new HashMap<>();
    // The event name is stored as a constant string next to the properties, so the map alone
    // identifies which event it describes.
    map.put("eventName", "LeagueJoinClicked");
    // Optional properties are skipped when null rather than stored as null values. A missing key,
    // not a null value, therefore means the property was absent, and containsKey is the way to
    // tell.
    if (contestList != null) {
      map.put("ContestList", contestList.getValue());
    }
    // Required fields are written without a guard; the constructor's null checks are what keep
    // these dereferences from throwing.
    map.put("behaviour", behaviour.getValue());
    if (channelInfo != null) {
      map.put("channelUrl", channelInfo.getValue());
    }
    if (channelCustomType != null) {
      map.put("channel_custom_type", channelCustomType.getValue());
    }
    if (channelMemberCount != null) {
      map.put("channel_member_count", channelMemberCount.getValue());
    }
    if (collectionId != null) {
      map.put("collectionId", collectionId.getValue());
    }
    map.put("contestCategory", contestCategory.getValue());
    map.put("contestId", contestId.getValue());
    map.put("contestPage", contestPage.getValue());
    map.put("contestSize", contestSize.getValue());
    if (contestType != null) {
      map.put("contestType", contestType.getValue());
    }
    map.put("currentSize", currentSize.getValue());
    map.put("entryFee", entryFee.getValue());
    // Keys are literal strings of mixed style: snake_case for has_network, channel_custom_type,
    // channel_member_count, network_count and network_label, and camel case elsewhere. Renaming a
    // field leaves its key unchanged, and editing a key changes what the map exposes.
    if (hasNetwork != null) {
      map.put("has_network", hasNetwork.getValue());
    }
    if (inviteCode != null) {
      map.put("inviteCode", inviteCode.getValue());
    }
    map.put("isAdmin", isAdmin.getValue());
    if (isBundle != null) {
      map.put("isBundle", isBundle.getValue());
    }
    if (isConfirmed != null) {
      map.put("isConfirmed", isConfirmed.getValue());
    }
    if (isMultiEntry != null) {
      map.put("isMultiEntry", isMultiEntry.getValue());
    }
    map.put("isRejoin", isRejoin.getValue());
    map.put("leagueJoinSource", leagueJoinSource.getValue());
    map.put("mode", mode.getValue());
    if (networkCount != null) {
      map.put("network_count", networkCount.getValue());
    }
    if (networkLabel != null) {
      map.put("network_label", networkLabel.getValue());
    }
    if (prizeAmount != null) {
      map.put("prizeAmount", prizeAmount.getValue());
    }
    map.put("quantity", quantity.getValue());
    map.put("roundId", roundId.getValue());
    map.put("sectionID", sectionId.getValue());
    map.put("sectionSequenceNumber", sectionSequenceNumber.getValue());
    map.put("tourId", tourId.getValue());
    // The returned map holds the getValue results, not the wrapper objects, so it refers back to
    // this event only through whatever getValue returns.
    return map;
  }

  /**
   * Value equality over all thirty fields. Objects.equals is used so that two nulls in the same
   * optional slot count as equal and a null never causes a NullPointerException.
   */
  @Override
  public boolean equals(@Nullable final Object other) {
    if (this == other) return true;
    // instanceof also rejects null. Because the class is final, no subclass can make the
    // comparison asymmetric.
    if (!(other instanceof LeagueJoinClicked)) return false;
    LeagueJoinClicked another = (LeagueJoinClicked) other;
    // Fields are compared in declaration order and the method returns at the first mismatch, so
    // its cost depends on how early two events differ.
    if (!java.util.Objects.equals(contestList, another.contestList)) return false;
    if (!java.util.Objects.equals(behaviour, another.behaviour)) return false;
    if (!java.util.Objects.equals(channelInfo, another.channelInfo)) return false;
    if (!java.util.Objects.equals(channelCustomType, another.channelCustomType)) return false;
    if (!java.util.Objects.equals(channelMemberCount, another.channelMemberCount)) return false;
    if (!java.util.Objects.equals(collectionId, another.collectionId)) return false;
    if (!java.util.Objects.equals(contestCategory, another.contestCategory)) return false;
    if (!java.util.Objects.equals(contestId, another.contestId)) return false;
    if (!java.util.Objects.equals(contestPage, another.contestPage)) return false;
    if (!java.util.Objects.equals(contestSize, another.contestSize)) return false;
    if (!java.util.Objects.equals(contestType, another.contestType)) return false;
    if (!java.util.Objects.equals(currentSize, another.currentSize)) return false;
    if (!java.util.Objects.equals(entryFee, another.entryFee)) return false;
    if (!java.util.Objects.equals(hasNetwork, another.hasNetwork)) return false;
    if (!java.util.Objects.equals(inviteCode, another.inviteCode)) return false;
    if (!java.util.Objects.equals(isAdmin, another.isAdmin)) return false;
    if (!java.util.Objects.equals(isBundle, another.isBundle)) return false;
    if (!java.util.Objects.equals(isConfirmed, another.isConfirmed)) return false;
    if (!java.util.Objects.equals(isMultiEntry, another.isMultiEntry)) return false;
    if (!java.util.Objects.equals(isRejoin, another.isRejoin)) return false;
    if (!java.util.Objects.equals(leagueJoinSource, another.leagueJoinSource)) return false;
    if (!java.util.Objects.equals(mode, another.mode)) return false;
    if (!java.util.Objects.equals(networkCount, another.networkCount)) return false;
    if (!java.util.Objects.equals(networkLabel, another.networkLabel)) return false;
    if (!java.util.Objects.equals(prizeAmount, another.prizeAmount)) return false;
    if (!java.util.Objects.equals(quantity, another.quantity)) return false;
    if (!java.util.Objects.equals(roundId, another.roundId)) return false;
    if (!java.util.Objects.equals(sectionId, another.sectionId)) return false;
    if (!java.util.Objects.equals(sectionSequenceNumber, another.sectionSequenceNumber)) return false;
    if (!java.util.Objects.equals(tourId, another.tourId)) return false;
    // Reaching this point means every field matched. These are the same fields that hashCode folds
    // in, which keeps equal events at equal hash codes.
    return true;
  }

  /**
   * Polynomial hash in base 31 over the same thirty fields in declaration order, using int
   * arithmetic that wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    // Because h starts at 0, a leading null optional field leaves it at 0. For instance, with
    // contestList null and behaviour hashing to 7, h goes 0*31+0 = 0 and then 0*31+7 = 7.
    int h = 0;
    // A null optional field contributes 0, the same as a wrapper whose own hashCode is 0. Such
    // pairs can collide, but the result stays consistent with equals.
    int contestListResult = (contestList == null) ? 0 : contestList.hashCode();
    h = h * 31 + contestListResult;

    // Required fields are hashed directly. Each later field multiplies the running value by 31
    // again, so the position of a value matters and swapping two field values generally changes
    // the result.
    int behaviourResult = behaviour.hashCode();
    h = h * 31 + behaviourResult;

    int channelInfoResult = (channelInfo == null) ? 0 : channelInfo.hashCode();
    h = h * 31 + channelInfoResult;

    int channelCustomTypeResult = (channelCustomType == null) ? 0 : channelCustomType.hashCode();
    h = h * 31 + channelCustomTypeResult;

    int channelMemberCountResult = (channelMemberCount == null) ? 0 : channelMemberCount.hashCode();
    h = h * 31 + channelMemberCountResult;

    int collectionIdResult = (collectionId == null) ? 0 : collectionId.hashCode();
    h = h * 31 + collectionIdResult;

    int contestCategoryResult = contestCategory.hashCode();
    h = h * 31 + contestCategoryResult;

    int contestIdResult = contestId.hashCode();
    h = h * 31 + contestIdResult;

    int contestPageResult = contestPage.hashCode();
    h = h * 31 + contestPageResult;

    int contestSizeResult = contestSize.hashCode();
    h = h * 31 + contestSizeResult;

    int contestTypeResult = (contestType == null) ? 0 : contestType.hashCode();
    h = h * 31 + contestTypeResult;

    int currentSizeResult = currentSize.hashCode();
    h = h * 31 + currentSizeResult;

    int entryFeeResult = entryFee.hashCode();
    h = h * 31 + entryFeeResult;

    int hasNetworkResult = (hasNetwork == null) ? 0 : hasNetwork.hashCode();
    h = h * 31 + hasNetworkResult;

    int inviteCodeResult = (inviteCode == null) ? 0 : inviteCode.hashCode();
    h = h * 31 + inviteCodeResult;

    int isAdminResult = isAdmin.hashCode();
    h = h * 31 + isAdminResult;

    int isBundleResult = (isBundle == null) ? 0 : isBundle.hashCode();
    h = h * 31 + isBundleResult;

    int isConfirmedResult = (isConfirmed == null) ? 0 : isConfirmed.hashCode();
    h = h * 31 + isConfirmedResult;

    int isMultiEntryResult = (isMultiEntry == null) ? 0 : isMultiEntry.hashCode();
    h = h * 31 + isMultiEntryResult;

    int isRejoinResult = isRejoin.hashCode();
    h = h * 31 + isRejoinResult;

    int leagueJoinSourceResult = leagueJoinSource.hashCode();
    h = h * 31 + leagueJoinSourceResult;

    int modeResult = mode.hashCode();
    h = h * 31 + modeResult;

    int networkCountResult = (networkCount == null) ? 0 : networkCount.hashCode();
    h = h * 31 + networkCountResult;

    int networkLabelResult = (networkLabel == null) ? 0 : networkLabel.hashCode();
    h = h * 31 + networkLabelResult;

    int prizeAmountResult = (prizeAmount == null) ? 0 : prizeAmount.hashCode();
    h = h * 31 + prizeAmountResult;

    int quantityResult = quantity.hashCode();
    h = h * 31 + quantityResult;

    int roundIdResult = roundId.hashCode();
    h = h * 31 + roundIdResult;

    int sectionIdResult = sectionId.hashCode();
    h = h * 31 + sectionIdResult;

    int sectionSequenceNumberResult = sectionSequenceNumber.hashCode();
    h = h * 31 + sectionSequenceNumberResult;

    int tourIdResult = tourId.hashCode();
    h = h * 31 + tourIdResult;
    // The result is built only from the wrappers' own hashCode values, so it is as stable across
    // runs as theirs are.
    return h;
  }

  /**
   * Debug text listing every field as label=value in declaration order. The labels are the
   * property names from the class documentation, leading underscore included, rather than the
   * toMap keys.
   */
  @Override
  @NotNull
  public String toString() {
    // StringBuilder.append(Object) writes the word null for an absent optional field, so unlike in
    // toMap every property appears in the output. Present values print through the wrappers' own
    // toString.
    return new StringBuilder("LeagueJoinClicked")
        .append("(")
        .append("_contestList=").append(contestList)
        .append(", ")
        .append("_behaviour=").append(behaviour)
        .append(", ")
        .append("_channelUrl=").append(channelInfo)
        .append(", ")
        .append("_channel_custom_type=").append(channelCustomType)
        .append(", ")
        .append("_channel_member_count=").append(channelMemberCount)
        .append(", ")
        .append("_collectionId=").append(collectionId)
        .append(", ")
        .append("_contestCategory=").append(contestCategory)
        .append(", ")
        .append("_contestId=").append(contestId)
        .append(", ")
        .append("_contestPage=").append(contestPage)
        .append(", ")
        .append("_contestSize=").append(contestSize)
        .append(", ")
        .append("_contestType=").append(contestType)
        .append(", ")
        .append("_currentSize=").append(currentSize)
        .append(", ")
        .append("_entryFee=").append(entryFee)
        .append(", ")
        .append("_has_network=").append(hasNetwork)
        .append(", ")
        .append("_inviteCode=").append(inviteCode)
        .append(", ")
        .append("_isAdmin=").append(isAdmin)
        .append(", ")
        .append("_isBundle=").append(isBundle)
        .append(", ")
        .append("_isConfirmed=").append(isConfirmed)
        .append(", ")
        .append("_isMultiEntry=").append(isMultiEntry)
        .append(", ")
        .append("_isRejoin=").append(isRejoin)
        .append(", ")
        .append("_leagueJoinSource=").append(leagueJoinSource)
        .append(", ")
        .append("_mode=").append(mode)
        .append(", ")
        .append("_network_count=").append(networkCount)
        .append(", ")
        .append("_network_label=").append(networkLabel)
        .append(", ")
        .append("_prizeAmount=").append(prizeAmount)
        .append(", ")
        .append("_quantity=").append(quantity)
        .append(", ")
        .append("_roundId=").append(roundId)
        .append(", ")
        .append("_sectionID=").append(sectionId)
        .append(", ")
        .append("_sectionSequenceNumber=").append(sectionSequenceNumber)
        .append(", ")
        .append("_tourId=").append(tourId)
        .append(")")
        .toString();
  }
}
