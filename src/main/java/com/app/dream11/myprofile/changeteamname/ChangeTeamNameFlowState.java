/*
 * Flow state for the change-team-name screen whose only extra is the "source" screen, set from a
 * constructor argument or copied from an argument map.
 */
package com.app.dream11.myprofile.changeteamname;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

public final class ChangeTeamNameFlowState extends FlowState {

  public ChangeTeamNameFlowState(String screenSrc) {
    this();
    putExtra("source", screenSrc);
  }

  public ChangeTeamNameFlowState() {
    super(FlowStates.CHANGE_TEAM_NAME);
  }

  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    putExtra("source", args.get("source"));
  }
}
