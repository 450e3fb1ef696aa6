/*
 * Holds the view state for a one-to-one chat screen by wrapping the chat window, toolbar, input
 * bar and banner models passed in, and owning observable flags and fields that bindings watch for
 * the bottom area. Setting the channel is the one step that pushes data outward: it copies the
 * channel into the chat window, and its name, picture and draft into the toolbar and input bar.
 * The bottom flags all start false and the bottom fields start empty, so nothing below the chat
 * shows until other code sets them.
 */
package com.app.dream11.chat.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChattableVM;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.app.dream11.ui.databinding.RxObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OneToOneChatVM implements IChattableVM {

  private final BaseChatWindowVM chatWindowVM;
  private final ChatToolbarVM chatToolbarVM;
  private final ChatWindowInputBarVM chatInputbarVM;
  private final H2hBannerVm h2hBannerVm;
  private final RxObservableField<OneToOneChatBottomInfo> bottomCTA;
  private final ObservableBoolean shouldShowBottomCTA;
  private final ObservableField<OneToOneChatAcceptanceVM> oneToOneChatAcceptanceVM;
  private final ObservableBoolean shouldShowBottomAcceptance;
  private final ObservableBoolean shouldShowChatInputbar;
  private final ObservableBoolean shouldShowBottomStateLoader;

  /**
   * The current channel; it is null until set and may be set back to null, which clears the
   * toolbar title and picture and empties the input bar.
   */
  private IOneToOneChatChannel oneToOneChatChannel;

  /**
   * Fixed at construction; this class only exposes it and never reads it itself.
   */
  private final boolean isOneToOneChatDisabled;

  // Default-argument constructor: bit 0x10 of the mask selects the default for isOneToOneChatDisabled.
  public OneToOneChatVM(BaseChatWindowVM chatWindowVM, ChatToolbarVM chatToolbarVM,
      ChatWindowInputBarVM chatInputbarVM, H2hBannerVm h2hBannerVm,
      boolean isOneToOneChatDisabled, int defaultsMask, DefaultConstructorMarker marker) {
    // Only the 0x10 bit is checked here, so a mask of 0x10 builds the model with chat enabled
    // whatever flag is passed, and any other mask keeps the passed flag.
    this(chatWindowVM, chatToolbarVM, chatInputbarVM, h2hBannerVm,
        (defaultsMask & 0x10) != 0 ? false : isOneToOneChatDisabled);
  }

  public OneToOneChatVM(BaseChatWindowVM chatWindowVM, ChatToolbarVM chatToolbarVM,
      ChatWindowInputBarVM chatInputbarVM, H2hBannerVm h2hBannerVm,
      boolean isOneToOneChatDisabled) {
    this.chatWindowVM = chatWindowVM;
    this.chatToolbarVM = chatToolbarVM;
    this.chatInputbarVM = chatInputbarVM;
    this.h2hBannerVm = h2hBannerVm;
    this.isOneToOneChatDisabled = isOneToOneChatDisabled;
    this.bottomCTA = new RxObservableField<>();
    this.shouldShowBottomCTA = new ObservableBoolean(false);
    this.oneToOneChatAcceptanceVM = new ObservableField<>();
    this.shouldShowBottomAcceptance = new ObservableBoolean(false);
    this.shouldShowChatInputbar = new ObservableBoolean(false);
    this.shouldShowBottomStateLoader = new ObservableBoolean(false);
  }

  public BaseChatWindowVM getChatWindowVM() {
    return chatWindowVM;
  }

  public ChatToolbarVM getChatToolbarVM() {
    return chatToolbarVM;
  }

  public ChatWindowInputBarVM getChatInputbarVM() {
    return chatInputbarVM;
  }

  public H2hBannerVm getH2hBannerVm() {
    return h2hBannerVm;
  }

  public boolean isOneToOneChatDisabled() {
    return isOneToOneChatDisabled;
  }

  public IOneToOneChatChannel getOneToOneChatChannel() {
    return oneToOneChatChannel;
  }

  /**
   * Switch channels through this method rather than only storing the channel, because it also
   * refreshes the toolbar and input bar. A channel with no draft leaves the input bar holding an
   * empty string, not null.
   */
  public void setOneToOneChatChannel(IOneToOneChatChannel oneToOneChatChannel) {
    this.oneToOneChatChannel = oneToOneChatChannel;
    // The cast needs the channel object to also implement IChatChannel, or a ClassCastException is
    // thrown; a null channel passes the cast and reaches the window as null.
    this.chatWindowVM.setChatChannel((IChatChannel) oneToOneChatChannel);
    this.chatToolbarVM.getChatTitle().set(
        oneToOneChatChannel != null ? oneToOneChatChannel.getChannelName() : null);
    this.chatToolbarVM.getChatPic().set(
        oneToOneChatChannel != null ? oneToOneChatChannel.getChannelProfileUrl() : null);
    String draftedMessage = oneToOneChatChannel != null ? oneToOneChatChannel.getDraftedMessage() : null;
    this.chatInputbarVM.setTypedText(draftedMessage != null ? draftedMessage : "");
  }

  /**
   * These interface accessors return the same window and input bar models as the plain getters.
   */
  @Override
  public BaseChatWindowVM getBaseChatWindowVM() {
    return chatWindowVM;
  }

  @Override
  public ChatWindowInputBarVM chatInputbarVM() {
    return chatInputbarVM;
  }

  public RxObservableField<OneToOneChatBottomInfo> getBottomCTA() {
    return bottomCTA;
  }

  public ObservableBoolean getShouldShowBottomCTA() {
    return shouldShowBottomCTA;
  }

  public ObservableField<OneToOneChatAcceptanceVM> getOneToOneChatAcceptanceVM() {
    return oneToOneChatAcceptanceVM;
  }

  public ObservableBoolean getShouldShowBottomAcceptance() {
    return shouldShowBottomAcceptance;
  }

  public ObservableBoolean getShouldShowChatInputbar() {
    return shouldShowChatInputbar;
  }

  public ObservableBoolean getShouldShowBottomStateLoader() {
    return shouldShowBottomStateLoader;
  }
}
