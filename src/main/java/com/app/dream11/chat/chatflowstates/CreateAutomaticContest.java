/*
 * Carries a group id and a source as extras for the automatic contest creation flow, and reads
 * both back as an empty string when either is missing.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAutomaticContest extends FlowState {
  public final String getGroupId() {
    return getString("groupId", "");
  }

  public final String getSource() {
    return getString("source", "");
  }

  public CreateAutomaticContest(String groupId, String source) {
    super(FlowStates.CREATE_AUTOMATIC_CONTEST, null, 2, null);
    Intrinsics.checkNotNullParameter(groupId, "groupId");
    Intrinsics.checkNotNullParameter(source, "source");
    putExtra("groupId", groupId);
    putExtra("source", source);
  }

  public CreateAutomaticContest() {
    // Mask 3 sets bits 1 and 2, so the delegated call receives an empty string for both groupId
    // and source.
    this(null, null, 3, null);
  }

  // Applies the default values for the arguments whose bit is set in the mask.
  public /* synthetic */ CreateAutomaticContest(String groupId, String source, int mask0,
      DefaultConstructorMarker marker) {
    this((mask0 & 1) != 0 ? "" : groupId, (mask0 & 2) != 0 ? "" : source);
  }
}
