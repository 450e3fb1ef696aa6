package com.app.dream11.chat.interfaces;

import java.util.List;

import io.reactivex.Observable;

/**
 * Interface for group member list operations
 */

public interface IChatGroupMemberList {
  /**
   * This method fetches the group member list
   */
  Observable<List<IGroupUser>> fetchMemberList();

  /**
   * This method tells whether more members remain to be fetched
   */
  boolean hasMoreMember();
}
