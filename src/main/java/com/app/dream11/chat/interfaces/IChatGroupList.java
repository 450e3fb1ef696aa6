package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.groups.ChannelData;

import io.reactivex.Observable;

/**
 * Interface for group list operations
 */

public interface IChatGroupList {
  /**
   * This method fetches the group list
   */
  Observable<ChannelData> fetchGroupList();

  /**
   * This method tells whether more groups remain to be fetched
   */
  boolean hasMoreGroups();
}
