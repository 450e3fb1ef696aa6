/*
 * Flow state for the skill score screen; the constructor only passes the FlowStates.SKILL_SCORE
 * key to FlowState.
 */
package com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Opens the skill score screen; its data comes in the extras (a deep link's launch data).
 */
public class SkillScoreFlowState extends FlowState {
    public SkillScoreFlowState() {
        super(FlowStates.SKILL_SCORE);
    }
}
