/*
 * Converts contest data between three shapes used by chat sharing. A GraphQL
 * ContestShareQuery.Contest becomes a ContestModel. A ContestModel plus a GameConfig becomes a
 * ChatContestCard, which nests the tour, two squads and meta info inside a match. Both methods
 * read only their arguments and keep no state, so the single INSTANCE can serve every caller. In
 * the card, missing optional strings become empty strings and missing squads get id -1, while a
 * null game config field or a null formatted start time makes the mapping throw.
 */
package com.app.dream11.chat.helpers;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.ChatContestCardMatch;
import com.app.dream11.chat.models.ChatContestCardMetaInfo;
import com.app.dream11.chat.models.ChatContestCardSquad;
import com.app.dream11.chat.models.ChatContestCardTour;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.ContestModel;
import com.app.dream11.model.EntryFeeModel;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.MatchModel;
import com.app.dream11.model.PrizeAmountModel;
import com.app.dream11.model.SquadModel;
import com.app.dream11.model.Tours;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import util.AnimationDefaults;
import util.DateUtils;

public final class ChatContestCardQueryMapper {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ChatContestCardQueryMapper INSTANCE = new ChatContestCardQueryMapper();

    private ChatContestCardQueryMapper() {
    }

    /**
     * Tour, match, entry fee, prize amount and contest category are dereferenced without checks,
     * so each must be non-null; only the id, the name and the prize text fall back to "".
     */
    public final ChatContestCard mapToContestCard(ContestModel contestItem, GameConfig gameConfig) {
        Intrinsics.checkNotNullParameter(contestItem, "contestItem");
        Intrinsics.checkNotNullParameter(gameConfig, "gameConfig");
        ChatContestCardTour chatContestCardTour = new ChatContestCardTour(contestItem.getTour().getTourId(),
                contestItem.getTour().getTourName());

        ArrayList<SquadModel> squads = contestItem.getMatch().getSquads();

        // Team A is the first squad and team B the last. With a single squad both describe the
        // same team, and with a null or empty list both get id -1 with an empty name and flag.
        SquadModel teamA = squads != null ? CollectionsKt.firstOrNull(squads) : null;
        SquadModel teamB = squads != null ? CollectionsKt.lastOrNull(squads) : null;

        ChatContestCardSquad matchSquadCardTeamA = new ChatContestCardSquad(
                teamA != null ? teamA.getId() : -1,
                teamA != null && teamA.getShortName() != null ? teamA.getShortName() : "",
                teamA != null && teamA.getFlag() != null ? teamA.getFlag() : ""
        );
        ChatContestCardSquad matchSquadCardTeamB = new ChatContestCardSquad(
                teamB != null ? teamB.getId() : -1,
                teamB != null && teamB.getShortName() != null ? teamB.getShortName() : "",
                teamB != null && teamB.getFlag() != null ? teamB.getFlag() : ""
        );

        // True only when behaviour is DYNAMIC and the contest is not guaranteed; a guaranteed
        // DYNAMIC contest, or any non-DYNAMIC one, gives false.
        boolean isUserTeamAndBotTeamFrozen =
                contestItem.getBehaviour() == Behaviour.DYNAMIC && !contestItem.isGuaranteed();
        // The entry fee amount goes in twice, once as a number and once as text through
        // String.valueOf, and the category goes in as its raw GraphQL value rather than the enum.
        ChatContestCardMetaInfo chatContestCardMetaInfo = new ChatContestCardMetaInfo(
                contestItem.getId() != null ? contestItem.getId() : "",
                contestItem.getInviteCode(),
                contestItem.getContestName() != null ? contestItem.getContestName() : "",
                contestItem.getEntryFee().getAmount(),
                contestItem.getPrizeDisplayText() != null ? contestItem.getPrizeDisplayText() : "",
                contestItem.getContestSize(),
                String.valueOf(contestItem.getEntryFee().getAmount()),
                contestItem.getContestType(),
                contestItem.getContestCategory().getRawValue(),
                contestItem.isMultipleEntry(),
                contestItem.isGuaranteed(),
                contestItem.getPrizeAmount().getAmount(),
                isUserTeamAndBotTeamFrozen);

        // The pattern writes date, the letter T, time with milliseconds and a literal Z. Each
        // checkNotNull below throws if its value is null, so the card is never built with a null
        // start time or null game identifiers.
        String roundStartTime = DateUtils.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                contestItem.getMatch().getStartTime().getTime());
        Intrinsics.checkNotNull(roundStartTime, "roundStartTime");
        String wlsSlug = gameConfig.getWLSSlug();
        Intrinsics.checkNotNull(wlsSlug, "gameConfig.wlsSlug");
        String wlsId = gameConfig.getWlsId();
        Intrinsics.checkNotNull(wlsId, "gameConfig.wlsId");
        String displayName = gameConfig.getDisplayName();
        Intrinsics.checkNotNull(displayName, "gameConfig.displayName");

