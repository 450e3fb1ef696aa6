package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

public final class EventLogger {
    public static final void trackChooseSubject(onMenuItemClick baseFeature, String source, String solvedText,
            String channelUrl, Integer hashMapCount, String channelType, boolean suggested, Integer anchorCount,
            String connectionStatus, String barrierType) {
        // The names passed to getNextAnim.values match the parameter names, so the checks for
        // baseFeature, source and connectionStatus come before any property is built. solvedText,
        // channelUrl, hashMapCount, channelType, anchorCount and barrierType are left unchecked
        // because each one has a fallback below.
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getNextAnim.values(connectionStatus, "connectionStatus");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        Number parsedSolved;
        long solvedValue;
        // solvedText may be missing or may fail to parse; either way the event gets -1. For
        // example "42" gives 42, while "abc" or null gives -1.
        if (solvedText != null && (parsedSolved = unregisterFragmentLifecycleCallbacks.ah$b(solvedText)) != null) {
            solvedValue = parsedSolved.longValue();
        } else {
            solvedValue = -1L;
        }
        allSolved solvedProperty = new allSolved(solvedValue);
        // A missing channel URL or channel type is sent as an empty string, not left out.
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        ChannelInfo channelInfo = new ChannelInfo(channelUrlValue);
        // Missing counts are sent as -1 in this event, while several other events here drop the
        // property instead.
        int hashMapCountValue = hashMapCount != null ? hashMapCount.intValue() : -1;
        addToHashMap hashMapProperty = new addToHashMap(hashMapCountValue);
        String channelTypeValue = channelType == null ? "" : channelType;
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelTypeValue);
        // The boolean is sent as an int: true becomes 1 and false becomes 0.
        Suggested suggestedProperty = new Suggested(suggested ? 1 : 0);
        int anchorCountValue = anchorCount != null ? anchorCount.intValue() : -1;
        getAnchor anchorProperty = new getAnchor(anchorCountValue);
        removeFromHashMap connectionStatusProperty = new removeFromHashMap(connectionStatus);
        String barrierTypeValue = barrierType != null ? barrierType : "";
        setBarrierType barrierTypeProperty = new setBarrierType(barrierTypeValue);
        // The order of the constructor arguments is not the order in which they were built; it
        // follows the parameter order of chooseSubject.
        baseFeature.trackEvent((PriorityGoalRow) new chooseSubject(channelInfo, channelTypeProperty, hashMapProperty,
                connectionStatusProperty, suggestedProperty, solvedProperty, barrierTypeProperty, anchorProperty,
                sourceProperty));
    }

    /**
     * The channel count is optional and goes to the event as a null property when it is absent,
     * not as -1.
     */
    public static final void trackValuesRow(onMenuItemClick baseFeature, String source, Integer channelCount) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        ChannelCount channelCountProperty;
        if (channelCount != null) {
            int channelCountValue = channelCount.intValue();
            channelCountProperty = new ChannelCount(channelCountValue);
        } else {
            channelCountProperty = null;
        }
        baseFeature.trackEvent((PriorityGoalRow) new LinearSystem$ValuesRow(channelCountProperty, sourceProperty));
    }

    /**
     * Only interaction is required. A missing source or connectionStatus becomes "", and a missing
     * solvedValue becomes -1.
     */
    public static final void trackValueFor(onMenuItemClick baseFeature, String interaction, String source,
            Long solvedValue, String connectionStatus) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(interaction, "interaction");
        Spread interactionProperty = new Spread(interaction);
        String sourceValue = source == null ? "" : source;
        getCompanionWidget sourceProperty = new getCompanionWidget(sourceValue);
        long solvedNumber = solvedValue != null ? solvedValue.longValue() : -1L;
        allSolved solvedProperty = new allSolved(solvedNumber);
        String connectionStatusValue = connectionStatus == null ? "" : connectionStatus;
        removeFromHashMap connectionStatusProperty = new removeFromHashMap(connectionStatusValue);
        baseFeature.trackEvent((PriorityGoalRow) new getValueFor(connectionStatusProperty, interactionProperty,
                solvedProperty, sourceProperty));
    }

    /**
     * Unlike trackChooseSubject, a missing hashMapCount or solvedValue here leaves a null property
     * instead of -1. The channel type, URL and source are required.
     */
    public static final void trackUpdateFromRow(onMenuItemClick baseFeature, String channelCustomType,
            Integer hashMapCount, String channelUrl, boolean isAdmin, String source, Long solvedValue) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(channelCustomType, "channelCustomType");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(source, "source");
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelCustomType);
        addToHashMap hashMapProperty = hashMapCount != null ? new addToHashMap(hashMapCount.intValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        getRatio isAdminProperty = new getRatio(isAdmin);
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        baseFeature.trackEvent((PriorityGoalRow) new updateFromRow(channelInfo, channelTypeProperty, hashMapProperty,
                isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * The arguments match trackUpdateFromRow, but this sends an ArrayRow$ArrayRowVariables event.
     */
    public static final void trackArrayRowVariables(onMenuItemClick baseFeature, String channelCustomType,
            Integer hashMapCount, String channelUrl, boolean isAdmin, String source, Long solvedValue) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(channelCustomType, "channelCustomType");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(source, "source");
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelCustomType);
        addToHashMap hashMapProperty = hashMapCount != null ? new addToHashMap(hashMapCount.intValue()) : null;
        getRatio isAdminProperty = new getRatio(isAdmin);
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((PriorityGoalRow) new ArrayRow$ArrayRowVariables(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * channelUrl is not checked and falls back to "". channelType and solvedValue become null
     * properties when absent. hashMapCount is a primitive and is always sent.
     */
    public static final void trackUpdateFromSynonymVariable(onMenuItemClick feature, String channelUrl,
            String channelType, boolean isAdmin, String _source, int hashMapCount, Long solvedValue) {
        getNextAnim.values(feature, "feature");
        getNextAnim.values(_source, "_source");
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        ChannelInfo channelInfo = new ChannelInfo(channelUrlValue);
        updateReferencesWithNewDefinition channelTypeProperty = channelType != null
                ? new updateReferencesWithNewDefinition(channelType) : null;
        getRatio isAdminProperty = new getRatio(isAdmin);
        getCompanionWidget sourceProperty = new getCompanionWidget(_source);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        feature.trackEvent((PriorityGoalRow) new updateFromSynonymVariable(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * Reads every field from the event's property map by key. A key that is absent, or whose
     * toString gives null, falls back to a default: "" for the text fields, -1 for the numbers,
     * and null only for flow.
     */
    public static final void trackAddSynonym(onMenuItemClick baseFeature, NewEvents newEvent) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(newEvent, "newEvent");
        // The same property map is fetched again for each key, so a change to the map between
        // reads would show up in later fields.
        Object sourceEntry = newEvent.getPropertiesMap().get("source");
        String group = "";
        String sourceValue;
        if (sourceEntry == null || (sourceValue = sourceEntry.toString()) == null) {
            sourceValue = "";
        }
        getCompanionWidget sourceProperty = new getCompanionWidget(sourceValue);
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
        setKey groupProperty = new setKey(group);
        Object flowEntry = newEvent.getPropertiesMap().get("flow");
        Number phonebookSize = null;
        String flowText;
        rightToLeft flowProperty;
        if (flowEntry != null && (flowText = flowEntry.toString()) != null) {
            flowProperty = new rightToLeft(flowText);
        } else {
            flowProperty = null;
        }
        Object isAdminEntry = newEvent.getPropertiesMap().get("isAdmin");
        // A missing entry passes null to Boolean.parseBoolean, which returns false. Any text other
        // than a case-insensitive "true" is also false.
        boolean isAdmin = Boolean.parseBoolean(isAdminEntry != null ? isAdminEntry.toString() : null);
        getRatio isAdminProperty = new getRatio(isAdmin);
        Object timeSpentEntry = newEvent.getPropertiesMap().get("timeSpent");
        String timeSpentText;
        Number timeSpent;
        // timeSpent is parsed with ah$b, but the two counts below use valueOf. Values that fail to
        // parse fall back to -1, the same as missing keys.
        if (timeSpentEntry != null && (timeSpentText = timeSpentEntry.toString()) != null) {
            timeSpent = unregisterFragmentLifecycleCallbacks.ah$b(timeSpentText);
        } else {
            timeSpent = null;
        }
        long timeSpentValue = timeSpent != null ? timeSpent.longValue() : -1L;
        getHorizontalDimensionBehaviour timeSpentProperty = new getHorizontalDimensionBehaviour(timeSpentValue);
        // The key names are case-sensitive as written: "contactsondream11" and "SizeOfPhonebook".
        Object contactsEntry = newEvent.getPropertiesMap().get("contactsondream11");
        String contactsText;
        Number contactsCount;
        if (contactsEntry != null && (contactsText = contactsEntry.toString()) != null) {
            contactsCount = unregisterFragmentLifecycleCallbacks.valueOf(contactsText);
        } else {
            contactsCount = null;
        }
        // defaultCount holds the same -1 that is written inline on the next line. Only the
        // phonebook fallback reads it.
        int defaultCount = -1;
        int contactsCountValue = contactsCount != null ? contactsCount.intValue() : -1;
        resetAnchor contactsProperty = new resetAnchor(contactsCountValue);
        Object phonebookEntry = newEvent.getPropertiesMap().get("SizeOfPhonebook");
        if (phonebookEntry != null) {
            String phonebookText = phonebookEntry.toString();
            if (phonebookText != null) {
                phonebookSize = unregisterFragmentLifecycleCallbacks.valueOf(phonebookText);
            }
        }
        int phonebookSizeValue = phonebookSize != null ? phonebookSize.intValue() : defaultCount;
        setBaselineDistance phonebookProperty = new setBaselineDistance(phonebookSizeValue);
        baseFeature.trackEvent((PriorityGoalRow) new addSynonym(contactsProperty, phonebookProperty, channelInfo,
                flowProperty, groupProperty, isAdminProperty, sourceProperty, timeSpentProperty));
    }

    /**
     * group is optional and becomes a null property. hashMapCount is a primitive and is always
     * sent.
     */
    public static final void trackInitFromRow(onMenuItemClick baseFeature, String group, boolean isAdmin,
            String source, String channelCustomType, int hashMapCount, String channelUrl) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getNextAnim.values(channelCustomType, "channelCustomType");
        getNextAnim.values(channelUrl, "channelUrl");
        setKey groupProperty = group != null ? new setKey(group) : null;
        getRatio isAdminProperty = new getRatio(isAdmin);
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelCustomType);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((PriorityGoalRow) new initFromRow(channelInfo, channelTypeProperty, hashMapProperty,
                groupProperty, isAdminProperty, sourceProperty));
    }

    /**
     * Only chainHead is optional, and it falls back to "".
     */
    public static final void trackInPool(onMenuItemClick baseFeature, String source, String activeState,
            String chainHead, String updateType) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getNextAnim.values(activeState, "activeState");
        getNextAnim.values(updateType, "updateType");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        increaseErrorId activeStateProperty = new increaseErrorId(activeState);
        String chainHeadValue = chainHead == null ? "" : chainHead;
        ChainHead chainHeadProperty = new ChainHead(chainHeadValue);
        getOptimizerWrapWidth updateTypeProperty = new getOptimizerWrapWidth(updateType);
        baseFeature.trackEvent((PriorityGoalRow) new isInPool(activeStateProperty, chainHeadProperty, sourceProperty,
                updateTypeProperty));
    }

    /**
     * A generated overload for default arguments. Bit 4 of mask nulls sideAnchor and bit 8 nulls
     * stateText. Other bits have no effect because the remaining parameters are either required or
     * primitives.
     */
    public static void trackRowWithAngle$default(onMenuItemClick baseFeature, String source, String sideAnchor,
            String stateText, int channelCount, int barrierCount, int mask) {
        trackRowWithAngle(baseFeature, source, (mask & 4) != 0 ? null : sideAnchor,
                (mask & 8) != 0 ? null : stateText, channelCount, barrierCount);
    }

    public static final void trackRowWithAngle(onMenuItemClick baseFeature, String source, String sideAnchor,
            String stateText, int channelCount, int barrierCount) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        // stateProperty stays null both when stateText is missing and when it does not parse. For
        // example "12" gives 12, while "x" gives no property.
        StateClosure stateProperty = null;
        isSideAnchor sideAnchorProperty = sideAnchor != null ? new isSideAnchor(sideAnchor) : null;
        if (stateText != null) {
            Long stateValue = unregisterFragmentLifecycleCallbacks.ah$b(stateText);
            if (stateValue != null) {
                stateProperty = new StateClosure(stateValue.longValue());
            }
        }
        ChannelCount channelCountProperty = new ChannelCount(channelCount);
        Barrier barrierProperty = new Barrier(barrierCount);
        baseFeature.trackEvent((PriorityGoalRow) new createRowWithAngle(stateProperty, channelCountProperty,
                barrierProperty, sideAnchorProperty, sourceProperty));
    }

    /**
     * Every argument except feature and source is optional. Each one becomes a null property when
     * absent, and targetText also gives null when it does not parse.
     */
    public static final void trackBuildTransition(onMenuItemClick feature, String targetText, Integer resolution,
            String source, String ratioSide, String biasValue, String chainMember, String wrapHeight) {
        getNextAnim.values(feature, "feature");
        getNextAnim.values(source, "source");
        Long targetValue;
        getTarget targetProperty;
        if (targetText != null && (targetValue = unregisterFragmentLifecycleCallbacks.ah$b(targetText)) != null) {
            targetProperty = new getTarget(targetValue.longValue());
        } else {
            targetProperty = null;
        }
        resetFinalResolution resolutionProperty = resolution != null
                ? new resetFinalResolution(resolution.intValue()) : null;
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        getDimensionRatioSide ratioSideProperty = ratioSide != null ? new getDimensionRatioSide(ratioSide) : null;
        getBias biasProperty = biasValue != null ? new getBias(biasValue) : null;
        getNextChainMember chainMemberProperty = chainMember != null ? new getNextChainMember(chainMember) : null;
        getOptimizerWrapHeight wrapHeightProperty = wrapHeight != null ? new getOptimizerWrapHeight(wrapHeight) : null;
        feature.trackEvent((PriorityGoalRow) new buildTransition(targetProperty, biasProperty, resolutionProperty,
                sourceProperty, ratioSideProperty, wrapHeightProperty, chainMemberProperty));
    }

    /**
     * Generated default-argument overload. Mask bits 0x20, 0x40, 0x80, 0x200, 0x400 and 0x800000
     * null errorMessage, channelUrl, solvedValue, hashMapCount, channelType and
     * guidelineReference. isAdmin has no bit, so it is passed as given.
     */
    public static void trackDisplaySolverVariables$default(onMenuItemClick baseFeature, int resolution,
            int horizontalMargin, double firstMatchValue, String reference, String errorMessage, String channelUrl,
            Long solvedValue, Boolean isAdmin, Integer hashMapCount, String channelType, double constraintValue,
            String contestType, String contestCategory, String behaviour, String contestPage, int bottomToBottomValue,
            long biasValue, boolean topToTopFlag, String inviteCode, boolean ratioFlag, boolean barrierFlag,
            int horizontalChainCount, String guidelineReference, int anchorType, int anchorsCount, int mask) {
        trackDisplaySolverVariables(baseFeature, resolution, horizontalMargin, firstMatchValue, reference,
                (mask & 0x20) != 0 ? null : errorMessage, (mask & 0x40) != 0 ? null : channelUrl,
                (mask & 0x80) != 0 ? null : solvedValue, isAdmin, (mask & 0x200) != 0 ? null : hashMapCount,
                (mask & 0x400) != 0 ? null : channelType, constraintValue, contestType, contestCategory, behaviour,
                contestPage, bottomToBottomValue, biasValue, topToTopFlag, inviteCode, ratioFlag, barrierFlag,
                horizontalChainCount, (mask & 0x800000) != 0 ? null : guidelineReference, anchorType, anchorsCount);
    }

    public static final void trackDisplaySolverVariables(onMenuItemClick baseFeature, int resolution,
            int horizontalMargin, double firstMatchValue, String reference, String errorMessage, String channelUrl,
            Long solvedValue, Boolean isAdmin, Integer hashMapCount, String channelType, double constraintValue,
            String contestType, String contestCategory, String behaviour, String contestPage, int bottomToBottomValue,
            long biasValue, boolean topToTopFlag, String inviteCode, boolean ratioFlag, boolean barrierFlag,
            int horizontalChainCount, String guidelineReference, int anchorType, int anchorsCount) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(contestType, "contestType");
        getNextAnim.values(contestCategory, "contestCategory");
        getNextAnim.values(behaviour, "behaviour");
        getNextAnim.values(contestPage, "contestPage");
        getNextAnim.values(inviteCode, "inviteCode");
        resetFinalResolution resolutionProperty = new resetFinalResolution(resolution);
        getHorizontalMargin marginProperty = new getHorizontalMargin(horizontalMargin);
        getFirstMatchConstraintWidget firstMatchProperty = new getFirstMatchConstraintWidget(firstMatchValue);
        // A missing reference is sent as the string "-1", not as "".
        String referenceValue = reference == null ? "-1" : reference;
        ConstraintReference referenceProperty = new ConstraintReference(referenceValue);
        getVerticalChainStyle errorMessageProperty = errorMessage != null ? new getVerticalChainStyle(errorMessage)
                : null;
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        // A null isAdmin is sent as false, never as a missing property.
        boolean isAdminValue = isAdmin != null ? isAdmin.booleanValue() : false;
        getRatio isAdminProperty = new getRatio(isAdminValue);
        addToHashMap hashMapProperty = hashMapCount != null ? new addToHashMap(hashMapCount.intValue()) : null;
        updateReferencesWithNewDefinition channelTypeProperty = channelType != null
                ? new updateReferencesWithNewDefinition(channelType) : null;
        getConstraintWidget constraintProperty = new getConstraintWidget(constraintValue);
        baselineToBaseline contestTypeProperty = new baselineToBaseline(contestType);
        dereference contestCategoryProperty = new dereference(contestCategory);
        setFinalValue behaviourProperty = new setFinalValue(behaviour);
        baseline contestPageProperty = new baseline(contestPage);
        bottomToBottom bottomToBottomProperty = new bottomToBottom(bottomToBottomValue);
        bias biasProperty = new bias(biasValue);
        topToTop topToTopProperty = new topToTop(topToTopFlag);
        fixed inviteCodeProperty = new fixed(inviteCode);
        ratio ratioProperty = new ratio(ratioFlag);
        barrier barrierProperty = new barrier(barrierFlag);
        HorizontalChainReference horizontalChainProperty = new HorizontalChainReference(horizontalChainCount);
        GuidelineReference guidelineProperty = guidelineReference != null ? new GuidelineReference(guidelineReference)
                : null;
        ConstraintAnchor$Type anchorTypeProperty = new ConstraintAnchor$Type(anchorType);
        addAnchors anchorsProperty = new addAnchors(anchorsCount);
        // The null argument and the trailing 16 are passed straight to displaySolverVariables. The
        // 16 looks like that constructor's own default-argument mask, so changing the argument
        // list means keeping both in step with it.
        baseFeature.trackEvent((PriorityGoalRow) new displaySolverVariables(behaviourProperty, channelInfo,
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
    public static void trackComputeValues$default(onMenuItemClick baseFeature, int resolution, int horizontalMargin,
            double firstMatchValue, String reference, String channelUrl, Boolean isAdmin, Integer hashMapCount,
            String channelType, double constraintValue, String contestType, String contestCategory, String behaviour,
            String contestPage, int bottomToBottomValue, long biasValue, boolean topToTopFlag, String inviteCode,
            boolean ratioFlag, boolean barrierFlag, int horizontalChainCount, String guidelineReference,
            int solverVariableValue, int anchorsCount, boolean constraintsFlag, String leagueJoinSource, String mode,
            int mask) {
        trackComputeValues(baseFeature, resolution, horizontalMargin, firstMatchValue, reference,
                (mask & 0x20) != 0 ? null : channelUrl, isAdmin, (mask & 0x80) != 0 ? null : hashMapCount,
                (mask & 0x100) != 0 ? null : channelType, constraintValue, contestType, contestCategory, behaviour,
                contestPage, bottomToBottomValue, biasValue, topToTopFlag, inviteCode, ratioFlag, barrierFlag,
                horizontalChainCount, (mask & 0x200000) != 0 ? null : guidelineReference, solverVariableValue,
                anchorsCount, constraintsFlag, leagueJoinSource, mode);
    }

    public static final void trackComputeValues(onMenuItemClick baseFeature, int resolution, int horizontalMargin,
            double firstMatchValue, String reference, String channelUrl, Boolean isAdmin, Integer hashMapCount,
            String channelType, double constraintValue, String contestType, String contestCategory, String behaviour,
            String contestPage, int bottomToBottomValue, long biasValue, boolean topToTopFlag, String inviteCode,
            boolean ratioFlag, boolean barrierFlag, int horizontalChainCount, String guidelineReference,
            int solverVariableValue, int anchorsCount, boolean constraintsFlag, String leagueJoinSource, String mode) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(contestType, "contestType");
        getNextAnim.values(contestCategory, "contestCategory");
        getNextAnim.values(behaviour, "behaviour");
        getNextAnim.values(contestPage, "contestPage");
        getNextAnim.values(inviteCode, "inviteCode");
        getNextAnim.values(leagueJoinSource, "leagueJoinSource");
        getNextAnim.values(mode, "mode");
        resetFinalResolution resolutionProperty = new resetFinalResolution(resolution);
        getHorizontalMargin marginProperty = new getHorizontalMargin(horizontalMargin);
        getFirstMatchConstraintWidget firstMatchProperty = new getFirstMatchConstraintWidget(firstMatchValue);
        String referenceValue = reference == null ? "-1" : reference;
        ConstraintReference referenceProperty = new ConstraintReference(referenceValue);
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        boolean isAdminValue;
        // Unboxing happens only after the null check, so a null isAdmin becomes false instead of
        // throwing.
        if (isAdmin != null) {
            isAdminValue = isAdmin;
        } else {
            isAdminValue = false;
        }
        getRatio isAdminProperty = new getRatio(isAdminValue);
        addToHashMap hashMapProperty;
        if (hashMapCount != null) {
            hashMapProperty = new addToHashMap(hashMapCount.intValue());
        } else {
            hashMapProperty = null;
        }
        updateReferencesWithNewDefinition channelTypeProperty = channelType != null
                ? new updateReferencesWithNewDefinition(channelType) : null;
        getConstraintWidget constraintProperty = new getConstraintWidget(constraintValue);
        baselineToBaseline contestTypeProperty = new baselineToBaseline(contestType);
        dereference contestCategoryProperty = new dereference(contestCategory);
        setFinalValue behaviourProperty = new setFinalValue(behaviour);
        baseline contestPageProperty = new baseline(contestPage);
        bottomToBottom bottomToBottomProperty = new bottomToBottom(bottomToBottomValue);
        bias biasProperty = new bias(biasValue);
        topToTop topToTopProperty = new topToTop(topToTopFlag);
        fixed inviteCodeProperty = new fixed(inviteCode);
        ratio ratioProperty = new ratio(ratioFlag);
        barrier barrierProperty = new barrier(barrierFlag);
        HorizontalChainReference horizontalChainProperty = new HorizontalChainReference(horizontalChainCount);
        GuidelineReference guidelineProperty = guidelineReference != null ? new GuidelineReference(guidelineReference)
                : null;
        addAnchors anchorsProperty = new addAnchors(anchorsCount);
        resetSolverVariable solverVariableProperty = new resetSolverVariable(solverVariableValue);
        constraints constraintsProperty = new constraints(constraintsFlag);
        verticalChain leagueJoinSourceProperty = new verticalChain(leagueJoinSource);
        getStyle modeProperty = new getStyle(mode);
        // This property is always sent with -1; no caller value reaches it.
        isMatchConstraintEqualityCandidate candidateProperty = new isMatchConstraintEqualityCandidate(-1);
        // The three nulls and the trailing 65569 are forwarded as they are. They line up with
        // computeValues's own default-argument handling, so they must change along with that
        // constructor's signature.
        baseFeature.trackEvent((PriorityGoalRow) new computeValues(null, behaviourProperty, channelInfo,
                channelTypeProperty, hashMapProperty, null, contestCategoryProperty, referenceProperty,
                contestPageProperty, bottomToBottomProperty, contestTypeProperty, biasProperty, constraintProperty,
                topToTopProperty, inviteCodeProperty, isAdminProperty, null, ratioProperty, barrierProperty,
                constraintsProperty, leagueJoinSourceProperty, modeProperty, horizontalChainProperty,
                guidelineProperty, firstMatchProperty, candidateProperty, resolutionProperty, solverVariableProperty,
                anchorsProperty, marginProperty, 65569));
    }

    public static final void trackAddEquality(onMenuItemClick baseFeature, String variant, String source,
            String dimensionBehaviour) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(variant, "variant");
        getNextAnim.values(source, "source");
        getVerticalMargin variantProperty = new getVerticalMargin(variant);
        getVerticalDimensionBehaviour behaviourProperty = dimensionBehaviour != null
                ? new getVerticalDimensionBehaviour(dimensionBehaviour) : null;
        // Reads a static flag from DreamApplication. Instrument checks that it is non-null before
        // it is unboxed, so an unset flag fails the check rather than unboxing null.
        Boolean isFromFCDeeplink = DreamApplication.isFromFCDeeplink;
        getNextAnim.Instrument(isFromFCDeeplink, "isFromFCDeeplink");
        horizontalChain deeplinkProperty = new horizontalChain(
                MenuBuilder$ItemInvoker.values(isFromFCDeeplink.booleanValue()));
        baseFeature.trackEvent((PriorityGoalRow) new addEquality(deeplinkProperty, behaviourProperty, variantProperty));
    }

    /**
     * Mask bits 2, 8 and 0x10 null source, request and baselineDistance.
     */
    public static void trackReleaseRows$default(onMenuItemClick baseFeature, String source, String selection,
            String request, Boolean baselineDistance, String channelUrl, int mask) {
        trackReleaseRows(baseFeature, (mask & 2) != 0 ? null : source, selection, (mask & 8) != 0 ? null : request,
                (mask & 0x10) != 0 ? null : baselineDistance, channelUrl);
    }

    public static final void trackReleaseRows(onMenuItemClick baseFeature, String source, String selection,
            String request, Boolean baselineDistance, String channelUrl) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(selection, "selection");
        getNextAnim.values(channelUrl, "channelUrl");
        getCompanionWidget sourceProperty = source != null ? new getCompanionWidget(source) : null;
        connectCircularConstraint selectionProperty = new connectCircularConstraint(selection);
        ConstraintAnchor requestProperty;
        // The request text is wrapped as "Request" + request + "1". For example "abc" is sent as
        // "Requestabc1".
        if (request != null) {
            StringBuilder builder = new StringBuilder().append("Request").append(request).append("1");
            requestProperty = new ConstraintAnchor(builder.toString());
        } else {
            requestProperty = null;
        }
        getBaselineDistance distanceProperty = baselineDistance != null
                ? new getBaselineDistance(baselineDistance.booleanValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        baseFeature.trackEvent((PriorityGoalRow) new releaseRows(channelInfo, requestProperty, selectionProperty,
                sourceProperty, distanceProperty));
    }

    /**
     * The seven strings are required. chainControlValue, horizontalBias and hashMapCount are
     * optional and become null properties when absent.
     */
    public static final void trackArrayRow(onMenuItemClick baseFeature, long targetValue, int horizontalMargin,
            int resolution, String contestShareSoure, String channelUrl, String contestCategory, String contestType,
            String flow, String contestCreationSource, int barrierCount, Long chainControlValue, Integer horizontalBias,
            Integer hashMapCount) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(contestShareSoure, "contestShareSoure");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(contestCategory, "contestCategory");
        getNextAnim.values(contestType, "contestType");
        getNextAnim.values(flow, "flow");
        getNextAnim.values(contestCreationSource, "contestCreationSource");
        getTarget targetProperty = new getTarget(targetValue);
        getHorizontalMargin marginProperty = new getHorizontalMargin(horizontalMargin);
        resetFinalResolution resolutionProperty = new resetFinalResolution(resolution);
        oppositeDimensionsTied shareSourceProperty = new oppositeDimensionsTied(contestShareSoure);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        dereference contestCategoryProperty = new dereference(contestCategory);
        baselineToBaseline contestTypeProperty = new baselineToBaseline(contestType);
        rightToLeft flowProperty = new rightToLeft(flow);
        isWidthWrapContent creationSourceProperty = new isWidthWrapContent(contestCreationSource);
        Barrier barrierProperty = new Barrier(barrierCount);
        getHorizontalChainControlWidget chainControlProperty = chainControlValue != null
                ? new getHorizontalChainControlWidget(chainControlValue.longValue()) : null;
        horizontalBias biasProperty = horizontalBias != null ? new horizontalBias(horizontalBias.intValue()) : null;
        addToHashMap hashMapProperty = hashMapCount != null ? new addToHashMap(hashMapCount.intValue()) : null;
        baseFeature.trackEvent((PriorityGoalRow) new ArrayRow(shareSourceProperty, creationSourceProperty, channelInfo,
                hashMapProperty, contestCategoryProperty, targetProperty, contestTypeProperty, biasProperty,
                flowProperty, barrierProperty, resolutionProperty, chainControlProperty, marginProperty));
    }

    public static final void trackPriorityGoalRowClosure(onMenuItemClick baseFeature, String errorMessage,
            String walletName, String placement) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(errorMessage, "errorMessage");
        getNextAnim.values(walletName, "walletName");
        getNextAnim.values(placement, "placement");
        applyChainConstraints placementProperty = new applyChainConstraints(placement);
        getVerticalChainStyle errorMessageProperty = new getVerticalChainStyle(errorMessage);
        isRoot walletNameProperty = new isRoot(walletName);
        // The integration value is fixed to "NATIVE" and does not depend on any argument.
        SolverVariableValues integrationProperty = new SolverVariableValues("NATIVE");
        baseFeature.trackEvent((PriorityGoalRow) new PriorityGoalRowClosure(integrationProperty, errorMessageProperty,
                placementProperty, walletNameProperty));
    }

    /**
     * loginVersion and category are checked for null but are not included in the event.
     */
    public static final void trackAddLowerThan(onMenuItemClick baseFeature, String source, String errorMessage,
            String variant, String loginVersion, String category) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getNextAnim.values(errorMessage, "errorMessage");
        getNextAnim.values(variant, "variant");
        getNextAnim.values(loginVersion, "loginVersion");
        getNextAnim.values(category, "category");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        getVerticalChainStyle errorMessageProperty = new getVerticalChainStyle(errorMessage);
        getVerticalMargin variantProperty = new getVerticalMargin(variant);
        baseFeature.trackEvent((PriorityGoalRow) new addLowerThan(errorMessageProperty, sourceProperty,
                variantProperty));
    }

    /**
     * The primitive variableValue is sent as its decimal text. For example 7 becomes "7".
     */
    public static final void trackUpdateFromFinalVariable(onMenuItemClick baseFeature, String channelUrl,
            String channelType, boolean isAdmin, String source, int variableValue, Long solvedValue) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(channelType, "channelType");
        getNextAnim.values(source, "source");
        insertVariable variableProperty = new insertVariable(String.valueOf(variableValue));
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        getRatio isAdminProperty = new getRatio(isAdmin);
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelType);
        baseFeature.trackEvent((PriorityGoalRow) new updateFromFinalVariable(channelInfo, channelTypeProperty,
                variableProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    /**
     * trackAcquireSolverVariable takes the same arguments and builds the same properties, but
     * sends an acquireSolverVariable event.
     */
    public static final void trackGoalRow(onMenuItemClick baseFeature, String screen, long barrierTypeValue,
            String channelUrl, int hashMapCount, String channelType, boolean isAdmin) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(screen, "screen");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(channelType, "channelType");
        getRatio isAdminProperty = new getRatio(isAdmin);
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelType);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        isSimilarDimensionConnection screenProperty = new isSimilarDimensionConnection(screen);
        getBarrierType barrierTypeProperty = new getBarrierType(barrierTypeValue);
        baseFeature.trackEvent((PriorityGoalRow) new GoalRow(channelInfo, channelTypeProperty, hashMapProperty,
                isAdminProperty, barrierTypeProperty, screenProperty));
    }

    public static final void trackAcquireSolverVariable(onMenuItemClick baseFeature, String screen,
            long barrierTypeValue, String channelUrl, int hashMapCount, String channelType, boolean isAdmin) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(screen, "screen");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(channelType, "channelType");
        getRatio isAdminProperty = new getRatio(isAdmin);
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelType);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        isSimilarDimensionConnection screenProperty = new isSimilarDimensionConnection(screen);
        getBarrierType barrierTypeProperty = new getBarrierType(barrierTypeValue);
        baseFeature.trackEvent((PriorityGoalRow) new acquireSolverVariable(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, barrierTypeProperty, screenProperty));
    }

    public static final void trackEnforceBFS(onMenuItemClick baseFeature, String mediaType, String channelUrl,
            String channelType, int hashMapCount, Long solvedValue, boolean isAdmin) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(mediaType, "mediaType");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(channelType, "channelType");
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelType);
        getRatio isAdminProperty = new getRatio(isAdmin);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        State$Helper mediaTypeProperty = new State$Helper(mediaType);
        baseFeature.trackEvent((PriorityGoalRow) new enforceBFS(channelInfo, channelTypeProperty, hashMapProperty,
                isAdminProperty, mediaTypeProperty, solvedProperty));
    }

    /**
     * solvedValue is a primitive here, so it is always sent.
     */
    public static final void trackHead(onMenuItemClick baseFeature, String channelUrl, boolean referenceFactoryFlag,
            String source, String channelType, int hashMapCount, long solvedValue, boolean isAdmin) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(source, "source");
        getNextAnim.values(channelType, "channelType");
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelType);
        getRatio isAdminProperty = new getRatio(isAdmin);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        allSolved solvedProperty = new allSolved(solvedValue);
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        ConstraintReference$ConstraintReferenceFactory factoryProperty =
                new ConstraintReference$ConstraintReferenceFactory(referenceFactoryFlag);
        baseFeature.trackEvent((PriorityGoalRow) new getHead(channelInfo, channelTypeProperty, hashMapProperty,
                factoryProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    public static final void trackPivotCandidate(onMenuItemClick baseFeature, boolean isAdmin, String channelUrl,
            int hashMapCount, Long solvedValue, String channelType, String source) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(channelType, "channelType");
        getNextAnim.values(source, "source");
        getRatio isAdminProperty = new getRatio(isAdmin);
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        addToHashMap hashMapProperty = new addToHashMap(hashMapCount);
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        updateReferencesWithNewDefinition channelTypeProperty = new updateReferencesWithNewDefinition(channelType);
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        baseFeature.trackEvent((PriorityGoalRow) new getPivotCandidate(channelInfo, channelTypeProperty,
                hashMapProperty, isAdminProperty, solvedProperty, sourceProperty));
    }

    public static final void trackGoalVariableAccessor(onMenuItemClick baseFeature, String walletName,
            String placement) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(walletName, "walletName");
        getNextAnim.values(placement, "placement");
        isRoot walletNameProperty = new isRoot(walletName);
        applyChainConstraints placementProperty = new applyChainConstraints(placement);
        // Always sends "NATIVE", the same as trackPriorityGoalRowClosure.
        SolverVariableValues integrationProperty = new SolverVariableValues("NATIVE");
        baseFeature.trackEvent((PriorityGoalRow) new PriorityGoalRow$GoalVariableAccessor(integrationProperty,
                placementProperty, walletNameProperty));
    }

    /**
     * Passes eventTracker on to trackEvent with the event, unlike the other methods here.
     */
    public static final void trackMinimize(onMenuItemClick baseFeature, String source, String installedApp,
            boolean appInstalled, EventTracker eventTracker) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getNextAnim.values(installedApp, "installedApp");
        getNextAnim.values(eventTracker, "eventTracker");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        // the app name is only reported when it is installed
        String installedAppValue = !appInstalled ? "" : installedApp;
        getErrors installedAppProperty = new getErrors(installedAppValue);
        isInVirtualLayout installedProperty = new isInVirtualLayout(appInstalled);
        baseFeature.trackEvent((PriorityGoalRow) new minimize(installedProperty, installedAppProperty, sourceProperty),
                eventTracker);
    }

    /**
     * Generated default-argument overload. Each set mask bit nulls the matching optional
     * parameter; selection, source, channelUrl and confirmationType have no bit.
     */
    public static void trackIsNew$default(onMenuItemClick baseFeature, String selection, String channelType,
            String source, String group, String tabSelected, Integer hashMapCount, Long solvedValue,
            String channelUrl, Boolean isAdmin, String flow, String barrierType, String connectionStatus,
            String confirmationType, Integer bottomToTopValue, int mask) {
        trackIsNew(baseFeature, selection, (mask & 4) != 0 ? null : channelType, source,
                (mask & 0x10) != 0 ? null : group, (mask & 0x20) != 0 ? null : tabSelected,
                (mask & 0x40) != 0 ? null : hashMapCount, (mask & 0x80) != 0 ? null : solvedValue, channelUrl,
                (mask & 0x200) != 0 ? null : isAdmin, (mask & 0x400) != 0 ? null : flow,
                (mask & 0x800) != 0 ? null : barrierType, (mask & 0x1000) != 0 ? null : connectionStatus,
                confirmationType, (mask & 0x4000) != 0 ? null : bottomToTopValue);
    }

    public static final void trackIsNew(onMenuItemClick baseFeature, String selection, String channelType,
            String source, String group, String tabSelected, Integer hashMapCount, Long solvedValue,
            String channelUrl, Boolean isAdmin, String flow, String barrierType, String connectionStatus,
            String confirmationType, Integer bottomToTopValue) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(selection, "selection");
        getNextAnim.values(source, "source");
        getNextAnim.values(channelUrl, "channelUrl");
        getNextAnim.values(confirmationType, "confirmationType");
        connectCircularConstraint selectionProperty = new connectCircularConstraint(selection);
        updateReferencesWithNewDefinition channelTypeProperty = channelType != null
                ? new updateReferencesWithNewDefinition(channelType) : null;
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        setKey groupProperty = group != null ? new setKey(group) : null;
        setCompanionWidget tabSelectedProperty = tabSelected != null ? new setCompanionWidget(tabSelected) : null;
        addToHashMap hashMapProperty = hashMapCount != null ? new addToHashMap(hashMapCount.intValue()) : null;
        allSolved solvedProperty = solvedValue != null ? new allSolved(solvedValue.longValue()) : null;
        ChannelInfo channelInfo = new ChannelInfo(channelUrl);
        // A null isAdmin gives no property here, whereas the compute and display events send
        // false.
        getRatio isAdminProperty = isAdmin != null ? new getRatio(isAdmin.booleanValue()) : null;
        rightToLeft flowProperty = flow != null ? new rightToLeft(flow) : null;
        setBarrierType barrierTypeProperty = barrierType != null ? new setBarrierType(barrierType) : null;
        removeFromHashMap connectionStatusProperty = connectionStatus != null ? new removeFromHashMap(connectionStatus)
                : null;
        addVariable confirmationTypeProperty = new addVariable(confirmationType);
        bottomToTop bottomToTopProperty = bottomToTopValue != null ? new bottomToTop(bottomToTopValue.intValue())
                : null;
        baseFeature.trackEvent((PriorityGoalRow) new isNew(tabSelectedProperty, channelInfo, channelTypeProperty,
                hashMapProperty, confirmationTypeProperty, connectionStatusProperty, bottomToTopProperty, flowProperty,
                groupProperty, isAdminProperty, solvedProperty, barrierTypeProperty, selectionProperty,
                sourceProperty));
    }

    /**
     * Generated default-argument overload. Mask bits 0x10, 0x20, 0x40, 0x100, 0x800, 0x1000 and
     * 0x4000 null the matching optional parameters.
     */
    public static void trackDisplaySize$default(onMenuItemClick baseFeature, String source, String errorMessage,
            long solvedValue, Integer hashMapCount, String channelUrl, Boolean isAdmin, String tabSelected,
            Integer bottomToTopValue, String flow, String connectionStatus, String validConnection,
            Boolean strengthsFlag, String recoReason, String channelType, int mask) {
        trackDisplaySize(baseFeature, source, errorMessage, solvedValue, (mask & 0x10) != 0 ? null : hashMapCount,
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
    public static final void trackDisplaySize(onMenuItemClick baseFeature, String source, String errorMessage,
            long solvedValue, Integer hashMapCount, String channelUrl, Boolean isAdmin, String tabSelected,
            Integer bottomToTopValue, String flow, String connectionStatus, String validConnection,
            Boolean strengthsFlag, String recoReason, String channelType) {
        getNextAnim.values(baseFeature, "baseFeature");
        getNextAnim.values(source, "source");
        getNextAnim.values(errorMessage, "errorMessage");
        getNextAnim.values(tabSelected, "tabSelected");
        getNextAnim.values(flow, "flow");
        getNextAnim.values(connectionStatus, "connectionStatus");
        getNextAnim.values(recoReason, "recoReason");
        getCompanionWidget sourceProperty = new getCompanionWidget(source);
        getVerticalChainStyle errorMessageProperty = new getVerticalChainStyle(errorMessage);
        allSolved solvedProperty = new allSolved(solvedValue);
        addToHashMap hashMapProperty = hashMapCount != null ? new addToHashMap(hashMapCount.intValue()) : null;
        updateReferencesWithNewDefinition channelTypeProperty = channelType != null
                ? new updateReferencesWithNewDefinition(channelType) : null;
        ChannelInfo channelInfo = channelUrl != null ? new ChannelInfo(channelUrl) : null;
        getRatio isAdminProperty = isAdmin != null ? new getRatio(isAdmin.booleanValue()) : null;
        setCompanionWidget tabSelectedProperty = new setCompanionWidget(tabSelected);
        bottomToTop bottomToTopProperty = bottomToTopValue != null ? new bottomToTop(bottomToTopValue.intValue())
                : null;
        rightToLeft flowProperty = new rightToLeft(flow);
        removeFromHashMap connectionStatusProperty = new removeFromHashMap(connectionStatus);
        isValidConnection validConnectionProperty = validConnection != null ? new isValidConnection(validConnection)
                : null;
        strengthsToString strengthsProperty = strengthsFlag != null
                ? new strengthsToString(strengthsFlag.booleanValue()) : null;
        getFinalValue recoReasonProperty = new getFinalValue(recoReason);
        baseFeature.trackEvent((PriorityGoalRow) new getDisplaySize(tabSelectedProperty, strengthsProperty,
                channelInfo, channelTypeProperty, hashMapProperty, connectionStatusProperty, bottomToTopProperty,
                errorMessageProperty, flowProperty, isAdminProperty, solvedProperty, recoReasonProperty,
                validConnectionProperty, sourceProperty));
    }
}
