/*
 * Writes the source, site, round id and team id as extras, and the getters read them back with
 * defaults, so a missing string reads as empty and a missing id reads as 0.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/** The sheet that shares a team of a match (the team, its match and site, and where it is shared from). */
public class TeamShareFlowState extends FlowState {
    public TeamShareFlowState(String source, String site, int roundId, int teamId) {
        super(FlowStates.TEAM_SHARE_BOTTOM_SHEET);
        putExtra("source", source);
        putExtra("site", site);
        putExtra("roundId", roundId);
        putExtra("teamId", teamId);
    }

    public String getSource() {
        return getString("source", "");
    }

    public String getSite() {
        return getString("site", "");
    }

    public int getRoundId() {
        return getInt("roundId", 0);
    }

    public int getTeamId() {
        return getInt("teamId", 0);
    }
}
