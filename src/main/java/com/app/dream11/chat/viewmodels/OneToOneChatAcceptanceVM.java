/*
 * Immutable holder binding a one-to-one chat acceptance prompt to its text and three actions:
 * reject, accept and block. The constructor stores each callback and the description unchanged,
 * and the getters return those same instances for a view to invoke, while nothing here calls them.
 */
package com.app.dream11.chat.viewmodels;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneToOneChatAcceptanceVM {
  @NotNull
  private final Function0<Unit> onReject;
  
  @NotNull
  private final Function0<Unit> onAccept;
  
  @NotNull
  private final Function0<Unit> onBlocked;
  
  @NotNull
  private final String description;
  
  /**
   * No null checks run here, since the annotations only document that every argument is expected
   * to be non-null.
   */
  public OneToOneChatAcceptanceVM(@NotNull Function0<Unit> onReject, @NotNull Function0<Unit> onAccept, @NotNull Function0<Unit> onBlocked, @NotNull String description) {
    this.onReject = onReject;
    this.onAccept = onAccept;
    this.onBlocked = onBlocked;
    this.description = description;
  }
  
  @NotNull
  public final Function0<Unit> getOnReject() {
    return this.onReject;
  }
  
  @NotNull
  public final Function0<Unit> getOnAccept() {
    return this.onAccept;
  }
  
  @NotNull
  public final Function0<Unit> getOnBlocked() {
    return this.onBlocked;
  }
  
  @NotNull
  public final String getDescription() {
    return this.description;
  }
}
