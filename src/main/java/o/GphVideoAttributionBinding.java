/*
 * View binding for the gph_video_attribution_view layout. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and returns a binding
 * that holds the views. The first missing view stops the lookup with a NullPointerException that
 * names its resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;

public final class GphVideoAttributionBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * The same object as the root, because bind passes the root view for both fields.
    */
   public final ConstraintLayout attributionView;

   public final GifView channelAvatar;

   public final TextView channelName;

   public final TextView giphyHandle;

   public final LinearLayout attributionBack;

   public final ImageView backArrow;

   public final TextView backText;

   public final ConstraintLayout channelView;

   public final Button selectGifButton;

   public final GPHVideoPlayerView videoPlayerView;

   public final ImageView verifiedBadge;

   private GphVideoAttributionBinding(ConstraintLayout rootView, ConstraintLayout attributionView, GifView channelAvatar, TextView channelName, TextView giphyHandle, LinearLayout attributionBack, ImageView backArrow, TextView backText, ConstraintLayout channelView, Button selectGifButton, GPHVideoPlayerView videoPlayerView, ImageView verifiedBadge) {
      this.rootView = rootView;
      this.attributionView = attributionView;
      this.channelAvatar = channelAvatar;
      this.channelName = channelName;
      this.giphyHandle = giphyHandle;
      this.attributionBack = attributionBack;
      this.backArrow = backArrow;
      this.backText = backText;
      this.channelView = channelView;
      this.selectGifButton = selectGifButton;
      this.videoPlayerView = videoPlayerView;
      this.verifiedBadge = verifiedBadge;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static GphVideoAttributionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the layout root rather than the parent, so
      // bind gets the right view; the view is added by hand afterwards. When attachToParent is
      // true, parent must be non-null.
      View root = inflater.inflate(R.layout.gph_video_attribution_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static GphVideoAttributionBinding bind(View rootView) {
      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout)rootView;
      // id always holds the last ID looked up, so when a lookup fails it names the missing view in
      // the exception below.
      int id = R.id.channelAvatar;
      GifView channelAvatar = (GifView)rootView.findViewById(id);
      if (channelAvatar != null) {
         id = R.id.channelName;
         TextView channelName = (TextView)rootView.findViewById(id);
         if (channelName != null) {
            id = R.id.giphyHandle;
            TextView giphyHandle = (TextView)rootView.findViewById(id);
            if (giphyHandle != null) {
               id = R.id.gphAttributionBack;
               LinearLayout attributionBack = (LinearLayout)rootView.findViewById(id);
               if (attributionBack != null) {
                  id = R.id.gphBackArrow;
                  ImageView backArrow = (ImageView)rootView.findViewById(id);
                  if (backArrow != null) {
                     id = R.id.gphBackText;
                     TextView backText = (TextView)rootView.findViewById(id);
                     if (backText != null) {
                        id = R.id.gphChannelView;
                        ConstraintLayout channelView = (ConstraintLayout)rootView.findViewById(id);
                        if (channelView != null) {
                           id = R.id.gphSelectGifBtn;
                           Button selectGifButton = (Button)rootView.findViewById(id);
                           if (selectGifButton != null) {
                              id = R.id.gphVideoPlayerView;
                              GPHVideoPlayerView videoPlayerView = (GPHVideoPlayerView)rootView.findViewById(id);
                              if (videoPlayerView != null) {
                                 // topHandle must be present for binding to succeed, but it is not
                                 // kept in the binding.
                                 id = R.id.topHandle;
                                 ImageView topHandle = (ImageView)rootView.findViewById(id);
                                 if (topHandle != null) {
                                    id = R.id.verifiedBadge;
                                    ImageView verifiedBadge = (ImageView)rootView.findViewById(id);
                                    if (verifiedBadge != null) {
                                       // root is passed twice, once as the binding root and once
                                       // as attributionView.
                                       return new GphVideoAttributionBinding(root, root, channelAvatar, channelName, giphyHandle, attributionBack, backArrow, backText, channelView, selectGifButton, videoPlayerView, verifiedBadge);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full resource name of the missing ID, which makes the message
      // show which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
