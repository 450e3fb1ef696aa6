/*
 * A process-wide holder, created on the first getInstance call, that hands out the chat feature
 * and its collaborators. The social feature and the resource provider are built once and cached
 * under the instance's lock, while every other getter builds a new object on each call. Features
 * that need a Context take the application found by reflection, so they work only once the
 * application object exists.
 */
package o;

import android.content.Context;

import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.interfaces.IChatFeature;

import common.ContactSyncFeature;
import common.GraphQlSocialFeature;
import common.StoredContactSyncFeature;
import common.ResourceProvider;
import common.SocialFeature;

/**
 * What the chat presenters are built from (PresenterFactory): the process's chat feature, the
 * social feature over the app's GraphQL client (tracking to the app's tracker) and the app's resources.
 */
public final class ChatDependencies {
  private static ChatDependencies instance;
  private SocialFeature socialFeature;
  private ResourceProvider resourceProvider;

  private ChatDependencies() {
  }

  /**
   * Synchronized so that two concurrent first calls cannot each create an instance.
   */
  public static synchronized ChatDependencies getInstance() {
    if (instance == null) instance = new ChatDependencies();
    return instance;
  }

  public IChatFeature getChatFeature() {
    return SendbirdChatFeature.getInstance();
  }

  public synchronized SocialFeature getSocialFeature() {
    // its events (the request centre's, the unblock sheet's ...) go to the app's tracker, as the chat feature's do
    if (socialFeature == null) socialFeature = new GraphQlSocialFeature(SendbirdChatFeature.defaultGraphQlClient(), application(),
        event -> {
          // The Kotlin callback's map is cast in place, not copied, to the Map<String, Object>
          // shape that the tracker's supplier returns.
          @SuppressWarnings("unchecked") java.util.Map<String, Object> properties = (java.util.Map<String, Object>) (java.util.Map<?, ?>) event;
          getChatFeature().getFeature().trackEvent(() -> properties);
          // The callback is a Kotlin function returning Unit, so the Java lambda must return
          // Unit.INSTANCE.
          return kotlin.Unit.INSTANCE;
        });
    return socialFeature;
  }

  public ContactSyncFeature getContactSyncFeature() {
    return new StoredContactSyncFeature(application());
  }

  public common.LinkPreviewFeature getLinkPreviewFeature() {
    return new common.ChatLinkPreviewFeature();
  }

  public common.DeepLinkingFeature getDeepLinkingFeature() {
    return new common.DeepLinkingFeature();
  }

  public common.LeagueListingFeature getLeagueListingFeature() {
    return new common.LeagueListingFeature();
  }

  public common.AppFeature getAppFeature() {
    return new common.AppFeature();
  }

  public common.ReactBridgeFeature getReactBridgeFeature() {
    return new common.BusReactBridgeFeature();
  }

  public common.ProfileFeature getProfileFeature() {
    return new common.GraphQlProfileFeature(SendbirdChatFeature.defaultGraphQlClient());
  }

  public synchronized ResourceProvider getResourceProvider() {
    if (resourceProvider == null) resourceProvider = new ResourceProvider.Android(application());
    return resourceProvider;
  }

  private static Context application() {
    try {
      return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      // Reflection failures become an unchecked exception, while a null result from
      // currentApplication is passed on as it is.
      throw new IllegalStateException(e);
    }
  }
}
