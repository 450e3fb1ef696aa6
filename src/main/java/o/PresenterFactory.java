package o;

import com.app.dream11.chat.EditImageChatPresenter;
import com.app.dream11.chat.chatlist.ChatListPresenter;
import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter;
import com.app.dream11.chat.presenters.GifBottomSheetPresenter;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.presenters.GroupJoinPresenter;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;
import com.app.dream11.chat.reaction.ChatReactionListingPresenter;
import com.app.dream11.chat.reaction.ChatReactionViewAllPresenter;

/**
 * Single shared factory that builds a new presenter on every create call, wiring each one from
 * ChatDependencies.
 */
public class PresenterFactory {
  private static PresenterFactory instance;
  private ChatDependencies dependencies;

  private PresenterFactory() {
    // The dependencies holder is fetched once, when the factory is constructed. Later calls reuse
    // that same instance.
    dependencies = ChatDependencies.getInstance();
  }

  public static PresenterFactory getInstance() {
    // The class lock makes the lazy creation thread-safe, so only one instance is ever built.
    // Every call takes the lock, even after the instance exists.
    synchronized (PresenterFactory.class) {
      if (instance == null)
        instance = new PresenterFactory();
      return instance;
    }
  }

  public ChatConnectionPresenter createChatConnectionPresenter() {
    return new ChatConnectionPresenter(dependencies.getChatClient());
  }

  public ChatMenuPresenter createChatMenuPresenter() {
    return new ChatMenuPresenter();
  }

  /**
   * The view is supplied by the caller. Everything else comes from dependencies.
   */
  public ChatListPresenter createChatListPresenter(ChatListView view) {
    return new ChatListPresenter(view, dependencies.getChatFeature(),
      dependencies.getChatTracker(), dependencies.getSharedState(),
      ChatSchedulers.INSTANCE);
  }

  public GroupJoinPresenter createGroupJoinPresenter() {
    return new GroupJoinPresenter(dependencies.getChatFeature());
  }

  public GroupChatWindowPresenter createGroupChatWindowPresenter() {
    // The argument order must match the presenter's constructor. The tracker comes before the
    // schedulers, and the formatter comes last.
    return new GroupChatWindowPresenter(
      dependencies.getChatFeature(),
      dependencies.getUserSession(),
      dependencies.getMessageRepository(),
      dependencies.getChatSession(),
      dependencies.getMediaHelper(),
      dependencies.getChatTracker(),
      ChatSchedulers.INSTANCE,
      dependencies.getMessageFormatter()
    );
  }

  public EditImageChatPresenter createEditImageChatPresenter() {
    return new EditImageChatPresenter(dependencies.getChatFeature());
  }

  public ChatSettingsPresenter createChatSettingsPresenter() {
    return new ChatSettingsPresenter(dependencies.getChatTracker());
  }

  public ChatItemPresenter createChatItemPresenter() {
    return new ChatItemPresenter(dependencies.getChatTracker(), dependencies.getChatFeature(),
      ChatSchedulers.INSTANCE);
  }

  public ChatPopupPresenter createChatPopupPresenter(ChatPopupContract.View view) {
    return new ChatPopupPresenter(view, ChatSchedulers.INSTANCE, dependencies.getChatTracker());
  }

  public ChatNavigationPresenter createChatNavigationPresenter() {
    return new ChatNavigationPresenter(dependencies.getNavigator(), dependencies.getChatSession(), ChatSchedulers.INSTANCE
    );
  }

  public ChatReactionViewAllPresenter createReactionViewAllPresenter() {
    return new ChatReactionViewAllPresenter(dependencies.getChatTracker(), ChatSchedulers.INSTANCE);
  }

  public ChatConfigPresenter createChatConfigPresenter() {
    return new ChatConfigPresenter(dependencies.getEnvironment(), dependencies.getApiLevel(),
      ChatSchedulers.INSTANCE);
  }

  public ChatMemberPresenter createChatMemberPresenter() {
    return new ChatMemberPresenter(dependencies.getMemberRepository(), ChatSchedulers.INSTANCE);
  }

  public ExitOrBlockUserPresenter createExitOrBlockPresenter() {
    return new ExitOrBlockUserPresenter(ChatSchedulers.INSTANCE, dependencies.getChatTracker());
  }

  public ChatOptionsPresenter createChatOptionsPresenter(ChatOptionsView view) {
    return new ChatOptionsPresenter(dependencies.getChatTracker(), view);
  }

  public GifBottomSheetPresenter createGifBottomSheetPresenter() {
    return new GifBottomSheetPresenter(dependencies.getChatTracker());
  }

  public OneToOneChatWindowPresenter createOneToOneChatWindowPresenter() {
    // Same wiring as the group chat window, plus the member repository inserted before the
    // schedulers.
    return new OneToOneChatWindowPresenter(
      dependencies.getChatFeature(),
      dependencies.getUserSession(),
      dependencies.getMessageRepository(),
      dependencies.getChatSession(),
      dependencies.getMediaHelper(),
      dependencies.getChatTracker(),
      dependencies.getMemberRepository(),
      ChatSchedulers.INSTANCE,
      dependencies.getMessageFormatter()
    );
  }

  public ChatActionPresenter createChatActionPresenter(ChatActionView view) {
    return new ChatActionPresenter(dependencies.getChatTracker(), view);
  }

  public EmbeddedMenuPresenter createEmbeddedMenuPresenter() {
    // The embedded menu width limit is read each time a presenter is created.
    return new EmbeddedMenuPresenter(dependencies.getEmbeddedMenuWidthLimit(), ChatSchedulers.INSTANCE);
  }

  public ChatMessagePresenter createChatMessagePresenter(ChatMessageView view) {
    return new ChatMessagePresenter(dependencies.getMessageFormatter(),view);
  }

  public ChatStatusPresenter createChatStatusPresenter() {
    return new ChatStatusPresenter(dependencies.getChatSession(), ChatSchedulers.INSTANCE);
  }

  public ChatReactionListingPresenter createChatReactionListingPresenter() {
    return new ChatReactionListingPresenter(dependencies.getChatTracker(), ChatSchedulers.INSTANCE);
  }

  public ChatWindowPresenter createChatWindowPresenter() {
    // Uses ChatWindowDefaults instead of ChatSchedulers.
    return new ChatWindowPresenter(dependencies.getChatClient(),dependencies.getMediaHelper(),ChatWindowDefaults.INSTANCE);
  }

}
