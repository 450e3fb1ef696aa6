/*
 * Declares the data-binding class for a one-to-one chat layout. It exposes each view of the layout
 * as a public final field and holds the bindable view model. Subclasses pass the views into the
 * constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding before storing the views, so the fields stay fixed for the binding's lifetime.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

public abstract class OneToOneChatBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected OneToOneChatVM viewModel;
  public final Toolbar toolbar;
  public final FrameLayout frameContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final LinearLayout actionsLayout;
  public final ChatReactionOverlayView reactionOverlay;
  public final D11TextView headerText;
  public final D11TextView bodyText;
  public final D11TextView footerText;
  public final D11TextView timeText;
  public final D11TextView nameText;
  public final D11TextView countText;
  public final D11TextView captionText;

  protected OneToOneChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout frameContainer,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      LinearLayout actionsLayout, ChatReactionOverlayView reactionOverlay, 
      D11TextView headerText, D11TextView bodyText, 
      D11TextView footerText, D11TextView timeText, D11TextView nameText, 
      D11TextView countText, D11TextView captionText) {
    // The base class receives only the root view and the local field count. The child views are
    // stored as passed and never looked up here, so the caller must supply views already found
    // under that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.frameContainer = frameContainer;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.actionsLayout = actionsLayout;
    this.reactionOverlay = reactionOverlay;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.countText = countText;
    this.captionText = captionText;
  }
}
