package com.app.dream11.chat.viewmodels;

import org.jetbrains.annotations.NotNull;

import o.Callback;
import o.ChatAction;

/**
 * Holds the accept, reject and block actions with the description text for a pending one-to-one
 * chat request.
 */
public final class OneToOneChatAcceptanceVM {
  @NotNull
  private final Callback<ChatAction> onReject;
  
  @NotNull
  private final Callback<ChatAction> onAccept;
  
  @NotNull
  private final Callback<ChatAction> onBlocked;
  
  @NotNull
  private final String description;
  
  /**
   * All four arguments are stored as given and never reassigned; callers must pass non-null
   * values.
   */
  public OneToOneChatAcceptanceVM(@NotNull Callback<ChatAction> onReject, @NotNull Callback<ChatAction> onAccept, @NotNull Callback<ChatAction> onBlocked, @NotNull String description) {
    this.onReject = onReject;
    this.onAccept = onAccept;
    this.onBlocked = onBlocked;
    this.description = description;
  }
  
  @NotNull
  public final Callback<ChatAction> getOnReject() {
    return this.onReject;
  }
  
  @NotNull
  public final Callback<ChatAction> getOnAccept() {
    return this.onAccept;
  }
  
  @NotNull
  public final Callback<ChatAction> getOnBlocked() {
    return this.onBlocked;
  }
  
  @NotNull
  public final String getDescription() {
    return this.description;
  }
}
