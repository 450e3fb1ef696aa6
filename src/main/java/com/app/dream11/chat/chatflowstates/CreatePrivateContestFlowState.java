/*
 * Packs the match and contest details for private contest creation into FlowState extras and reads
 * them back with typed getters. The full constructor stores each value in a plain form: the match
 * status as its raw value, the start time as formatted text and the creation type as its enum
 * name, so the getters convert back from those forms. putAllExtras refills the same keys from an
 * incoming map. getStartTime accepts either a string or a Date under its key. The no-argument
 * constructor writes no extras, so the getters then see absent keys.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import o.DateDelimiter;
import o.DateParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CreatePrivateContestFlowState extends FlowState {

  public static final Companion Companion = new Companion(null);
  private static final String argWlsSlug = "wlsSlug";
  private static final String argTourIdKey = "tourId";
  private static final String argRoundId = "roundId";
  private static final String argSlug = "slug";
  private static final String argMatchName = "matchName";
  private static final String argMatchStatus = "matchStatus";
  private static final String argStartTime = "startTime";
  private static final String argShouldSendResultBack = "should_send_result_back";
  private static final String argSource = "source";
  private static final String argChannelUrl = "channelUrl";
  private static final String argShouldSendResultBackToRN = "should_send_result_back_to_rn";
  private static final String argContestSize = "contestSize";
  private static final String argContestName = "contestName";
  private static final String argEntryFee = "entryFee";
  private static final String argCreateContestType = "createContestType";
  private static final String argShouldSendContestCardToGroup = "shouldSendContestCardToGroup";
  private static final String CONTEST_CREATION_TYPE = "contestCreationType";

  public CreatePrivateContestFlowState() {
    super(FlowStates.CREATE_PRIVATE_CONTEST, null);
  }

  public CreatePrivateContestFlowState(int tourId,
      int roundId,
      String slug,
      String matchName,
      MatchStatus matchStatus,
      Date startTime,
      boolean shouldSendResultBack,
      String source,
      String channelUrl, Integer contestSize,
      String contestName, Double entryFee,
      boolean shouldSubmitToRNCallBack,
      boolean shouldSendContestCardToGroup,
      ContestCreationType contestCreationType) {

    super(FlowStates.CREATE_PRIVATE_CONTEST, null, slug);
    Intrinsics.checkNotNullParameter(slug, "slug");
    Intrinsics.checkNotNullParameter(matchName, "matchName");
    Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
    Intrinsics.checkNotNullParameter(contestCreationType, "contestCreationType");
    putExtra(argTourIdKey, tourId);
    putExtra(argRoundId, roundId);
    putExtra(argWlsSlug, slug);
    putExtra(argMatchName, matchName);
    putExtra(argMatchStatus, matchStatus.getRawValue());
    putExtra(argStartTime,
        startTime != null ? DateDelimiter.format(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null, 2) : null);
    putExtra(argShouldSendResultBack, shouldSendResultBack);
    putExtra(argSource, source);
    putExtra(argChannelUrl, channelUrl);
    putExtra(argContestSize, contestSize);
    putExtra(argContestName, contestName);
    putExtra(argEntryFee, entryFee);
    putExtra(argShouldSendResultBack, shouldSendResultBack);
    putExtra(argShouldSendResultBackToRN, shouldSubmitToRNCallBack);
    putExtra(argSource, source);
    putExtra(argShouldSendContestCardToGroup, shouldSendContestCardToGroup);
    // The enum name is stored so that getContestCreationType can rebuild the constant with
    // valueOf.
    putExtra(CONTEST_CREATION_TYPE, contestCreationType.name());
  }

  // Applies the default values for the arguments whose bit is set in the mask.
  public /* synthetic */ CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName, MatchStatus matchStatus, Date startTime, boolean shouldSendResultBack, String source, String channelUrl, Integer contestSize, String contestName, Double entryFee, boolean shouldSubmitToRNCallBack, boolean shouldSendContestCardToGroup, ContestCreationType contestCreationType, int mask0,
      DefaultConstructorMarker marker) {
    // Bits 64 through 16384 cover the parameters from shouldSendResultBack to contestCreationType;
    // for example, mask 192 (64 + 128) sets shouldSendResultBack to false and source to an empty
    // string, and bit 16384 selects PRIVATE_CONTEST.
    this(tourId, roundId, slug, matchName, matchStatus, startTime, (mask0 & 64) != 0 ? false : shouldSendResultBack, (mask0 & 128) != 0 ? "" : source, (mask0 & 256) != 0 ? "" : channelUrl, (mask0 & 512) != 0 ? null : contestSize, (mask0 & 1024) != 0 ? null : contestName, (mask0 & 2048) != 0 ? null : entryFee, (mask0 & 4096) != 0 ? false : shouldSubmitToRNCallBack, (mask0 & 8192) != 0 ? false : shouldSendContestCardToGroup, (mask0 & 16384) != 0 ? ContestCreationType.PRIVATE_CONTEST : contestCreationType);
  }

  public final int getTourId() {
    // Returns -1 when the key is absent, as it is after the no-argument constructor.
    return getInt(argTourIdKey, -1);
  }

  public final int getRoundId() {
    return getInt(argRoundId, -1);
  }

  public final String getSlug() {
    return getString(argWlsSlug);
  }

  public final String getMatchName() {
    return getString(argMatchName);
  }

  public final MatchStatus getMatchStatus() {
    // The status was stored as its raw value, and safeValueOf maps that string back to a
    // MatchStatus.
    return MatchStatus.Companion.safeValueOf(getString(argMatchStatus));
  }

  public final Date getStartTime(){
  String startTime = getString(argStartTime);
  // A non-empty string is parsed back into a Date; an empty or missing string falls back to
  // reading the extra as a Date object, which covers a Date placed under this key through
  // putAllExtras.
  return startTime != null && startTime.length() > 0 ? DateParser.parse(startTime) : getExtra(argStartTime, Date.class);
  }

  public final String getChannelUrl() {
    return getString(argChannelUrl);
  }

  public final int getContestSize() {
    // Returns 0 when no contest size is stored under the key.
    return getInt(argContestSize,0);
  }

  public final String getContestName() {
    return getString(argContestName);
  }

  public final String getCreateContestType() {
    // This key is written only by putAllExtras, never by either constructor.
    return getString(argCreateContestType);
  }

  public final Double getEntryFee() {
    // Presence is checked first, so an absent fee returns null rather than going through
    // getDouble.
    return getExtra(argEntryFee) != null ? getDouble(argEntryFee) : null;
  }

  public final boolean getShouldResultToBeSentBackToRN() {
    return getBoolean(argShouldSendResultBackToRN);
  }

  public final boolean getShouldResultToBeSentBack() {
    return getBoolean(argShouldSendResultBack);
  }

  public final String getSource() {
    return getString(argSource);
  }

  public final boolean getShouldSendContestCardToGroup() {
    return getBoolean(argShouldSendContestCardToGroup);
  }

  public final ContestCreationType getContestCreationType(){
    // Enum.valueOf throws when the stored name is null or does not match a constant, so the key
    // must already be set, as the full constructor does and as putAllExtras does when the map
    // holds it.
    return ContestCreationType.valueOf(getString(CONTEST_CREATION_TYPE));
  }

  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    Intrinsics.checkNotNullParameter(args, "args");
    // The base copy runs first, and each write below then sets a listed key from args.get, passing
    // null for any key the map lacks.
    super.putAllExtras(args);
    putExtra(argTourIdKey, args.get(argTourIdKey));
    putExtra(argRoundId, args.get(argRoundId));
    if (args.containsKey(argWlsSlug)) {
      putExtra(argWlsSlug, args.get(argWlsSlug));
    }
    // This check runs after the wlsSlug check, so when the map holds both keys the value under
    // slug is the one kept.
    if (args.containsKey("slug")) {
      putExtra(argWlsSlug, args.get("slug"));
    }
    putExtra(argMatchName, args.get(argMatchName));
    putExtra(argMatchStatus, args.get(argMatchStatus));
    putExtra(argStartTime, args.get(argStartTime));
    putExtra(argShouldSendResultBack, args.get(argShouldSendResultBack));
    putExtra(argSource, args.get(argSource));
    putExtra(argChannelUrl, args.get(argChannelUrl));
    putExtra(argContestSize, args.get(argContestSize));
    putExtra(argContestName, args.get(argContestName));
    putExtra(argEntryFee, args.get(argEntryFee));
    putExtra(argShouldSendResultBackToRN, args.get(argShouldSendResultBackToRN));
    putExtra(argCreateContestType, args.get(argCreateContestType));
    if (args.containsKey(argEntryFee) && args.get(argEntryFee) != null) {
      putExtra(argEntryFee, args.get(argEntryFee));
    }
    // The creation type is overwritten only when the map has the key, so a value stored earlier
    // survives a map without it.
    if (args.containsKey(CONTEST_CREATION_TYPE)) {
      putExtra(CONTEST_CREATION_TYPE, args.get(CONTEST_CREATION_TYPE));
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
