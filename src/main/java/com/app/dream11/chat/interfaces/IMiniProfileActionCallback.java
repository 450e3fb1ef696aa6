package com.app.dream11.chat.interfaces;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interface for mini profile action callback
 */
public interface IMiniProfileActionCallback {
  /**
   * Callback for Removal of a user from group
   *
   * @param userId   User ID of removable user
   * @param userName Name of removable user
   */
  void onRemoveUserFromGroupClicked(int userId, String userName);

  /**
   * Callback for making a user a group admin
   *
   * @param userId   User ID of the user
   * @param teamName Team name of the user
   */
  default void onMakeGroupAdminClicked(int userId, String teamName) {
    // The default only null-checks teamName. A null name throws even when the implementer does not
    // override this.
    Intrinsics.checkNotNullParameter(teamName, "teamName");
  }

  /**
   * Callback for removing a user as group admin
   *
   * @param userId   User ID of the user
   * @param teamName Team name of the user
   */
  default void onRemoveAsGroupAdminClicked(int userId, String teamName) {
    // Same null check as the admin callback. The default does nothing else.
    Intrinsics.checkNotNullParameter(teamName, "teamName");
  }
}
