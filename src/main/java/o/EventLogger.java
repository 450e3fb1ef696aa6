/*
 * Turns loose argument values into typed analytics events and passes each one to
 * AnalyticsFeature.trackEvent. Each full track method follows the same steps. It checks its
 * required parameters with Intrinsics.checkNotNullParameter, which throws before any property is
 * built or anything is sent. It then wraps each value in a one-value property object, filling
 * absent optional values with -1, "" or a null property depending on the method, builds one event
 * object and calls trackEvent once at the end. The $default methods take a bit mask, set the
 * chosen arguments to null and then call the matching full method, where the checks happen.
 * trackPhonebookSyncEvent reads its values from a NewEvents property map instead of from
 * parameters, and trackLoginScreenEvent reads a static flag from the application class.
 */
package o;

import analytics.AnalyticsEvent;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import common.HasCaption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has only static methods and no fields, so calls share no state and need no set order. A method's
 * result exists only through the event it hands to AnalyticsFeature.trackEvent.
 */
public final class EventLogger {
    /**
     * Every optional argument gets a fallback here, so all nine properties are present on every
     * event. Missing or unparsable IDs and missing counts become -1, and missing strings become
     * "". This differs from trackGroupMutedEvent and others, which leave a null property instead.
     */
    public static final void trackFollowButtonEvent(AnalyticsFeature baseFeature, String source, String otherUserIdText,
            String channelUrl, Integer memberCount, String channelType, boolean isAdmin, Integer slotPosition,
            String connectionStatus, String otherUserType) {
        // The names passed to Intrinsics.checkNotNullParameter match the parameter names, so the checks for
        // baseFeature, source and connectionStatus come before any property is built. otherUserIdText,
        // channelUrl, memberCount, channelType, slotPosition and otherUserType are left unchecked
        // because each one has a fallback below.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        // Source wraps the text as given. source is checked non-null above, so no fallback is
        // needed.
        Source sourceProperty = new Source(source);
        Number parsedOtherUserId;
        long otherUserId;
        // otherUserIdText may be missing or may fail to parse; either way the event gets -1. For
        // example "42" gives 42, while "abc" or null gives -1.
        if (otherUserIdText != null && (parsedOtherUserId = StringsKt.toLongOrNull(otherUserIdText)) != null) {
            otherUserId = parsedOtherUserId.longValue();
        } else {
            otherUserId = -1L;
        }
        OtherUserId otherUserIdProperty = new OtherUserId(otherUserId);
        // A missing channelUrl becomes "" rather than a null ChannelInfo, so the event always
        // carries a channel property even for calls from outside a channel.
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        ChannelInfo channelInfo = new ChannelInfo(channelUrlValue);
        // A missing count is sent as -1 so it can be told apart from a real 0. For example null
        // gives -1 and 5 gives 5.
        int memberCountValue = memberCount != null ? memberCount.intValue() : -1;
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCountValue);
        String channelTypeValue = channelType == null ? "" : channelType;
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelTypeValue);
        // Here IsAdmin gets an int, 1 for true and 0 for false, while most other methods in this
        // class pass the boolean straight to IsAdmin. Changing one call does not change the form
        // the other methods send.
        IsAdmin isAdminProperty = new IsAdmin(isAdmin ? 1 : 0);
        // slotPosition uses the same -1 fallback as memberCount. For example null gives -1 and 3
        // gives 3.
        int slotPositionValue = slotPosition != null ? slotPosition.intValue() : -1;
        SlotPosition slotPositionProperty = new SlotPosition(slotPositionValue);
        ConnectionStatus connectionStatusProperty = new ConnectionStatus(connectionStatus);
        // otherUserType falls back to "", the same as channelUrl and channelType. Only
        // connectionStatus and source among the strings must be supplied.
        String otherUserTypeValue = otherUserType != null ? otherUserType : "";
        OtherUserType otherUserTypeProperty = new OtherUserType(otherUserTypeValue);
        // The order of the constructor arguments is not the order in which they were built; it
        // follows the parameter order of FollowButtonEvent.
        baseFeature.trackEvent((AnalyticsEvent) new FollowButtonEvent(channelInfo, channelTypeProperty, memberCountProperty,
                connectionStatusProperty, isAdminProperty, otherUserIdProperty, otherUserTypeProperty, slotPositionProperty,
                sourceProperty));
    }

    /**
     * Sends a start-DM event with a required source and an optional channel count. A missing count
     * leaves channelCountProperty null rather than -1, so StartDMSelectedEvent has to accept a
     * null count.
     */
    public static final void trackStartDMSelectedEvent(AnalyticsFeature baseFeature, String source, Integer channelCount) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Source sourceProperty = new Source(source);
        ChannelCount channelCountProperty;
        // For example channelCount 3 gives ChannelCount(3), and null passes null through to the
        // event.
        if (channelCount != null) {
            int channelCountValue = channelCount.intValue();
            channelCountProperty = new ChannelCount(channelCountValue);
        } else {
            channelCountProperty = null;
        }
        baseFeature.trackEvent((AnalyticsEvent) new StartDMSelectedEvent(channelCountProperty, sourceProperty));
    }

    /**
     * Only interaction is required. A missing source or connectionStatus becomes "", and a missing
     * userId becomes -1.
     */
    public static final void trackRestrictUnfollowConfirmationEvent(AnalyticsFeature baseFeature, String interaction, String source,
            Long userId, String connectionStatus) {
        // Only baseFeature and interaction are checked, so each of the other three arguments needs
        // the fallback given below it.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        Interaction interactionProperty = new Interaction(interaction);
        String sourceValue = source == null ? "" : source;
        // The source is wrapped in EventSource rather than the Source class used by most other
        // methods, so the two property types cannot be swapped when this event is changed.
        EventSource sourceProperty = new EventSource(sourceValue);
        // userId is a boxed Long; a null value gives -1 instead of failing on unboxing. For
        // example 77L gives 77 and null gives -1.
        long userIdValue = userId != null ? userId.longValue() : -1L;
        UserId userIdProperty = new UserId(userIdValue);
        String connectionStatusValue = connectionStatus == null ? "" : connectionStatus;
        ConnectionStatus connectionStatusProperty = new ConnectionStatus(connectionStatusValue);
        // The arguments follow RestrictUnfollowConfirmationEvent's parameter order: connection
        // status, interaction, user id and then source. That is not the order in which they were
        // built.
        baseFeature.trackEvent((AnalyticsEvent) new RestrictUnfollowConfirmationEvent(connectionStatusProperty, interactionProperty,
                userIdProperty, sourceProperty));
    }

    /**
     * Unlike trackFollowButtonEvent, a missing memberCount or otherUserId here leaves a null property
     * instead of -1. The channel type, URL and source are required.
     */
    public static final void trackGroupMutedEvent(AnalyticsFeature baseFeature, String channelCustomType,
            Integer memberCount, String channelUrl, boolean isAdmin, String source, Long otherUserId) {
        // Four checks run before any property is built, so a null channelCustomType, channelUrl or
        // source throws and no event is sent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelCustomType);
        // A null memberCount gives a null ChannelMemberCount. For example 4 gives
        // ChannelMemberCount(4) and null leaves the property out.
        ChannelMemberCount memberCountProperty = memberCount != null ? new ChannelMemberCount(memberCount.intValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        // IsAdmin receives the boolean itself here, not the 1 or 0 form used in
        // trackFollowButtonEvent.
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Source sourceProperty = new Source(source);
        // otherUserId follows the same rule as memberCount, so an absent id leaves a null property
        // and is never turned into -1.
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        baseFeature.trackEvent((AnalyticsEvent) new GroupMutedEvent(channelInfo, channelTypeProperty, memberCountProperty,
                isAdminProperty, otherUserIdProperty, sourceProperty));
    }

    /**
     * The arguments match trackGroupMutedEvent, but this sends a GroupUnmuted event.
     */
    public static final void trackGroupUnmutedEvent(AnalyticsFeature baseFeature, String channelCustomType,
            Integer memberCount, String channelUrl, boolean isAdmin, String source, Long otherUserId) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        // Every property and the event here come from the app package, not from the same-named
        // classes used by trackGroupMutedEvent. The two methods look the same, but their property
        // objects are different types.
        app.ChannelCustomType channelTypeProperty = new app.ChannelCustomType(channelCustomType);
        app.MemberCount memberCountProperty = memberCount != null ? new app.MemberCount(memberCount.intValue()) : null;
        // The admin flag is wrapped in app.AdminStatus, which takes the boolean directly.
        app.AdminStatus isAdminProperty = new app.AdminStatus(isAdmin);
        app.Source sourceProperty = new app.Source(source);
        app.OtherUser otherUserIdProperty = otherUserId != null ? new app.OtherUser(otherUserId.longValue()) : null;
        // ChannelInfo is built last here, but it is still passed first to app.GroupUnmuted.
        app.ChannelInfo channelInfo = new app.ChannelInfo(channelUrl);
        baseFeature.trackEvent((AnalyticsEvent) new app.GroupUnmuted(channelInfo, channelTypeProperty,
                memberCountProperty, isAdminProperty, otherUserIdProperty, sourceProperty));
    }

    /**
     * channelUrl is not checked and falls back to "". channelType and otherUserId become null
     * properties when absent. memberCount is a primitive and is always sent.
     */
    public static final void trackGroupLeaveInitiatedEvent(AnalyticsFeature feature, String channelUrl,
            String channelType, boolean isAdmin, String _source, int memberCount, Long otherUserId) {
        // The parameters are named feature and _source, and the check messages use those names.
        // Any rename must change the strings passed to checkNotNullParameter as well.
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(_source, "_source");
        // channelUrl is not checked here, so a null URL is sent as "" rather than throwing, unlike
        // trackGroupMutedEvent, which requires the URL.
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        ChannelInfo channelInfo = new ChannelInfo(channelUrlValue);
        // A null channelType leaves the property out instead of sending "". For example "group"
        // gives ChannelCustomType("group").
        ChannelCustomType channelTypeProperty = channelType != null
                ? new ChannelCustomType(channelType) : null;
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Source sourceProperty = new Source(_source);
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        feature.trackEvent((AnalyticsEvent) new GroupLeaveInitiatedEvent(channelInfo, channelTypeProperty,
                memberCountProperty, isAdminProperty, otherUserIdProperty, sourceProperty));
    }

    /**
     * Takes every value from newEvent.getPropertiesMap() under eight fixed keys, and each present
     * value is turned into text with toString before it is used. A missing key gives "" for
     * source, channelUrl and group, a null Flow, false for isAdmin and -1 for the three numbers.
     */
    public static final void trackPhonebookSyncEvent(AnalyticsFeature baseFeature, NewEvents newEvent) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(newEvent, "newEvent");
        // The map is looked up again for each key rather than copied. A value stored as a number
        // is still read through its text, so an Integer 5 under "source" gives "5".
        Object sourceEntry = newEvent.getPropertiesMap().get("source");
        String group = "";
        String sourceValue;
        if (sourceEntry == null || (sourceValue = sourceEntry.toString()) == null) {
            sourceValue = "";
        }
        Source sourceProperty = new Source(sourceValue);
        Object channelUrlEntry = newEvent.getPropertiesMap().get("channelUrl");
        String channelUrl;
        if (channelUrlEntry == null || (channelUrl = channelUrlEntry.toString()) == null) {
            channelUrl = "";
        }
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        // group starts as "" (set when it was declared) and is only replaced when the key holds a
        // value, so a missing "group" key sends Group("").
        Object groupEntry = newEvent.getPropertiesMap().get("group");
        if (groupEntry != null) {
            String groupText = groupEntry.toString();
            if (groupText != null) {
                group = groupText;
            }
        }
        Group groupProperty = new Group(group);
        // Unlike the other strings in this method, a missing "flow" key leaves flowProperty null
        // rather than "".
        Object flowEntry = newEvent.getPropertiesMap().get("flow");
        Number phonebookSize = null;
        String flowText;
        Flow flowProperty;
        if (flowEntry != null && (flowText = flowEntry.toString()) != null) {
            flowProperty = new Flow(flowText);
        } else {
            flowProperty = null;
        }
        Object isAdminEntry = newEvent.getPropertiesMap().get("isAdmin");
        // Boolean.parseBoolean returns false for null and for any text other than "true" in any
        // letter case. So "TRUE" gives true, while "yes", "1" or a missing key give false.
        boolean isAdmin = Boolean.parseBoolean(isAdminEntry != null ? isAdminEntry.toString() : null);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Object timeSpentEntry = newEvent.getPropertiesMap().get("timeSpent");
        String timeSpentText;
        Number timeSpent;
        // timeSpent is parsed with toLongOrNull, but the two counts below use toIntOrNull. Values that fail to
        // parse fall back to -1, the same as missing keys.
        if (timeSpentEntry != null && (timeSpentText = timeSpentEntry.toString()) != null) {
            timeSpent = StringsKt.toLongOrNull(timeSpentText);
        } else {
            timeSpent = null;
        }
        long timeSpentValue = timeSpent != null ? timeSpent.longValue() : -1L;
        TimeSpent timeSpentProperty = new TimeSpent(timeSpentValue);
        // The contacts count under this key is parsed with toIntOrNull. For example "12" gives 12,
        // while "12.5" or a missing key gives -1.
        Object contactsEntry = newEvent.getPropertiesMap().get("contactsondream11");
        String contactsText;
        Number contactsCount;
        if (contactsEntry != null && (contactsText = contactsEntry.toString()) != null) {
            contactsCount = StringsKt.toIntOrNull(contactsText);
        } else {
            contactsCount = null;
        }
        // defaultCount holds the same -1 that the line below writes as a literal; only the
        // phonebook size fallback reads this variable.
        int defaultCount = -1;
        int contactsCountValue = contactsCount != null ? contactsCount.intValue() : -1;
        ContactsOnApp contactsProperty = new ContactsOnApp(contactsCountValue);
        // Map keys are case-sensitive, so the value must be stored under exactly "SizeOfPhonebook"
        // with these capitals. Any other spelling leads to the -1 fallback.
        Object phonebookEntry = newEvent.getPropertiesMap().get("SizeOfPhonebook");
        if (phonebookEntry != null) {
            String phonebookText = phonebookEntry.toString();
            if (phonebookText != null) {
                phonebookSize = StringsKt.toIntOrNull(phonebookText);
            }
        }
        // For example a stored value of "250" gives PhonebookSize(250). A value that is too big
        // for an int, such as "3000000000", makes toIntOrNull return null and so gives -1.
        int phonebookSizeValue = phonebookSize != null ? phonebookSize.intValue() : defaultCount;
        PhonebookSize phonebookProperty = new PhonebookSize(phonebookSizeValue);
        // All eight properties are passed; only flowProperty can be null.
        baseFeature.trackEvent((AnalyticsEvent) new PhonebookSyncEvent(contactsProperty, phonebookProperty, channelInfo,
                flowProperty, groupProperty, isAdminProperty, sourceProperty, timeSpentProperty));
    }

    /**
     * group is optional and becomes a null property. memberCount is a primitive and is always
     * sent.
     */
    public static final void trackGroupSharedEvent(AnalyticsFeature baseFeature, String group, boolean isAdmin,
            String source, String channelCustomType, int memberCount, String channelUrl) {
        // source, channelCustomType and channelUrl are required; group is the only optional
        // argument and leaves a null Group when absent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Group groupProperty = group != null ? new Group(group) : null;
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Source sourceProperty = new Source(source);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelCustomType);
        // memberCount is a primitive int, so it cannot be missing and has no fallback.
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((AnalyticsEvent) new GroupSharedEvent(channelInfo, channelTypeProperty, memberCountProperty,
                groupProperty, isAdminProperty, sourceProperty));
    }

    public static final void trackAppUpdateStatusEvent(AnalyticsFeature baseFeature, String source, String activeState,
            String chainHead, String updateType) {
        // chainHead is the only argument that is not checked, so it alone needs a fallback.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(activeState, "activeState");
        Intrinsics.checkNotNullParameter(updateType, "updateType");
        Source sourceProperty = new Source(source);
        ActiveState activeStateProperty = new ActiveState(activeState);
        // For example null gives ChainHead("") and "abc" gives ChainHead("abc").
        String chainHeadValue = chainHead == null ? "" : chainHead;
        ChainHead chainHeadProperty = new ChainHead(chainHeadValue);
        UpdateType updateTypeProperty = new UpdateType(updateType);
        baseFeature.trackEvent((AnalyticsEvent) new AppUpdateStatusEvent(activeStateProperty, chainHeadProperty, sourceProperty,
                updateTypeProperty));
    }

    /**
     * A generated overload for default arguments. Bit 4 of mask nulls roundStatus and bit 8 nulls
     * leagueIdText. Other bits have no effect because the remaining parameters are either required or
     * primitives.
     */
    public static void trackGroupCreationInitiatedEvent$default(AnalyticsFeature baseFeature, String source, String roundStatus,
            String leagueIdText, int channelCount, int groupCount, int mask) {
        // Each mask bit is 1 shifted left by the argument's position, counting baseFeature as 0.
        // roundStatus is at position 2, giving 4, and leagueIdText at position 3, giving 8. A mask
        // of 12 nulls both.
        trackGroupCreationInitiatedEvent(baseFeature, source, (mask & 4) != 0 ? null : roundStatus,
                (mask & 8) != 0 ? null : leagueIdText, channelCount, groupCount);
    }

    public static final void trackGroupCreationInitiatedEvent(AnalyticsFeature baseFeature, String source, String roundStatus,
            String leagueIdText, int channelCount, int groupCount) {
        // Only baseFeature and source are checked. channelCount and groupCount are primitives and
        // are always sent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        // Uses EventSource, the same class as trackRestrictUnfollowConfirmationEvent, rather than
        // Source.
        EventSource sourceProperty = new EventSource(source);
        // leagueIdProperty stays null both when leagueIdText is missing and when it does not parse. For
        // example "12" gives 12, while "x" gives no property.
        LeagueId leagueIdProperty = null;
        // A null roundStatus leaves a null RoundStatus instead of "".
        RoundStatus roundStatusProperty = roundStatus != null ? new RoundStatus(roundStatus) : null;
        if (leagueIdText != null) {
            Long leagueIdValue = StringsKt.toLongOrNull(leagueIdText);
            if (leagueIdValue != null) {
                leagueIdProperty = new LeagueId(leagueIdValue.longValue());
            }
        }
        ChannelCount channelCountProperty = new ChannelCount(channelCount);
        GroupCount groupCountProperty = new GroupCount(groupCount);
        // leagueIdProperty, roundStatusProperty or both may be null here; the two counts never
        // are.
        baseFeature.trackEvent((AnalyticsEvent) new GroupCreationInitiatedEvent(leagueIdProperty, channelCountProperty,
                groupCountProperty, roundStatusProperty, sourceProperty));
    }

    /**
     * Every argument except feature and source is optional. Each one becomes a null property when
     * absent, and contestIdText also gives null when it does not parse.
     */
    public static final void trackContestNavigationEvent(AnalyticsFeature feature, String contestIdText, Integer roundId,
            String source, String ratioSide, String biasValue, String chainMember, String wrapHeight) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(source, "source");
        Long parsedContestId;
        ContestId contestIdProperty;
        // toLongOrNull returns null for empty or non-numeric text. For example "1001" gives
        // ContestId(1001), while "" or "1e3" leaves the property out.
        if (contestIdText != null && (parsedContestId = StringsKt.toLongOrNull(contestIdText)) != null) {
            contestIdProperty = new ContestId(parsedContestId.longValue());
        } else {
            contestIdProperty = null;
        }
        // roundId is a boxed Integer, so null is caught here before unboxing and leaves a null
        // RoundId.
        RoundId roundIdProperty = roundId != null
                ? new RoundId(roundId.intValue()) : null;
        Source sourceProperty = new Source(source);
        RatioSide ratioSideProperty = ratioSide != null ? new RatioSide(ratioSide) : null;
        Bias biasProperty = biasValue != null ? new Bias(biasValue) : null;
        ChainMember chainMemberProperty = chainMember != null ? new ChainMember(chainMember) : null;
        WrapHeight wrapHeightProperty = wrapHeight != null ? new WrapHeight(wrapHeight) : null;
        // The arguments follow ContestNavigationEvent's own order: contest, bias, round, source,
        // ratio, wrap height and then chain member. This is not the order in which they were
        // built.
        feature.trackEvent((AnalyticsEvent) new ContestNavigationEvent(contestIdProperty, biasProperty, roundIdProperty,
                sourceProperty, ratioSideProperty, wrapHeightProperty, chainMemberProperty));
    }

    /**
     * Generated default-argument overload. Mask bits 0x20, 0x40, 0x80, 0x200, 0x400 and 0x800000
     * null errorMessage, channelUrl, otherUserId, memberCount, channelType and
     * networkLabel. isAdmin has no bit, so it is passed as given.
     */
    public static void trackLeagueCardClickedEvent$default(AnalyticsFeature baseFeature, int roundId,
            int tourId, double prizeAmount, String contestId, String errorMessage, String channelUrl,
            Long otherUserId, Boolean isAdmin, Integer memberCount, String channelType, double entryFee,
            String contestType, String contestCategory, String behaviour, String contestPage, int contestSize,
            long currentSize, boolean hasNetwork, String inviteCode, boolean isConfirmed, boolean isMultiEntry,
            int networkCount, String networkLabel, int sectionId, int sectionSequenceNumber, int mask) {
        // Uses the same rule as the other $default methods, with the bit at 1 shifted left by the
        // parameter position and baseFeature at 0. errorMessage is at 5 (0x20) and networkLabel at
        // 23 (0x800000), and position 8 (0x100, isAdmin) is never tested.
        trackLeagueCardClickedEvent(baseFeature, roundId, tourId, prizeAmount, contestId,
                (mask & 0x20) != 0 ? null : errorMessage, (mask & 0x40) != 0 ? null : channelUrl,
                (mask & 0x80) != 0 ? null : otherUserId, isAdmin, (mask & 0x200) != 0 ? null : memberCount,
                (mask & 0x400) != 0 ? null : channelType, entryFee, contestType, contestCategory, behaviour,
                contestPage, contestSize, currentSize, hasNetwork, inviteCode, isConfirmed, isMultiEntry,
                networkCount, (mask & 0x800000) != 0 ? null : networkLabel, sectionId, sectionSequenceNumber);
    }

    /**
     * Builds one property for each argument. baseFeature and five strings (contestType,
     * contestCategory, behaviour, contestPage, inviteCode) are checked. contestId falls back to
     * "-1" and isAdmin to false, while errorMessage, channelUrl, otherUserId, memberCount,
     * channelType and networkLabel become null properties when absent.
     */
    public static final void trackLeagueCardClickedEvent(AnalyticsFeature baseFeature, int roundId,
            int tourId, double prizeAmount, String contestId, String errorMessage, String channelUrl,
            Long otherUserId, Boolean isAdmin, Integer memberCount, String channelType, double entryFee,
            String contestType, String contestCategory, String behaviour, String contestPage, int contestSize,
            long currentSize, boolean hasNetwork, String inviteCode, boolean isConfirmed, boolean isMultiEntry,
            int networkCount, String networkLabel, int sectionId, int sectionSequenceNumber) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(contestType, "contestType");
        Intrinsics.checkNotNullParameter(contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter(behaviour, "behaviour");
        Intrinsics.checkNotNullParameter(contestPage, "contestPage");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        RoundId roundIdProperty = new RoundId(roundId);
        TourId tourIdProperty = new TourId(tourId);
        // prizeAmount and entryFee keep their double values; nothing here rounds or converts them.
        PrizeAmount prizeAmountProperty = new PrizeAmount(prizeAmount);
        // A missing contestId is sent as the string "-1", not as "".
        String contestIdValue = contestId == null ? "-1" : contestId;
        ContestId contestIdProperty = new ContestId(contestIdValue);
        ErrorMessage errorMessageProperty = errorMessage != null ? new ErrorMessage(errorMessage)
                : null;
        // Unlike most methods here, a null channelUrl leaves ChannelInfo null instead of "".
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        // A null isAdmin counts as false, so IsAdmin is always present. Compare
        // trackConfirmationPopupEvent, where null leaves the property out.
        boolean isAdminValue = isAdmin != null ? isAdmin.booleanValue() : false;
        IsAdmin isAdminProperty = new IsAdmin(isAdminValue);
        // This builds MemberCount and CustomType, not ChannelMemberCount and ChannelCustomType, so
        // the type passed into LeagueCardClickedEvent must match these classes.
        MemberCount memberCountProperty = memberCount != null ? new MemberCount(memberCount.intValue()) : null;
        CustomType channelTypeProperty = channelType != null
                ? new CustomType(channelType) : null;
        EntryFee entryFeeProperty = new EntryFee(entryFee);
        ContestType contestTypeProperty = new ContestType(contestType);
        ContestCategory contestCategoryProperty = new ContestCategory(contestCategory);
        Behaviour behaviourProperty = new Behaviour(behaviour);
        ContestPage contestPageProperty = new ContestPage(contestPage);
        ContestSize contestSizeProperty = new ContestSize(contestSize);
        CurrentSize currentSizeProperty = new CurrentSize(currentSize);
        // hasNetwork is wrapped in NetworkFlag; isConfirmed and isMultiEntry below are wrapped the
        // same way, one boolean each.
        NetworkFlag hasNetworkProperty = new NetworkFlag(hasNetwork);
        InviteCode inviteCodeProperty = new InviteCode(inviteCode);
        IsConfirmed isConfirmedProperty = new IsConfirmed(isConfirmed);
        IsMultiEntry isMultiEntryProperty = new IsMultiEntry(isMultiEntry);
        NetworkCount networkCountProperty = new NetworkCount(networkCount);
        // Only networkLabel among the network fields is optional. networkCount is a primitive int
        // and is always sent.
        NetworkLabel networkLabelProperty = networkLabel != null ? new NetworkLabel(networkLabel)
                : null;
        SectionId sectionIdProperty = new SectionId(sectionId);
        SectionSequenceNumber sectionSequenceNumberProperty = new SectionSequenceNumber(sectionSequenceNumber);
        // The null argument and the trailing 16 are passed straight to LeagueCardClickedEvent. The
        // 16 looks like that constructor's own default-argument mask, so changing the argument
        // list means keeping both in step with it.
        baseFeature.trackEvent((AnalyticsEvent) new LeagueCardClickedEvent(behaviourProperty, channelInfo,
                channelTypeProperty, memberCountProperty, null, contestCategoryProperty, contestIdProperty,
                contestPageProperty, contestSizeProperty, contestTypeProperty, currentSizeProperty, entryFeeProperty,
                errorMessageProperty, hasNetworkProperty, inviteCodeProperty, isAdminProperty, isConfirmedProperty,
                isMultiEntryProperty, networkCountProperty, networkLabelProperty, otherUserIdProperty, prizeAmountProperty,
                roundIdProperty, sectionIdProperty, sectionSequenceNumberProperty, tourIdProperty, 16));
    }

    /**
     * Generated default-argument overload. Mask bits 0x20, 0x80, 0x100 and 0x200000 null
     * channelUrl, memberCount, channelType and networkLabel.
     */
    public static void trackLeagueJoinClickedEvent$default(AnalyticsFeature baseFeature, int roundId, int tourId,
            double prizeAmount, String contestId, String channelUrl, Boolean isAdmin, Integer memberCount,
            String channelType, double entryFee, String contestType, String contestCategory, String behaviour,
            String contestPage, int contestSize, long currentSize, boolean hasNetwork, String inviteCode,
            boolean isConfirmed, boolean isMultiEntry, int networkCount, String networkLabel,
            int sectionId, int sectionSequenceNumber, boolean isRejoin, String leagueJoinSource, String mode,
            int mask) {
        // Uses the same position rule: channelUrl at 5 (0x20), memberCount at 7 (0x80),
        // channelType at 8 (0x100) and networkLabel at 21 (0x200000). A mask of 0xA0 nulls
        // channelUrl and memberCount only.
        trackLeagueJoinClickedEvent(baseFeature, roundId, tourId, prizeAmount, contestId,
                (mask & 0x20) != 0 ? null : channelUrl, isAdmin, (mask & 0x80) != 0 ? null : memberCount,
                (mask & 0x100) != 0 ? null : channelType, entryFee, contestType, contestCategory, behaviour,
                contestPage, contestSize, currentSize, hasNetwork, inviteCode, isConfirmed, isMultiEntry,
                networkCount, (mask & 0x200000) != 0 ? null : networkLabel, sectionId,
                sectionSequenceNumber, isRejoin, leagueJoinSource, mode);
    }

    /**
     * Takes the same fields as trackLeagueCardClickedEvent minus errorMessage and otherUserId,
     * plus isRejoin, leagueJoinSource and mode. All property types and the event come from the app
     * package. leagueJoinSource and mode are also required.
     */
    public static final void trackLeagueJoinClickedEvent(AnalyticsFeature baseFeature, int roundId, int tourId,
            double prizeAmount, String contestId, String channelUrl, Boolean isAdmin, Integer memberCount,
            String channelType, double entryFee, String contestType, String contestCategory, String behaviour,
            String contestPage, int contestSize, long currentSize, boolean hasNetwork, String inviteCode,
            boolean isConfirmed, boolean isMultiEntry, int networkCount, String networkLabel,
            int sectionId, int sectionSequenceNumber, boolean isRejoin, String leagueJoinSource, String mode) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(contestType, "contestType");
        Intrinsics.checkNotNullParameter(contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter(behaviour, "behaviour");
        Intrinsics.checkNotNullParameter(contestPage, "contestPage");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter(leagueJoinSource, "leagueJoinSource");
        Intrinsics.checkNotNullParameter(mode, "mode");
        app.RoundId roundIdProperty = new app.RoundId(roundId);
        app.TourId tourIdProperty = new app.TourId(tourId);
        app.PrizeAmount prizeAmountProperty = new app.PrizeAmount(prizeAmount);
        // A missing contestId is sent as "-1", the same fallback as trackLeagueCardClickedEvent.
        String contestIdValue = contestId == null ? "-1" : contestId;
        app.ContestId contestIdProperty = new app.ContestId(contestIdValue);
        app.ChannelInfo channelInfo = channelUrl != null ? new app.ChannelInfo(channelUrl) : null;
        boolean isAdminValue;
        // Auto-unboxing is safe only inside this branch; a null isAdmin takes the else branch and
        // counts as false.
        if (isAdmin != null) {
            isAdminValue = isAdmin;
        } else {
            isAdminValue = false;
        }
        app.IsAdmin isAdminProperty = new app.IsAdmin(isAdminValue);
        app.ChannelMemberCount memberCountProperty;
        if (memberCount != null) {
            memberCountProperty = new app.ChannelMemberCount(memberCount.intValue());
        } else {
            memberCountProperty = null;
        }
        app.ChannelCustomType channelTypeProperty = channelType != null
                ? new app.ChannelCustomType(channelType) : null;
        app.EntryFee entryFeeProperty = new app.EntryFee(entryFee);
        app.ContestType contestTypeProperty = new app.ContestType(contestType);
        app.ContestCategory contestCategoryProperty = new app.ContestCategory(contestCategory);
        app.Behaviour behaviourProperty = new app.Behaviour(behaviour);
        app.ContestPage contestPageProperty = new app.ContestPage(contestPage);
        app.ContestSize contestSizeProperty = new app.ContestSize(contestSize);
        app.CurrentSize currentSizeProperty = new app.CurrentSize(currentSize);
        app.HasNetwork hasNetworkProperty = new app.HasNetwork(hasNetwork);
        app.InviteCode inviteCodeProperty = new app.InviteCode(inviteCode);
        app.IsConfirmed isConfirmedProperty = new app.IsConfirmed(isConfirmed);
        app.IsMultiEntry isMultiEntryProperty = new app.IsMultiEntry(isMultiEntry);
        app.NetworkCount networkCountProperty = new app.NetworkCount(networkCount);
        // A null networkLabel leaves a null property, matching the $default bit 0x200000.
        app.NetworkLabel networkLabelProperty = networkLabel != null ? new app.NetworkLabel(networkLabel)
                : null;
        app.SectionSequenceNumber sectionSequenceNumberProperty = new app.SectionSequenceNumber(sectionSequenceNumber);
        app.SectionId sectionIdProperty = new app.SectionId(sectionId);
        app.IsRejoin isRejoinProperty = new app.IsRejoin(isRejoin);
        app.LeagueJoinSource leagueJoinSourceProperty = new app.LeagueJoinSource(leagueJoinSource);
        app.Mode modeProperty = new app.Mode(mode);
        // Quantity always carries -1; no argument feeds it.
        app.Quantity quantityProperty = new app.Quantity(-1);
        // The three nulls and the trailing 65569 are forwarded as they are. They line up with
        // LeagueJoinClicked's own default-argument handling, so they must change along with that
        // constructor's signature.
        baseFeature.trackEvent((AnalyticsEvent) new app.LeagueJoinClicked(null, behaviourProperty, channelInfo,
                channelTypeProperty, memberCountProperty, null, contestCategoryProperty, contestIdProperty,
                contestPageProperty, contestSizeProperty, contestTypeProperty, currentSizeProperty, entryFeeProperty,
                hasNetworkProperty, inviteCodeProperty, isAdminProperty, null, isConfirmedProperty, isMultiEntryProperty,
                isRejoinProperty, leagueJoinSourceProperty, modeProperty, networkCountProperty,
                networkLabelProperty, prizeAmountProperty, quantityProperty, roundIdProperty, sectionIdProperty,
                sectionSequenceNumberProperty, tourIdProperty, 65569));
    }

    public static final void trackLoginScreenEvent(AnalyticsFeature baseFeature, String variant, String source,
            String loginType) {
        // variant and source are required; loginType becomes a null property when absent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(variant, "variant");
        Intrinsics.checkNotNullParameter(source, "source");
        VariantValue variantProperty = new VariantValue(variant);
        LoginType loginTypeProperty = loginType != null
                ? new LoginType(loginType) : null;
        // Reads a static flag from DreamApplication. checkNotNull checks that it is non-null before
        // it is unboxed, so an unset flag fails the check rather than unboxing null.
        Boolean isFromFCDeeplink = DreamApplication.isFromFCDeeplink;
        Intrinsics.checkNotNull(isFromFCDeeplink, "isFromFCDeeplink");
        // The flag is sent as an int made by BooleanConverter.toInt, not as a boolean.
        FcDeepLink deeplinkProperty = new FcDeepLink(
                BooleanConverter.toInt(isFromFCDeeplink.booleanValue()));
        baseFeature.trackEvent((AnalyticsEvent) new LoginScreenEvent(deeplinkProperty, loginTypeProperty, variantProperty));
    }

    /**
     * Mask bits 2, 8 and 0x10 null source, request and stateFilled.
     */
    public static void trackMessageRequestInteractionEvent$default(AnalyticsFeature baseFeature, String source, String selection,
            String request, Boolean stateFilled, String channelUrl, int mask) {
        trackMessageRequestInteractionEvent(baseFeature, (mask & 2) != 0 ? null : source, selection, (mask & 8) != 0 ? null : request,
                (mask & 0x10) != 0 ? null : stateFilled, channelUrl);
    }

    /**
     * selection and channelUrl are required. source, request and stateFilled become null
     * properties when absent, matching the three nullable bits of the $default overload.
     */
    public static final void trackMessageRequestInteractionEvent(AnalyticsFeature baseFeature, String source, String selection,
            String request, Boolean stateFilled, String channelUrl) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Source sourceProperty = source != null ? new Source(source) : null;
        Selection selectionProperty = new Selection(selection);
        Rank requestProperty;
        if (request != null) {
            // The request text is wrapped with a fixed prefix and suffix before it is stored in a
            // Rank property. For example "Accept" gives "RequestAccept1" and "" gives "Request1".
            StringBuilder builder = new StringBuilder().append("Request").append(request).append("1");
            requestProperty = new Rank(builder.toString());
        } else {
            requestProperty = null;
        }
        // stateFilled is unboxed only when it is non-null, so null leaves the property out instead
        // of throwing.
        StateFilled stateFilledProperty = stateFilled != null
                ? new StateFilled(stateFilled.booleanValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((AnalyticsEvent) new MessageRequestInteractedEvent(channelInfo, requestProperty, selectionProperty,
                sourceProperty, stateFilledProperty));
    }

    /**
     * The seven strings are required. timeBeforeRl, entryFee and memberCount are
     * optional and become null properties when absent.
     */
    public static final void trackContestInvitesSentEvent(AnalyticsFeature baseFeature, long contestId, int tourId,
            int roundId, String contestShareSoure, String channelUrl, String contestCategory, String contestType,
            String flow, String contestCreationSource, int groupCount, Long timeBeforeRl, Integer entryFee,
            Integer memberCount) {
        // contestId, tourId, roundId and groupCount are primitives and are always sent. The name
        // contestShareSoure is used as it stands, both for the parameter and in its check message.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(contestShareSoure, "contestShareSoure");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter(contestType, "contestType");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(contestCreationSource, "contestCreationSource");
        app.ContestId contestIdProperty = new app.ContestId(contestId);
        app.TourId tourIdProperty = new app.TourId(tourId);
        app.RoundId roundIdProperty = new app.RoundId(roundId);
        app.ContestShareSource shareSourceProperty = new app.ContestShareSource(contestShareSoure);
        app.ChannelInfo channelInfo = new app.ChannelInfo(channelUrl);
        app.ContestCategory contestCategoryProperty = new app.ContestCategory(contestCategory);
        app.ContestType contestTypeProperty = new app.ContestType(contestType);
        app.Flow flowProperty = new app.Flow(flow);
        app.ContestCreationSource creationSourceProperty = new app.ContestCreationSource(contestCreationSource);
        app.GroupCount groupCountProperty = new app.GroupCount(groupCount);
        app.TimeBeforeRl timeBeforeRlProperty = timeBeforeRl != null
                ? new app.TimeBeforeRl(timeBeforeRl.longValue()) : null;
        // entryFee is an Integer here, while the league events take a double. For example 50 gives
        // app.EntryFee(50) and null leaves the property out.
        app.EntryFee entryFeeProperty = entryFee != null ? new app.EntryFee(entryFee.intValue()) : null;
        app.MemberCount memberCountProperty = memberCount != null ? new app.MemberCount(memberCount.intValue()) : null;
        // The share source and creation source come first, following app.ContestInvitesSent's
        // parameter order.
        baseFeature.trackEvent((AnalyticsEvent) new app.ContestInvitesSent(shareSourceProperty, creationSourceProperty, channelInfo,
                memberCountProperty, contestCategoryProperty, contestIdProperty, contestTypeProperty, entryFeeProperty,
                flowProperty, groupCountProperty, roundIdProperty, timeBeforeRlProperty, tourIdProperty));
    }

    public static final void trackWalletLinkFailedEvent(AnalyticsFeature baseFeature, String errorMessage,
            String walletName, String placement) {
        // All three strings are required and none has a fallback.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        Intrinsics.checkNotNullParameter(placement, "placement");
        PlacementString placementProperty = new PlacementString(placement);
        ErrorMessage errorMessageProperty = new ErrorMessage(errorMessage);
        WalletName walletNameProperty = new WalletName(walletName);
        // Integration is always "NATIVE"; no argument changes it.
        Integration integrationProperty = new Integration("NATIVE");
        baseFeature.trackEvent((AnalyticsEvent) new WalletLinkFailedEvent(integrationProperty, errorMessageProperty,
                placementProperty, walletNameProperty));
    }

    public static final void trackOtpErrorEvent(AnalyticsFeature baseFeature, String source, String errorMessage,
            String variant, String loginVersion, String category) {
        // Six arguments are checked, but only source, errorMessage and variant go into properties,
        // each wrapped in its OTP-specific class.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(variant, "variant");
        Intrinsics.checkNotNullParameter(loginVersion, "loginVersion");
        Intrinsics.checkNotNullParameter(category, "category");
        OtpSource sourceProperty = new OtpSource(source);
        OtpErrorMessage errorMessageProperty = new OtpErrorMessage(errorMessage);
        OtpVariant variantProperty = new OtpVariant(variant);
        baseFeature.trackEvent((AnalyticsEvent) new OtpErrorEvent(errorMessageProperty, sourceProperty,
                variantProperty));
    }

    /**
     * The primitive memberCount is sent as its decimal text. For example 7 becomes "7".
     */
    public static final void trackGroupLeftEvent(AnalyticsFeature baseFeature, String channelUrl,
            String channelType, boolean isAdmin, String source, int memberCount, Long otherUserId) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(source, "source");
        // The count is carried as text in MemberCountText. For example -1 becomes "-1".
        MemberCountText memberCountProperty = new MemberCountText(String.valueOf(memberCount));
        Source sourceProperty = new Source(source);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        // otherUserId is the only optional argument; null leaves the property out.
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        baseFeature.trackEvent((AnalyticsEvent) new GroupLeftEvent(channelInfo, channelTypeProperty,
                memberCountProperty, isAdminProperty, otherUserIdProperty, sourceProperty));
    }

    /**
     * trackGroupParticipantRemovedEvent takes the same arguments and builds the same properties, but
     * sends a GroupParticipantRemoved (GroupParticipantRemovedEvent) event.
     */
    public static final void trackGroupParticipantRemoveInitiatedEvent(AnalyticsFeature baseFeature, String screen, long otherUserId,
            String channelUrl, int memberCount, String channelType, boolean isAdmin) {
        // All four objects are required, and otherUserId is a primitive, so the id is always
        // present here.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        ScreenName screenProperty = new ScreenName(screen);
        OtherUserId otherUserIdProperty = new OtherUserId(otherUserId);
        baseFeature.trackEvent((AnalyticsEvent) new GroupParticipantRemoveInitiatedEvent(channelInfo, channelTypeProperty, memberCountProperty,
                isAdminProperty, otherUserIdProperty, screenProperty));
    }

    public static final void trackGroupParticipantRemovedEvent(AnalyticsFeature baseFeature, String screen,
            long otherUserId, String channelUrl, int memberCount, String channelType, boolean isAdmin) {
        // This is the same as trackGroupParticipantRemoveInitiatedEvent except for the event
        // class, so a change to the properties of one should be made in the other as well.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        ScreenName screenProperty = new ScreenName(screen);
        OtherUserId otherUserIdProperty = new OtherUserId(otherUserId);
        baseFeature.trackEvent((AnalyticsEvent) new GroupParticipantRemovedEvent(channelInfo, channelTypeProperty,
                memberCountProperty, isAdminProperty, otherUserIdProperty, screenProperty));
    }

    public static final void trackMediaTypeSelectedEvent(AnalyticsFeature baseFeature, String mediaType, String channelUrl,
            String channelType, int memberCount, Long otherUserId, boolean isAdmin) {
        // mediaType, channelUrl and channelType are required; otherUserId is the only optional
        // value.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        // For example null leaves the property out and 9L gives OtherUserId(9).
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        MediaType mediaTypeProperty = new MediaType(mediaType);
        baseFeature.trackEvent((AnalyticsEvent) new MediaTypeSelectedEvent(channelInfo, channelTypeProperty, memberCountProperty,
                isAdminProperty, mediaTypeProperty, otherUserIdProperty));
    }

    /**
     * otherUserId is a primitive here, so it is always sent.
     */
    public static final void trackChatImageUploadEvent(AnalyticsFeature baseFeature, String channelUrl, boolean hasCaption,
            String source, String channelType, int memberCount, long otherUserId, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        OtherUserId otherUserIdProperty = new OtherUserId(otherUserId);
        Source sourceProperty = new Source(source);
        // HasCaption comes from the common package, unlike the other property classes used here.
        HasCaption hasCaptionProperty =
                new HasCaption(hasCaption);
        baseFeature.trackEvent((AnalyticsEvent) new ChatImageUploadedEvent(channelInfo, channelTypeProperty, memberCountProperty,
                hasCaptionProperty, isAdminProperty, otherUserIdProperty, sourceProperty));
    }

    public static final void trackImageUploadStartEvent(AnalyticsFeature baseFeature, boolean isAdmin, String channelUrl,
            int memberCount, Long otherUserId, String channelType, String source) {
        // This has the same properties as trackMediaTypeSelectedEvent with source in place of
        // mediaType, and otherUserId is still optional.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(source, "source");
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelMemberCount memberCountProperty = new ChannelMemberCount(memberCount);
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        Source sourceProperty = new Source(source);
        baseFeature.trackEvent((AnalyticsEvent) new ImageUploadInitiatedEvent(channelInfo, channelTypeProperty,
                memberCountProperty, isAdminProperty, otherUserIdProperty, sourceProperty));
    }

    public static final void trackWalletLinkInitiatedEvent(AnalyticsFeature baseFeature, String walletName,
            String placement) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        Intrinsics.checkNotNullParameter(placement, "placement");
        WalletName walletNameProperty = new WalletName(walletName);
        PlacementString placementProperty = new PlacementString(placement);
        // Always sends "NATIVE", the same as trackWalletLinkFailedEvent.
        Integration integrationProperty = new Integration("NATIVE");
        baseFeature.trackEvent((AnalyticsEvent) new WalletLinkInitiatedEvent(integrationProperty,
                placementProperty, walletNameProperty));
    }

    /**
     * The only method that passes a second argument, eventTracker, to trackEvent; it is required
     * and goes through as given.
     */
    public static final void trackInstalledAppEvent(AnalyticsFeature baseFeature, String source, String installedApp,
            boolean appInstalled, EventTracker eventTracker) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(installedApp, "installedApp");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Source sourceProperty = new Source(source);
        // the app name is only reported when it is installed
        String installedAppValue = !appInstalled ? "" : installedApp;
        InstalledApp installedAppProperty = new InstalledApp(installedAppValue);
        AppInstalled installedProperty = new AppInstalled(appInstalled);
        baseFeature.trackEvent((AnalyticsEvent) new InstalledAppEvent(installedProperty, installedAppProperty, sourceProperty),
                eventTracker);
    }

    /**
     * Uses the same position rule with baseFeature at 0. channelType is at 2 (4), group at 4
     * (0x10) and bottomToTopValue at 14 (0x4000). selection, source, channelUrl and
     * confirmationType have no bits and are always passed as given.
     */
    public static void trackConfirmationPopupEvent$default(AnalyticsFeature baseFeature, String selection, String channelType,
            String source, String group, String tabSelected, Integer memberCount, Long otherUserId,
            String channelUrl, Boolean isAdmin, String flow, String otherUserType, String connectionStatus,
            String confirmationType, Integer bottomToTopValue, int mask) {
        trackConfirmationPopupEvent(baseFeature, selection, (mask & 4) != 0 ? null : channelType, source,
                (mask & 0x10) != 0 ? null : group, (mask & 0x20) != 0 ? null : tabSelected,
                (mask & 0x40) != 0 ? null : memberCount, (mask & 0x80) != 0 ? null : otherUserId, channelUrl,
                (mask & 0x200) != 0 ? null : isAdmin, (mask & 0x400) != 0 ? null : flow,
                (mask & 0x800) != 0 ? null : otherUserType, (mask & 0x1000) != 0 ? null : connectionStatus,
                confirmationType, (mask & 0x4000) != 0 ? null : bottomToTopValue);
    }

    /**
     * baseFeature and four strings (selection, source, channelUrl, confirmationType) are required.
     * All other arguments are optional and each becomes a null property when absent.
     */
    public static final void trackConfirmationPopupEvent(AnalyticsFeature baseFeature, String selection, String channelType,
            String source, String group, String tabSelected, Integer memberCount, Long otherUserId,
            String channelUrl, Boolean isAdmin, String flow, String otherUserType, String connectionStatus,
            String confirmationType, Integer bottomToTopValue) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(confirmationType, "confirmationType");
        Selection selectionProperty = new Selection(selection);
        ChannelCustomType channelTypeProperty = channelType != null
                ? new ChannelCustomType(channelType) : null;
        Source sourceProperty = new Source(source);
        Group groupProperty = group != null ? new Group(group) : null;
        TabSelected tabSelectedProperty = tabSelected != null ? new TabSelected(tabSelected) : null;
        ChannelMemberCount memberCountProperty = memberCount != null ? new ChannelMemberCount(memberCount.intValue()) : null;
        OtherUserId otherUserIdProperty = otherUserId != null ? new OtherUserId(otherUserId.longValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        // A null isAdmin leaves IsAdmin out here instead of defaulting to false as the league
        // events do.
        IsAdmin isAdminProperty = isAdmin != null ? new IsAdmin(isAdmin.booleanValue()) : null;
        Flow flowProperty = flow != null ? new Flow(flow) : null;
        OtherUserType otherUserTypeProperty = otherUserType != null ? new OtherUserType(otherUserType) : null;
        ConnectionStatus connectionStatusProperty = connectionStatus != null ? new ConnectionStatus(connectionStatus)
                : null;
        ConfirmationType confirmationTypeProperty = new ConfirmationType(confirmationType);
        // For example 1 gives BottomToTop(1) and null leaves the property out.
        BottomToTop bottomToTopProperty = bottomToTopValue != null ? new BottomToTop(bottomToTopValue.intValue())
                : null;
        // tabSelectedProperty comes first, following ConfirmationPopupEvent's own parameter order.
        baseFeature.trackEvent((AnalyticsEvent) new ConfirmationPopupEvent(tabSelectedProperty, channelInfo, channelTypeProperty,
                memberCountProperty, confirmationTypeProperty, connectionStatusProperty, bottomToTopProperty, flowProperty,
                groupProperty, isAdminProperty, otherUserIdProperty, otherUserTypeProperty, selectionProperty,
                sourceProperty));
    }

    public static void trackConnectionUpdateFailedEvent$default(AnalyticsFeature baseFeature, String source, String errorMessage,
            long otherUserId, Integer memberCount, String channelUrl, Boolean isAdmin, String tabSelected,
            Integer bottomToTopValue, String flow, String connectionStatus, String validConnection,
            Boolean strengthsFlag, String recoReason, String channelType, int mask) {
        // Uses the same position rule: memberCount at 4 (0x10), channelUrl at 5 (0x20), isAdmin at
        // 6 (0x40), bottomToTopValue at 8 (0x100), validConnection at 11 (0x800), strengthsFlag at
        // 12 (0x1000) and channelType at 14 (0x4000).
        trackConnectionUpdateFailedEvent(baseFeature, source, errorMessage, otherUserId, (mask & 0x10) != 0 ? null : memberCount,
                (mask & 0x20) != 0 ? null : channelUrl, (mask & 0x40) != 0 ? null : isAdmin, tabSelected,
                (mask & 0x100) != 0 ? null : bottomToTopValue, flow, connectionStatus,
                (mask & 0x800) != 0 ? null : validConnection, (mask & 0x1000) != 0 ? null : strengthsFlag, recoReason,
                (mask & 0x4000) != 0 ? null : channelType);
    }

    /**
     * source, errorMessage, tabSelected, flow, connectionStatus and recoReason are required. The
     * other objects become null properties when absent, and the primitive otherUserId is always
     * sent.
     */
    public static final void trackConnectionUpdateFailedEvent(AnalyticsFeature baseFeature, String source, String errorMessage,
            long otherUserId, Integer memberCount, String channelUrl, Boolean isAdmin, String tabSelected,
            Integer bottomToTopValue, String flow, String connectionStatus, String validConnection,
            Boolean strengthsFlag, String recoReason, String channelType) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(tabSelected, "tabSelected");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        Intrinsics.checkNotNullParameter(recoReason, "recoReason");
        Source sourceProperty = new Source(source);
        ErrorMessage errorMessageProperty = new ErrorMessage(errorMessage);
        OtherUserId otherUserIdProperty = new OtherUserId(otherUserId);
        ChannelMemberCount memberCountProperty = memberCount != null ? new ChannelMemberCount(memberCount.intValue()) : null;
        ChannelCustomType channelTypeProperty = channelType != null
                ? new ChannelCustomType(channelType) : null;
        // A null channelUrl leaves ChannelInfo null here, unlike trackConfirmationPopupEvent,
        // where the URL is required.
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        IsAdmin isAdminProperty = isAdmin != null ? new IsAdmin(isAdmin.booleanValue()) : null;
        TabSelected tabSelectedProperty = new TabSelected(tabSelected);
        BottomToTop bottomToTopProperty = bottomToTopValue != null ? new BottomToTop(bottomToTopValue.intValue())
                : null;
        Flow flowProperty = new Flow(flow);
        ConnectionStatus connectionStatusProperty = new ConnectionStatus(connectionStatus);
        ValidConnection validConnectionProperty = validConnection != null ? new ValidConnection(validConnection)
                : null;
        // strengthsFlag is unboxed only when it is non-null. For example true gives
        // Strengths(true) and null leaves the property out.
        Strengths strengthsProperty = strengthsFlag != null
                ? new Strengths(strengthsFlag.booleanValue()) : null;
        RecoReason recoReasonProperty = new RecoReason(recoReason);
        baseFeature.trackEvent((AnalyticsEvent) new ConnectionUpdateFailedEvent(tabSelectedProperty, strengthsProperty,
                channelInfo, channelTypeProperty, memberCountProperty, connectionStatusProperty, bottomToTopProperty,
                errorMessageProperty, flowProperty, isAdminProperty, otherUserIdProperty, recoReasonProperty,
                validConnectionProperty, sourceProperty));
    }
}