        // The squad list always has exactly two entries, team A then team B, even when both came
        // from the same squad or from the defaults.
        ChatContestCardMatch chatContestCardMatch = new ChatContestCardMatch(
                roundStartTime,
                chatContestCardTour,
                wlsSlug,
                wlsId,
                displayName,
                contestItem.getMatch().getId(),
                CollectionsKt.listOf(matchSquadCardTeamA, matchSquadCardTeamB),
                chatContestCardMetaInfo,
                contestItem.getMatch().getStatus()
        );
        return new ChatContestCard(chatContestCardMatch);
    }

    /**
     * The invite code fills the constructor slot named id, and the contest id goes in the third
     * slot, so the two values land in different fields.
     */
    public final ContestModel mapToContestModel(ContestShareQuery.Contest contestItem) {
        Intrinsics.checkNotNullParameter(contestItem, "contestItem");
        String id = contestItem.getInviteCode();
        String contestType = contestItem.getContestType();
        String contestId = contestItem.getId();
        ContestCategory contestCategory = contestItem.getContestCategory();
        EntryFeeModel entryFee = new EntryFeeModel(contestItem.getEntryFee().getAmount());
        Boolean isPartnerContest = contestItem.isPartnerContest();
        boolean accountMultipleEntry = contestItem.isMultipleEntry();
        boolean accountGuaranteed = contestItem.isGuaranteed();
        PrizeAmountModel contestPrizeAmount =
                new PrizeAmountModel(contestItem.getEntryFee().getAmount());
        int contestSize = contestItem.getContestSize();
        String contestName = contestItem.getContestName();
        String prizeDisplayText = contestItem.getPrizeDisplayText();
        // The tour is filled through setters on an empty Tours rather than through a constructor.
        Tours tours = new Tours();
        tours.setTourId(contestItem.getTour().getId());
        tours.setTourName(contestItem.getTour().getName());

        AnimationDefaults animationDefaults = AnimationDefaults.DEFAULT;
        Behaviour behaviour = contestItem.getBehaviour();
        int matchId = contestItem.getMatch().getId();
        Date startTime = contestItem.getMatch().getStartTime();
        MatchStatus matchStatus = contestItem.getMatch().getStatus();
        String matchName = contestItem.getMatch().getName();
        // The match is built without squads; they are attached by setSquads after the loop below.
        MatchModel matchModel = new MatchModel(matchId, startTime, matchStatus, matchName);

        ArrayList<SquadModel> squadModels = new ArrayList<>();
        // Squads keep the query's order. Each jersey is the src of that squad's first flag, and a
        // squad with an empty flag list gets a null jersey.
        for (ContestShareQuery.Squad item : contestItem.getMatch().getSquads()) {
            int squadId = item.getId();
            String shortName = item.getShortName();
            ContestShareQuery.Flag flag = CollectionsKt.firstOrNull(item.getFlag());
            String jersey = flag != null ? flag.getSrc() : null;
            SquadModel squadModel = new SquadModel(squadId, shortName, jersey);
            squadModels.add(squadModel);
        }
        matchModel.setSquads(squadModels);

        AnimationDefaults animationDefaults2 = AnimationDefaults.DEFAULT;
        return new ContestModel(id, contestType, contestId, contestCategory, entryFee,
                isPartnerContest, accountMultipleEntry, accountGuaranteed, contestPrizeAmount,
                contestSize, contestName, prizeDisplayText, tours, behaviour, matchModel);
    }
}
