package o;

import analytics.AnalyticsEvent;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import common.HasCaption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EventLogger {
    public static final void trackFollowButtonEvent(AnalyticsFeature baseFeature, String source, String solvedText,
            String channelUrl, Integer hashMapCount, String channelType, boolean suggested, Integer anchorCount,
            String connectionStatus, String barrierType) {
        // The names passed to Intrinsics.checkNotNullParameter match the parameter names, so the checks for
        // baseFeature, source and connectionStatus come before any property is built. solvedText,
        // channelUrl, hashMapCount, channelType, anchorCount and barrierType are left unchecked
        // because each one has a fallback below.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        Source sourceProperty = new Source(source);
        Number parsedSolved;
        long solvedValue;
        // solvedText may be missing or may fail to parse; either way the event gets -1. For
        // example "42" gives 42, while "abc" or null gives -1.
        if (solvedText != null && (parsedSolved = StringsKt.toLongOrNull(solvedText)) != null) {
            solvedValue = parsedSolved.longValue();
        } else {
            solvedValue = -1L;
        }
        OtherUserId solvedProperty = new OtherUserId(solvedValue);
        // A missing channel URL or channel type is sent as an empty string, not left out.
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        ChannelInfo channelInfo = new ChannelInfo(channelUrlValue);
        // Missing counts are sent as -1 in this event, while several other events here drop the
        // property instead.
        int hashMapCountValue = hashMapCount != null ? hashMapCount.intValue() : -1;
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCountValue);
        String channelTypeValue = channelType == null ? "" : channelType;
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelTypeValue);
        // The boolean is sent as an int: true becomes 1 and false becomes 0.
        IsAdmin suggestedProperty = new IsAdmin(suggested ? 1 : 0);
        int anchorCountValue = anchorCount != null ? anchorCount.intValue() : -1;
        SlotPosition anchorProperty = new SlotPosition(anchorCountValue);
        ConnectionStatus connectionStatusProperty = new ConnectionStatus(connectionStatus);
        String barrierTypeValue = barrierType != null ? barrierType : "";
        OtherUserType barrierTypeProperty = new OtherUserType(barrierTypeValue);
        // The order of the constructor arguments is not the order in which they were built; it
        // follows the parameter order of FollowButtonEvent.
        baseFeature.trackEvent((AnalyticsEvent) new FollowButtonEvent(channelInfo, channelTypeProperty, hashMapProperty,
                connectionStatusProperty, suggestedProperty, solvedProperty, barrierTypeProperty, anchorProperty,
                sourceProperty));
    }

    /**
     * The channel count is optional and goes to the event as a null property when it is absent,
     * not as -1.
     */
    public static final void trackStartDMSelectedEvent(AnalyticsFeature baseFeature, String source, Integer channelCount) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Source sourceProperty = new Source(source);
        ChannelCount channelCountProperty;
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
     * solvedValue becomes -1.
     */
    public static final void trackRestrictUnfollowConfirmationEvent(AnalyticsFeature baseFeature, String interaction, String source,
            Long solvedValue, String connectionStatus) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        Interaction interactionProperty = new Interaction(interaction);
        String sourceValue = source == null ? "" : source;
        EventSource sourceProperty = new EventSource(sourceValue);
        long solvedNumber = solvedValue != null ? solvedValue.longValue() : -1L;
        UserId solvedProperty = new UserId(solvedNumber);
        String connectionStatusValue = connectionStatus == null ? "" : connectionStatus;
        ConnectionStatus connectionStatusProperty = new ConnectionStatus(connectionStatusValue);
        baseFeature.trackEvent((AnalyticsEvent) new RestrictUnfollowConfirmationEvent(connectionStatusProperty, interactionProperty,
                solvedProperty, sourceProperty));
    }

    /**
     * Unlike trackFollowButtonEvent, a missing hashMapCount or solvedValue here leaves a null property
     * instead of -1. The channel type, URL and source are required.
     */
    public static final void trackGroupMutedEvent(AnalyticsFeature baseFeature, String channelCustomType,
            Integer hashMapCount, String channelUrl, boolean isAdmin, String source, Long solvedValue) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelCustomType);
        ChannelMemberCount hashMapProperty = hashMapCount != null ? new ChannelMemberCount(hashMapCount.intValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Source sourceProperty = new Source(source);
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        baseFeature.trackEvent((AnalyticsEvent) new GroupMutedEvent(channelInfo, channelTypeProperty, hashMapProperty,
                isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * The arguments match trackGroupMutedEvent, but this sends a GroupUnmuted event.
     */
    public static final void trackGroupUnmutedEvent(AnalyticsFeature baseFeature, String channelCustomType,
            Integer hashMapCount, String channelUrl, boolean isAdmin, String source, Long solvedValue) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        app.ChannelCustomType channelTypeProperty = new app.ChannelCustomType(channelCustomType);
        app.MemberCount hashMapProperty = hashMapCount != null ? new app.MemberCount(hashMapCount.intValue()) : null;
        app.AdminStatus isAdminProperty = new app.AdminStatus(isAdmin);
        app.Source sourceProperty = new app.Source(source);
        app.OtherUser solvedProperty = solvedValue != null ? new app.OtherUser(solvedValue.longValue()) : null;
        app.ChannelInfo channelInfo = new app.ChannelInfo(channelUrl);
        baseFeature.trackEvent((AnalyticsEvent) new app.GroupUnmuted(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * channelUrl is not checked and falls back to "". channelType and solvedValue become null
     * properties when absent. hashMapCount is a primitive and is always sent.
     */
    public static final void trackGroupLeaveInitiatedEvent(AnalyticsFeature feature, String channelUrl,
            String channelType, boolean isAdmin, String _source, int hashMapCount, Long solvedValue) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(_source, "_source");
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        ChannelInfo channelInfo = new ChannelInfo(channelUrlValue);
        ChannelCustomType channelTypeProperty = channelType != null
                ? new ChannelCustomType(channelType) : null;
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Source sourceProperty = new Source(_source);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        feature.trackEvent((AnalyticsEvent) new GroupLeaveInitiatedEvent(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * Reads every field from the event's property map by key. A key that is absent, or whose
     * toString gives null, falls back to a default: "" for the text fields, -1 for the numbers,
     * and null only for flow.
     */
    public static final void trackPhonebookSyncEvent(AnalyticsFeature baseFeature, NewEvents newEvent) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(newEvent, "newEvent");
        // The same property map is fetched again for each key, so a change to the map between
        // reads would show up in later fields.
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
        Object groupEntry = newEvent.getPropertiesMap().get("group");
        if (groupEntry != null) {
            String groupText = groupEntry.toString();
            if (groupText != null) {
                group = groupText;
            }
        }
        Group groupProperty = new Group(group);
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
        // A missing entry passes null to Boolean.parseBoolean, which returns false. Any text other
        // than a case-insensitive "true" is also false.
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
        // The key names are case-sensitive as written: "contactsondream11" and "SizeOfPhonebook".
        Object contactsEntry = newEvent.getPropertiesMap().get("contactsondream11");
        String contactsText;
        Number contactsCount;
        if (contactsEntry != null && (contactsText = contactsEntry.toString()) != null) {
            contactsCount = StringsKt.toIntOrNull(contactsText);
        } else {
            contactsCount = null;
        }
        // defaultCount holds the same -1 that is written inline on the next line. Only the
        // phonebook fallback reads it.
        int defaultCount = -1;
        int contactsCountValue = contactsCount != null ? contactsCount.intValue() : -1;
        ContactsOnApp contactsProperty = new ContactsOnApp(contactsCountValue);
        Object phonebookEntry = newEvent.getPropertiesMap().get("SizeOfPhonebook");
        if (phonebookEntry != null) {
            String phonebookText = phonebookEntry.toString();
            if (phonebookText != null) {
                phonebookSize = StringsKt.toIntOrNull(phonebookText);
            }
        }
        int phonebookSizeValue = phonebookSize != null ? phonebookSize.intValue() : defaultCount;
        PhonebookSize phonebookProperty = new PhonebookSize(phonebookSizeValue);
        baseFeature.trackEvent((AnalyticsEvent) new PhonebookSyncEvent(contactsProperty, phonebookProperty, channelInfo,
                flowProperty, groupProperty, isAdminProperty, sourceProperty, timeSpentProperty));
    }

    /**
     * group is optional and becomes a null property. hashMapCount is a primitive and is always
     * sent.
     */
    public static final void trackGroupSharedEvent(AnalyticsFeature baseFeature, String group, boolean isAdmin,
            String source, String channelCustomType, int hashMapCount, String channelUrl) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Group groupProperty = group != null ? new Group(group) : null;
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        Source sourceProperty = new Source(source);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelCustomType);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((AnalyticsEvent) new GroupSharedEvent(channelInfo, channelTypeProperty, hashMapProperty,
                groupProperty, isAdminProperty, sourceProperty));
    }

    /**
     * Only chainHead is optional, and it falls back to "".
     */
    public static final void trackAppUpdateStatusEvent(AnalyticsFeature baseFeature, String source, String activeState,
            String chainHead, String updateType) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(activeState, "activeState");
        Intrinsics.checkNotNullParameter(updateType, "updateType");
        Source sourceProperty = new Source(source);
        ActiveState activeStateProperty = new ActiveState(activeState);
        String chainHeadValue = chainHead == null ? "" : chainHead;
        ChainHead chainHeadProperty = new ChainHead(chainHeadValue);
        UpdateType updateTypeProperty = new UpdateType(updateType);
        baseFeature.trackEvent((AnalyticsEvent) new AppUpdateStatusEvent(activeStateProperty, chainHeadProperty, sourceProperty,
                updateTypeProperty));
    }

    /**
     * A generated overload for default arguments. Bit 4 of mask nulls sideAnchor and bit 8 nulls
     * stateText. Other bits have no effect because the remaining parameters are either required or
     * primitives.
     */
    public static void trackGroupCreationInitiatedEvent$default(AnalyticsFeature baseFeature, String source, String sideAnchor,
            String stateText, int channelCount, int barrierCount, int mask) {
        trackGroupCreationInitiatedEvent(baseFeature, source, (mask & 4) != 0 ? null : sideAnchor,
                (mask & 8) != 0 ? null : stateText, channelCount, barrierCount);
    }

    public static final void trackGroupCreationInitiatedEvent(AnalyticsFeature baseFeature, String source, String sideAnchor,
            String stateText, int channelCount, int barrierCount) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(source, "source");
        EventSource sourceProperty = new EventSource(source);
        // stateProperty stays null both when stateText is missing and when it does not parse. For
        // example "12" gives 12, while "x" gives no property.
        LeagueId stateProperty = null;
        RoundStatus sideAnchorProperty = sideAnchor != null ? new RoundStatus(sideAnchor) : null;
        if (stateText != null) {
            Long stateValue = StringsKt.toLongOrNull(stateText);
            if (stateValue != null) {
                stateProperty = new LeagueId(stateValue.longValue());
            }
        }
        ChannelCount channelCountProperty = new ChannelCount(channelCount);
        GroupCount barrierProperty = new GroupCount(barrierCount);
        baseFeature.trackEvent((AnalyticsEvent) new GroupCreationInitiatedEvent(stateProperty, channelCountProperty,
                barrierProperty, sideAnchorProperty, sourceProperty));
    }

    /**
     * Every argument except feature and source is optional. Each one becomes a null property when
     * absent, and targetText also gives null when it does not parse.
     */
    public static final void trackContestNavigationEvent(AnalyticsFeature feature, String targetText, Integer resolution,
            String source, String ratioSide, String biasValue, String chainMember, String wrapHeight) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(source, "source");
        Long targetValue;
        ContestId targetProperty;
        if (targetText != null && (targetValue = StringsKt.toLongOrNull(targetText)) != null) {
            targetProperty = new ContestId(targetValue.longValue());
        } else {
            targetProperty = null;
        }
        RoundId resolutionProperty = resolution != null
                ? new RoundId(resolution.intValue()) : null;
        Source sourceProperty = new Source(source);
        RatioSide ratioSideProperty = ratioSide != null ? new RatioSide(ratioSide) : null;
        Bias biasProperty = biasValue != null ? new Bias(biasValue) : null;
        ChainMember chainMemberProperty = chainMember != null ? new ChainMember(chainMember) : null;
        WrapHeight wrapHeightProperty = wrapHeight != null ? new WrapHeight(wrapHeight) : null;
        feature.trackEvent((AnalyticsEvent) new ContestNavigationEvent(targetProperty, biasProperty, resolutionProperty,
                sourceProperty, ratioSideProperty, wrapHeightProperty, chainMemberProperty));
    }

    /**
     * Generated default-argument overload. Mask bits 0x20, 0x40, 0x80, 0x200, 0x400 and 0x800000
     * null errorMessage, channelUrl, solvedValue, hashMapCount, channelType and
     * guidelineReference. isAdmin has no bit, so it is passed as given.
     */
    public static void trackLeagueCardClickedEvent$default(AnalyticsFeature baseFeature, int resolution,
            int horizontalMargin, double firstMatchValue, String reference, String errorMessage, String channelUrl,
            Long solvedValue, Boolean isAdmin, Integer hashMapCount, String channelType, double constraintValue,
            String contestType, String contestCategory, String behaviour, String contestPage, int bottomToBottomValue,
            long biasValue, boolean topToTopFlag, String inviteCode, boolean ratioFlag, boolean barrierFlag,
            int horizontalChainCount, String guidelineReference, int anchorType, int anchorsCount, int mask) {
        trackLeagueCardClickedEvent(baseFeature, resolution, horizontalMargin, firstMatchValue, reference,
                (mask & 0x20) != 0 ? null : errorMessage, (mask & 0x40) != 0 ? null : channelUrl,
                (mask & 0x80) != 0 ? null : solvedValue, isAdmin, (mask & 0x200) != 0 ? null : hashMapCount,
                (mask & 0x400) != 0 ? null : channelType, constraintValue, contestType, contestCategory, behaviour,
                contestPage, bottomToBottomValue, biasValue, topToTopFlag, inviteCode, ratioFlag, barrierFlag,
                horizontalChainCount, (mask & 0x800000) != 0 ? null : guidelineReference, anchorType, anchorsCount);
    }

    public static final void trackLeagueCardClickedEvent(AnalyticsFeature baseFeature, int resolution,
            int horizontalMargin, double firstMatchValue, String reference, String errorMessage, String channelUrl,
            Long solvedValue, Boolean isAdmin, Integer hashMapCount, String channelType, double constraintValue,
            String contestType, String contestCategory, String behaviour, String contestPage, int bottomToBottomValue,
            long biasValue, boolean topToTopFlag, String inviteCode, boolean ratioFlag, boolean barrierFlag,
            int horizontalChainCount, String guidelineReference, int anchorType, int anchorsCount) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(contestType, "contestType");
        Intrinsics.checkNotNullParameter(contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter(behaviour, "behaviour");
        Intrinsics.checkNotNullParameter(contestPage, "contestPage");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        RoundId resolutionProperty = new RoundId(resolution);
        TourId marginProperty = new TourId(horizontalMargin);
        PrizeAmount firstMatchProperty = new PrizeAmount(firstMatchValue);
        // A missing reference is sent as the string "-1", not as "".
        String referenceValue = reference == null ? "-1" : reference;
        ContestId referenceProperty = new ContestId(referenceValue);
        ErrorMessage errorMessageProperty = errorMessage != null ? new ErrorMessage(errorMessage)
                : null;
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        // A null isAdmin is sent as false, never as a missing property.
        boolean isAdminValue = isAdmin != null ? isAdmin.booleanValue() : false;
        IsAdmin isAdminProperty = new IsAdmin(isAdminValue);
        MemberCount hashMapProperty = hashMapCount != null ? new MemberCount(hashMapCount.intValue()) : null;
        CustomType channelTypeProperty = channelType != null
                ? new CustomType(channelType) : null;
        EntryFee constraintProperty = new EntryFee(constraintValue);
        ContestType contestTypeProperty = new ContestType(contestType);
        ContestCategory contestCategoryProperty = new ContestCategory(contestCategory);
        Behaviour behaviourProperty = new Behaviour(behaviour);
        ContestPage contestPageProperty = new ContestPage(contestPage);
        ContestSize bottomToBottomProperty = new ContestSize(bottomToBottomValue);
        CurrentSize biasProperty = new CurrentSize(biasValue);
        NetworkFlag topToTopProperty = new NetworkFlag(topToTopFlag);
        InviteCode inviteCodeProperty = new InviteCode(inviteCode);
        IsConfirmed ratioProperty = new IsConfirmed(ratioFlag);
        IsMultiEntry barrierProperty = new IsMultiEntry(barrierFlag);
        NetworkCount horizontalChainProperty = new NetworkCount(horizontalChainCount);
        NetworkLabel guidelineProperty = guidelineReference != null ? new NetworkLabel(guidelineReference)
                : null;
        SectionId anchorTypeProperty = new SectionId(anchorType);
        SectionSequenceNumber anchorsProperty = new SectionSequenceNumber(anchorsCount);
        // The null argument and the trailing 16 are passed straight to LeagueCardClickedEvent. The
        // 16 looks like that constructor's own default-argument mask, so changing the argument
        // list means keeping both in step with it.
        baseFeature.trackEvent((AnalyticsEvent) new LeagueCardClickedEvent(behaviourProperty, channelInfo,
                channelTypeProperty, hashMapProperty, null, contestCategoryProperty, referenceProperty,
                contestPageProperty, bottomToBottomProperty, contestTypeProperty, biasProperty, constraintProperty,
                errorMessageProperty, topToTopProperty, inviteCodeProperty, isAdminProperty, ratioProperty,
                barrierProperty, horizontalChainProperty, guidelineProperty, solvedProperty, firstMatchProperty,
                resolutionProperty, anchorTypeProperty, anchorsProperty, marginProperty, 16));
    }

    /**
     * Generated default-argument overload. Mask bits 0x20, 0x80, 0x100 and 0x200000 null
     * channelUrl, hashMapCount, channelType and guidelineReference.
     */
    public static void trackLeagueJoinClickedEvent$default(AnalyticsFeature baseFeature, int resolution, int horizontalMargin,
            double firstMatchValue, String reference, String channelUrl, Boolean isAdmin, Integer hashMapCount,
            String channelType, double constraintValue, String contestType, String contestCategory, String behaviour,
            String contestPage, int bottomToBottomValue, long biasValue, boolean topToTopFlag, String inviteCode,
            boolean ratioFlag, boolean barrierFlag, int horizontalChainCount, String guidelineReference,
            int solverVariableValue, int anchorsCount, boolean constraintsFlag, String leagueJoinSource, String mode,
            int mask) {
        trackLeagueJoinClickedEvent(baseFeature, resolution, horizontalMargin, firstMatchValue, reference,
                (mask & 0x20) != 0 ? null : channelUrl, isAdmin, (mask & 0x80) != 0 ? null : hashMapCount,
                (mask & 0x100) != 0 ? null : channelType, constraintValue, contestType, contestCategory, behaviour,
                contestPage, bottomToBottomValue, biasValue, topToTopFlag, inviteCode, ratioFlag, barrierFlag,
                horizontalChainCount, (mask & 0x200000) != 0 ? null : guidelineReference, solverVariableValue,
                anchorsCount, constraintsFlag, leagueJoinSource, mode);
    }

    public static final void trackLeagueJoinClickedEvent(AnalyticsFeature baseFeature, int resolution, int horizontalMargin,
            double firstMatchValue, String reference, String channelUrl, Boolean isAdmin, Integer hashMapCount,
            String channelType, double constraintValue, String contestType, String contestCategory, String behaviour,
            String contestPage, int bottomToBottomValue, long biasValue, boolean topToTopFlag, String inviteCode,
            boolean ratioFlag, boolean barrierFlag, int horizontalChainCount, String guidelineReference,
            int solverVariableValue, int anchorsCount, boolean constraintsFlag, String leagueJoinSource, String mode) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(contestType, "contestType");
        Intrinsics.checkNotNullParameter(contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter(behaviour, "behaviour");
        Intrinsics.checkNotNullParameter(contestPage, "contestPage");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter(leagueJoinSource, "leagueJoinSource");
        Intrinsics.checkNotNullParameter(mode, "mode");
        app.RoundId resolutionProperty = new app.RoundId(resolution);
        app.TourId marginProperty = new app.TourId(horizontalMargin);
        app.PrizeAmount firstMatchProperty = new app.PrizeAmount(firstMatchValue);
        String referenceValue = reference == null ? "-1" : reference;
        app.ContestId referenceProperty = new app.ContestId(referenceValue);
        app.ChannelInfo channelInfo = channelUrl != null ? new app.ChannelInfo(channelUrl) : null;
        boolean isAdminValue;
        // Unboxing happens only after the null check, so a null isAdmin becomes false instead of
        // throwing.
        if (isAdmin != null) {
            isAdminValue = isAdmin;
        } else {
            isAdminValue = false;
        }
        app.IsAdmin isAdminProperty = new app.IsAdmin(isAdminValue);
        app.ChannelMemberCount hashMapProperty;
        if (hashMapCount != null) {
            hashMapProperty = new app.ChannelMemberCount(hashMapCount.intValue());
        } else {
            hashMapProperty = null;
        }
        app.ChannelCustomType channelTypeProperty = channelType != null
                ? new app.ChannelCustomType(channelType) : null;
        app.EntryFee constraintProperty = new app.EntryFee(constraintValue);
        app.ContestType contestTypeProperty = new app.ContestType(contestType);
        app.ContestCategory contestCategoryProperty = new app.ContestCategory(contestCategory);
        app.Behaviour behaviourProperty = new app.Behaviour(behaviour);
        app.ContestPage contestPageProperty = new app.ContestPage(contestPage);
        app.ContestSize bottomToBottomProperty = new app.ContestSize(bottomToBottomValue);
        app.CurrentSize biasProperty = new app.CurrentSize(biasValue);
        app.HasNetwork topToTopProperty = new app.HasNetwork(topToTopFlag);
        app.InviteCode inviteCodeProperty = new app.InviteCode(inviteCode);
        app.IsConfirmed ratioProperty = new app.IsConfirmed(ratioFlag);
        app.IsMultiEntry barrierProperty = new app.IsMultiEntry(barrierFlag);
        app.NetworkCount horizontalChainProperty = new app.NetworkCount(horizontalChainCount);
        app.NetworkLabel guidelineProperty = guidelineReference != null ? new app.NetworkLabel(guidelineReference)
                : null;
        app.SectionSequenceNumber anchorsProperty = new app.SectionSequenceNumber(anchorsCount);
        app.SectionId solverVariableProperty = new app.SectionId(solverVariableValue);
        app.IsRejoin constraintsProperty = new app.IsRejoin(constraintsFlag);
        app.LeagueJoinSource leagueJoinSourceProperty = new app.LeagueJoinSource(leagueJoinSource);
        app.Mode modeProperty = new app.Mode(mode);
        // This property is always sent with -1; no caller value reaches it.
        app.Quantity candidateProperty = new app.Quantity(-1);
        // The three nulls and the trailing 65569 are forwarded as they are. They line up with
        // LeagueJoinClicked's own default-argument handling, so they must change along with that
        // constructor's signature.
        baseFeature.trackEvent((AnalyticsEvent) new app.LeagueJoinClicked(null, behaviourProperty, channelInfo,
                channelTypeProperty, hashMapProperty, null, contestCategoryProperty, referenceProperty,
                contestPageProperty, bottomToBottomProperty, contestTypeProperty, biasProperty, constraintProperty,
                topToTopProperty, inviteCodeProperty, isAdminProperty, null, ratioProperty, barrierProperty,
                constraintsProperty, leagueJoinSourceProperty, modeProperty, horizontalChainProperty,
                guidelineProperty, firstMatchProperty, candidateProperty, resolutionProperty, solverVariableProperty,
                anchorsProperty, marginProperty, 65569));
    }

    public static final void trackLoginScreenEvent(AnalyticsFeature baseFeature, String variant, String source,
            String dimensionBehaviour) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(variant, "variant");
        Intrinsics.checkNotNullParameter(source, "source");
        VariantValue variantProperty = new VariantValue(variant);
        LoginType behaviourProperty = dimensionBehaviour != null
                ? new LoginType(dimensionBehaviour) : null;
        // Reads a static flag from DreamApplication. checkNotNull checks that it is non-null before
        // it is unboxed, so an unset flag fails the check rather than unboxing null.
        Boolean isFromFCDeeplink = DreamApplication.isFromFCDeeplink;
        Intrinsics.checkNotNull(isFromFCDeeplink, "isFromFCDeeplink");
        FcDeepLink deeplinkProperty = new FcDeepLink(
                BooleanConverter.toInt(isFromFCDeeplink.booleanValue()));
        baseFeature.trackEvent((AnalyticsEvent) new LoginScreenEvent(deeplinkProperty, behaviourProperty, variantProperty));
    }

    /**
     * Mask bits 2, 8 and 0x10 null source, request and baselineDistance.
     */
    public static void trackMessageRequestInteractionEvent$default(AnalyticsFeature baseFeature, String source, String selection,
            String request, Boolean baselineDistance, String channelUrl, int mask) {
        trackMessageRequestInteractionEvent(baseFeature, (mask & 2) != 0 ? null : source, selection, (mask & 8) != 0 ? null : request,
                (mask & 0x10) != 0 ? null : baselineDistance, channelUrl);
    }

    public static final void trackMessageRequestInteractionEvent(AnalyticsFeature baseFeature, String source, String selection,
            String request, Boolean baselineDistance, String channelUrl) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Source sourceProperty = source != null ? new Source(source) : null;
        Selection selectionProperty = new Selection(selection);
        Rank requestProperty;
        // The request text is wrapped as "Request" + request + "1". For example "abc" is sent as
        // "Requestabc1".
        if (request != null) {
            StringBuilder builder = new StringBuilder().append("Request").append(request).append("1");
            requestProperty = new Rank(builder.toString());
        } else {
            requestProperty = null;
        }
        StateFilled distanceProperty = baselineDistance != null
                ? new StateFilled(baselineDistance.booleanValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((AnalyticsEvent) new MessageRequestInteractedEvent(channelInfo, requestProperty, selectionProperty,
                sourceProperty, distanceProperty));
    }

    /**
     * The seven strings are required. chainControlValue, horizontalBias and hashMapCount are
     * optional and become null properties when absent.
     */
    public static final void trackContestInvitesSentEvent(AnalyticsFeature baseFeature, long targetValue, int horizontalMargin,
            int resolution, String contestShareSoure, String channelUrl, String contestCategory, String contestType,
            String flow, String contestCreationSource, int barrierCount, Long chainControlValue, Integer horizontalBias,
            Integer hashMapCount) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(contestShareSoure, "contestShareSoure");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter(contestType, "contestType");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(contestCreationSource, "contestCreationSource");
        app.ContestId targetProperty = new app.ContestId(targetValue);
        app.TourId marginProperty = new app.TourId(horizontalMargin);
        app.RoundId resolutionProperty = new app.RoundId(resolution);
        app.ContestShareSource shareSourceProperty = new app.ContestShareSource(contestShareSoure);
        app.ChannelInfo channelInfo = new app.ChannelInfo(channelUrl);
        app.ContestCategory contestCategoryProperty = new app.ContestCategory(contestCategory);
        app.ContestType contestTypeProperty = new app.ContestType(contestType);
        app.Flow flowProperty = new app.Flow(flow);
        app.ContestCreationSource creationSourceProperty = new app.ContestCreationSource(contestCreationSource);
        app.GroupCount barrierProperty = new app.GroupCount(barrierCount);
        app.TimeBeforeRl chainControlProperty = chainControlValue != null
                ? new app.TimeBeforeRl(chainControlValue.longValue()) : null;
        app.EntryFee biasProperty = horizontalBias != null ? new app.EntryFee(horizontalBias.intValue()) : null;
        app.MemberCount hashMapProperty = hashMapCount != null ? new app.MemberCount(hashMapCount.intValue()) : null;
        baseFeature.trackEvent((AnalyticsEvent) new app.ContestInvitesSent(shareSourceProperty, creationSourceProperty, channelInfo,
                hashMapProperty, contestCategoryProperty, targetProperty, contestTypeProperty, biasProperty,
                flowProperty, barrierProperty, resolutionProperty, chainControlProperty, marginProperty));
    }

    public static final void trackWalletLinkFailedEvent(AnalyticsFeature baseFeature, String errorMessage,
            String walletName, String placement) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        Intrinsics.checkNotNullParameter(placement, "placement");
        PlacementString placementProperty = new PlacementString(placement);
        ErrorMessage errorMessageProperty = new ErrorMessage(errorMessage);
        WalletName walletNameProperty = new WalletName(walletName);
        // The integration value is fixed to "NATIVE" and does not depend on any argument.
        Integration integrationProperty = new Integration("NATIVE");
        baseFeature.trackEvent((AnalyticsEvent) new WalletLinkFailedEvent(integrationProperty, errorMessageProperty,
                placementProperty, walletNameProperty));
    }

    /**
     * loginVersion and category are checked for null but are not included in the event.
     */
    public static final void trackOtpErrorEvent(AnalyticsFeature baseFeature, String source, String errorMessage,
            String variant, String loginVersion, String category) {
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
     * The primitive variableValue is sent as its decimal text. For example 7 becomes "7".
     */
    public static final void trackGroupLeftEvent(AnalyticsFeature baseFeature, String channelUrl,
            String channelType, boolean isAdmin, String source, int variableValue, Long solvedValue) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(source, "source");
        MemberCountText variableProperty = new MemberCountText(String.valueOf(variableValue));
        Source sourceProperty = new Source(source);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        baseFeature.trackEvent((AnalyticsEvent) new GroupLeftEvent(channelInfo, channelTypeProperty,
                variableProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * trackGroupParticipantRemovedEvent takes the same arguments and builds the same properties, but
     * sends a GroupParticipantRemoved (GroupParticipantRemovedEvent) event.
     */
    public static final void trackGroupParticipantRemoveInitiatedEvent(AnalyticsFeature baseFeature, String screen, long barrierTypeValue,
            String channelUrl, int hashMapCount, String channelType, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        ScreenName screenProperty = new ScreenName(screen);
        OtherUserId barrierTypeProperty = new OtherUserId(barrierTypeValue);
        baseFeature.trackEvent((AnalyticsEvent) new GroupParticipantRemoveInitiatedEvent(channelInfo, channelTypeProperty, hashMapProperty,
                isAdminProperty, barrierTypeProperty, screenProperty));
    }

    public static final void trackGroupParticipantRemovedEvent(AnalyticsFeature baseFeature, String screen,
            long barrierTypeValue, String channelUrl, int hashMapCount, String channelType, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        ScreenName screenProperty = new ScreenName(screen);
        OtherUserId barrierTypeProperty = new OtherUserId(barrierTypeValue);
        baseFeature.trackEvent((AnalyticsEvent) new GroupParticipantRemovedEvent(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, barrierTypeProperty, screenProperty));
    }

    public static final void trackMediaTypeSelectedEvent(AnalyticsFeature baseFeature, String mediaType, String channelUrl,
            String channelType, int hashMapCount, Long solvedValue, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        MediaType mediaTypeProperty = new MediaType(mediaType);
        baseFeature.trackEvent((AnalyticsEvent) new MediaTypeSelectedEvent(channelInfo, channelTypeProperty, hashMapProperty,
                isAdminProperty, mediaTypeProperty, solvedProperty));
    }

    /**
     * solvedValue is a primitive here, so it is always sent.
     */
    public static final void trackChatImageUploadEvent(AnalyticsFeature baseFeature, String channelUrl, boolean referenceFactoryFlag,
            String source, String channelType, int hashMapCount, long solvedValue, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        OtherUserId solvedProperty = new OtherUserId(solvedValue);
        Source sourceProperty = new Source(source);
        HasCaption factoryProperty =
                new HasCaption(referenceFactoryFlag);
        baseFeature.trackEvent((AnalyticsEvent) new ChatImageUploadedEvent(channelInfo, channelTypeProperty, hashMapProperty,
                factoryProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    public static final void trackImageUploadStartEvent(AnalyticsFeature baseFeature, boolean isAdmin, String channelUrl,
            int hashMapCount, Long solvedValue, String channelType, String source) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(source, "source");
        IsAdmin isAdminProperty = new IsAdmin(isAdmin);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        ChannelMemberCount hashMapProperty = new ChannelMemberCount(hashMapCount);
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        ChannelCustomType channelTypeProperty = new ChannelCustomType(channelType);
        Source sourceProperty = new Source(source);
        baseFeature.trackEvent((AnalyticsEvent) new ImageUploadInitiatedEvent(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, solvedProperty, sourceProperty));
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
     * Passes eventTracker on to trackEvent with the event, unlike the other methods here.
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
     * Generated default-argument overload. Each set mask bit nulls the matching optional
     * parameter; selection, source, channelUrl and confirmationType have no bit.
     */
    public static void trackConfirmationPopupEvent$default(AnalyticsFeature baseFeature, String selection, String channelType,
            String source, String group, String tabSelected, Integer hashMapCount, Long solvedValue,
            String channelUrl, Boolean isAdmin, String flow, String barrierType, String connectionStatus,
            String confirmationType, Integer bottomToTopValue, int mask) {
        trackConfirmationPopupEvent(baseFeature, selection, (mask & 4) != 0 ? null : channelType, source,
                (mask & 0x10) != 0 ? null : group, (mask & 0x20) != 0 ? null : tabSelected,
                (mask & 0x40) != 0 ? null : hashMapCount, (mask & 0x80) != 0 ? null : solvedValue, channelUrl,
                (mask & 0x200) != 0 ? null : isAdmin, (mask & 0x400) != 0 ? null : flow,
                (mask & 0x800) != 0 ? null : barrierType, (mask & 0x1000) != 0 ? null : connectionStatus,
                confirmationType, (mask & 0x4000) != 0 ? null : bottomToTopValue);
    }

    public static final void trackConfirmationPopupEvent(AnalyticsFeature baseFeature, String selection, String channelType,
            String source, String group, String tabSelected, Integer hashMapCount, Long solvedValue,
            String channelUrl, Boolean isAdmin, String flow, String barrierType, String connectionStatus,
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
        ChannelMemberCount hashMapProperty = hashMapCount != null ? new ChannelMemberCount(hashMapCount.intValue()) : null;
        OtherUserId solvedProperty = solvedValue != null ? new OtherUserId(solvedValue.longValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        // A null isAdmin gives no property here, whereas the compute and display events send
        // false.
        IsAdmin isAdminProperty = isAdmin != null ? new IsAdmin(isAdmin.booleanValue()) : null;
        Flow flowProperty = flow != null ? new Flow(flow) : null;
        OtherUserType barrierTypeProperty = barrierType != null ? new OtherUserType(barrierType) : null;
        ConnectionStatus connectionStatusProperty = connectionStatus != null ? new ConnectionStatus(connectionStatus)
                : null;
        ConfirmationType confirmationTypeProperty = new ConfirmationType(confirmationType);
        BottomToTop bottomToTopProperty = bottomToTopValue != null ? new BottomToTop(bottomToTopValue.intValue())
                : null;
        baseFeature.trackEvent((AnalyticsEvent) new ConfirmationPopupEvent(tabSelectedProperty, channelInfo, channelTypeProperty,
                hashMapProperty, confirmationTypeProperty, connectionStatusProperty, bottomToTopProperty, flowProperty,
                groupProperty, isAdminProperty, solvedProperty, barrierTypeProperty, selectionProperty,
                sourceProperty));
    }

    /**
     * Generated default-argument overload. Mask bits 0x10, 0x20, 0x40, 0x100, 0x800, 0x1000 and
     * 0x4000 null the matching optional parameters.
     */
    public static void trackConnectionUpdateFailedEvent$default(AnalyticsFeature baseFeature, String source, String errorMessage,
            long solvedValue, Integer hashMapCount, String channelUrl, Boolean isAdmin, String tabSelected,
            Integer bottomToTopValue, String flow, String connectionStatus, String validConnection,
            Boolean strengthsFlag, String recoReason, String channelType, int mask) {
        trackConnectionUpdateFailedEvent(baseFeature, source, errorMessage, solvedValue, (mask & 0x10) != 0 ? null : hashMapCount,
                (mask & 0x20) != 0 ? null : channelUrl, (mask & 0x40) != 0 ? null : isAdmin, tabSelected,
                (mask & 0x100) != 0 ? null : bottomToTopValue, flow, connectionStatus,
                (mask & 0x800) != 0 ? null : validConnection, (mask & 0x1000) != 0 ? null : strengthsFlag, recoReason,
                (mask & 0x4000) != 0 ? null : channelType);
    }

    /**
     * source, errorMessage, tabSelected, flow, connectionStatus and recoReason are required. The
     * other objects become null properties when absent, and the primitive solvedValue is always
     * sent.
     */
    public static final void trackConnectionUpdateFailedEvent(AnalyticsFeature baseFeature, String source, String errorMessage,
            long solvedValue, Integer hashMapCount, String channelUrl, Boolean isAdmin, String tabSelected,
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
        OtherUserId solvedProperty = new OtherUserId(solvedValue);
        ChannelMemberCount hashMapProperty = hashMapCount != null ? new ChannelMemberCount(hashMapCount.intValue()) : null;
        ChannelCustomType channelTypeProperty = channelType != null
                ? new ChannelCustomType(channelType) : null;
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        IsAdmin isAdminProperty = isAdmin != null ? new IsAdmin(isAdmin.booleanValue()) : null;
        TabSelected tabSelectedProperty = new TabSelected(tabSelected);
        BottomToTop bottomToTopProperty = bottomToTopValue != null ? new BottomToTop(bottomToTopValue.intValue())
                : null;
        Flow flowProperty = new Flow(flow);
        ConnectionStatus connectionStatusProperty = new ConnectionStatus(connectionStatus);
        ValidConnection validConnectionProperty = validConnection != null ? new ValidConnection(validConnection)
                : null;
        Strengths strengthsProperty = strengthsFlag != null
                ? new Strengths(strengthsFlag.booleanValue()) : null;
        RecoReason recoReasonProperty = new RecoReason(recoReason);
        baseFeature.trackEvent((AnalyticsEvent) new ConnectionUpdateFailedEvent(tabSelectedProperty, strengthsProperty,
                channelInfo, channelTypeProperty, hashMapProperty, connectionStatusProperty, bottomToTopProperty,
                errorMessageProperty, flowProperty, isAdminProperty, solvedProperty, recoReasonProperty,
                validConnectionProperty, sourceProperty));
    }
}
