/*
 * A NEW_CREATE_TEAM flow state whose constructor stores all twelve arguments as extras under keys
 * spelled like the parameter names, so the receiving screen must read exactly those keys.
 */
package com.app.dream11.teamselection;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

/** Opens team creation (or editing) for a match; the arguments travel as the flow's extras. */
public class CreateTeamFlowState extends FlowState {
    public CreateTeamFlowState(String site, int tourId, int matchId, int teamId, int copyTeamId,
            String source, String mode, boolean isGuru, Serializable teamData, String teamName,
            String entrySource, Serializable launchParams) {
        super(FlowStates.NEW_CREATE_TEAM);
        putExtra("site", site);
        putExtra("tourId", tourId);
        putExtra("matchId", matchId);
        putExtra("teamId", teamId);
        putExtra("copyTeamId", copyTeamId);
        putExtra("source", source);
        putExtra("mode", mode);
        putExtra("isGuru", isGuru);
        // Nulls are stored as given; nothing here checks any argument.
        putExtra("teamData", teamData);
        putExtra("teamName", teamName);
        putExtra("entrySource", entrySource);
        putExtra("launchParams", launchParams);
    }
}
