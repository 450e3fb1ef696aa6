/*
 * View binding for the media preview dialog layout. inflate builds the layout and hands its root
 * to bind, which looks up each required child by ID and stores it in a final field. Lookups run in
 * a fixed order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. Callers reach children through the public fields and the FrameLayout root
 * through getRoot. The gphActionMore view must exist for bind to succeed, although no field keeps
 * it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;

public final class GphMediaPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout dialogBody;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final LinearLayout actionRemove;

  @NonNull
  public final TextView actionRemoveText;

  @NonNull
  public final LinearLayout actionSelect;

  @NonNull
  public final TextView actionSelectText;

  @NonNull
  public final LinearLayout actionViewGiphy;

  @NonNull
  public final TextView actionViewGiphyText;

  @NonNull
  public final GPHMediaView mainGif;

  @NonNull
  public final ConstraintLayout userAttrContainer;

  @NonNull
  public final GPHMediaView userChannelGifAvatar;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final GPHVideoPlayerView videoPlayerView;

  private GphMediaPreviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull TextView channelName,
      @NonNull ConstraintLayout dialogBody, @NonNull ConstraintLayout dialogContainer,
      @NonNull LinearLayout actionRemove, @NonNull TextView actionRemoveText,
      @NonNull LinearLayout actionSelect, @NonNull TextView actionSelectText,
      @NonNull LinearLayout actionViewGiphy, @NonNull TextView actionViewGiphyText,
      @NonNull GPHMediaView mainGif, @NonNull ConstraintLayout userAttrContainer,
      @NonNull GPHMediaView userChannelGifAvatar, @NonNull ImageView verifiedBadge,
      @NonNull GPHVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.channelName = channelName;
    this.dialogBody = dialogBody;
    this.dialogContainer = dialogContainer;
    this.actionRemove = actionRemove;
    this.actionRemoveText = actionRemoveText;
    this.actionSelect = actionSelect;
    this.actionSelectText = actionSelectText;
    this.actionViewGiphy = actionViewGiphy;
    this.actionViewGiphyText = actionViewGiphyText;
    this.mainGif = mainGif;
    this.userAttrContainer = userAttrContainer;
    this.userChannelGifAvatar = userChannelGifAvatar;
    this.verifiedBadge = verifiedBadge;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GphMediaPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the layout's root resolve its layout
    // params against parent while still returning the layout root itself rather than parent;
    // attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.gph_media_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GphMediaPreviewDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each step sets id before searching and breaks out on null, so the return inside this block
    // is reached only when all sixteen lookups succeed; if channelName were missing, id would hold
    // R.id.channelName and every later lookup would be skipped.
    missingId: {
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      ConstraintLayout dialogBody = rootView.findViewById(id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      // This view must be present for bind to return, but it is neither passed to the constructor
      // nor stored in a field.
      id = R.id.gphActionMore;
      LinearLayout gphActionMore = rootView.findViewById(id);
      if (gphActionMore == null) {
        break missingId;
      }

      id = R.id.gphActionRemove;
      LinearLayout actionRemove = rootView.findViewById(id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.gphActionRemoveText;
      TextView actionRemoveText = rootView.findViewById(id);
      if (actionRemoveText == null) {
        break missingId;
      }

      id = R.id.gphActionSelect;
      LinearLayout actionSelect = rootView.findViewById(id);
      if (actionSelect == null) {
        break missingId;
      }

      id = R.id.gphActionSelectText;
      TextView actionSelectText = rootView.findViewById(id);
      if (actionSelectText == null) {
        break missingId;
      }

      id = R.id.gphActionViewGiphy;
      LinearLayout actionViewGiphy = rootView.findViewById(id);
      if (actionViewGiphy == null) {
        break missingId;
      }

      id = R.id.gphActionViewGiphyText;
      TextView actionViewGiphyText = rootView.findViewById(id);
      if (actionViewGiphyText == null) {
        break missingId;
      }

      id = R.id.mainGif;
      GPHMediaView mainGif = rootView.findViewById(id);
      if (mainGif == null) {
        break missingId;
      }

      id = R.id.userAttrContainer;
      ConstraintLayout userAttrContainer = rootView.findViewById(id);
      if (userAttrContainer == null) {
        break missingId;
      }

      id = R.id.userChannelGifAvatar;
      GPHMediaView userChannelGifAvatar = rootView.findViewById(id);
      if (userChannelGifAvatar == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = rootView.findViewById(id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      GPHVideoPlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of any other view type throws
      // ClassCastException here.
      return new GphMediaPreviewDialogBinding((FrameLayout) rootView, actionsContainer, channelName,
          dialogBody, dialogContainer, actionRemove, actionRemoveText, actionSelect, actionSelectText,
          actionViewGiphy, actionViewGiphyText, mainGif, userAttrContainer, userChannelGifAvatar,
          verifiedBadge, videoPlayerView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
