/*
 * Lazily created process-wide factory that builds chat and social presenters. Its single instance
 * captures the shared ChatDependencies instance once in the constructor. Each create method pulls
 * the feature objects a presenter needs from it and returns a new object on every call. Only
 * createChatListPresenter and createUnBlockUserPresenter also take an argument from the caller.
 */
package o;

import com.app.dream11.chat.chatlist.ChatListPresenter;
import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter;
import com.app.dream11.chat.reaction.ChatReactionListingPresenter;
import com.app.dream11.chat.reaction.ChatReactionViewAllPresenter;
import com.app.dream11.chat.presenters.GifBottomSheetPresenter;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;

import common.FlowOperationListener;

public class PresenterFactory {
  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static PresenterFactory instance;
  /**
   * Fetched once in the constructor, so later changes to what ChatDependencies.getInstance returns
   * are not seen here.
   */
  private ChatDependencies dependencies;

  private PresenterFactory() {
    dependencies = ChatDependencies.getInstance();
  }

  public static PresenterFactory getInstance() {
    // Locking on the class object serializes callers, so two threads cannot each create an
    // instance; the lock is taken on every call, including after creation.
    synchronized (PresenterFactory.class) {
      if (instance == null)
        instance = new PresenterFactory();
      return instance;
    }
  }

  /**
   * The listener (the chat list's host) is supplied by the caller. Everything else comes from
   * dependencies.
   */
  public ChatListPresenter createChatListPresenter(FlowOperationListener listener) {
    return new ChatListPresenter(listener, dependencies.getChatFeature(),
      dependencies.getSocialFeature(), dependencies.getContactSyncFeature(),
      dependencies.getResourceProvider());
  }

  public GroupChatWindowPresenter createGroupChatWindowPresenter() {
    // The argument order must match the presenter's constructor.
    return new GroupChatWindowPresenter(
      dependencies.getChatFeature(),
      dependencies.getLinkPreviewFeature(),
      dependencies.getDeepLinkingFeature(),
      dependencies.getLeagueListingFeature(),
      dependencies.getAppFeature(),
      dependencies.getSocialFeature(),
      dependencies.getResourceProvider(),
      dependencies.getReactBridgeFeature()
    );
  }

  public OneToOneChatWindowPresenter createOneToOneChatWindowPresenter() {
    // Same wiring as the group chat window, plus the profile feature before the resources.
    return new OneToOneChatWindowPresenter(
      dependencies.getChatFeature(),
      dependencies.getLinkPreviewFeature(),
      dependencies.getDeepLinkingFeature(),
      dependencies.getLeagueListingFeature(),
      dependencies.getAppFeature(),
      dependencies.getSocialFeature(),
      dependencies.getProfileFeature(),
      dependencies.getResourceProvider(),
      dependencies.getReactBridgeFeature()
    );
  }

  /**
   * The resource provider comes before the social feature here, the reverse of the two reaction
   * presenters below.
   */
  public ExitOrBlockUserPresenter createExitOrBlockPresenter() {
    return new ExitOrBlockUserPresenter(dependencies.getResourceProvider(), dependencies.getSocialFeature());
  }

  public ChatReactionViewAllPresenter createReactionViewAllPresenter() {
    return new ChatReactionViewAllPresenter(dependencies.getSocialFeature(), dependencies.getResourceProvider());
  }

  public ChatReactionListingPresenter createChatReactionListingPresenter() {
    return new ChatReactionListingPresenter(dependencies.getSocialFeature(), dependencies.getResourceProvider());
  }

  public GifBottomSheetPresenter createGifBottomSheetPresenter() {
    return new GifBottomSheetPresenter(dependencies.getSocialFeature());
  }

  /**
   * Returns a bottom-sheet context rather than a presenter, built from the social feature and the
   * caller's unblock callback.
   */
  public common.UnBlockUserBottomSheetContext createUnBlockUserPresenter(common.UnblockCallback callback) {
    return new common.UnBlockUserBottomSheetContext(dependencies.getSocialFeature(), callback);
  }

  public FollowUnFollowPresenter followUnFollowPresenter() {
    return new FollowUnFollowPresenter(dependencies.getSocialFeature());
  }

  /**
   * Combines the social and chat features with the resource provider, in that constructor order.
   */
  public RequestCenterPresenter getPendingRequestPresenter() {
    return new RequestCenterPresenter(dependencies.getSocialFeature(), dependencies.getChatFeature(),
      dependencies.getResourceProvider());
  }

}
