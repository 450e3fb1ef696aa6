package o;

import android.view.View;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CircularTextView;
import com.app.dream11.ui.TeamPreviewImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Abstract binding base for a player preview layout. It holds the circle text, player image and
 * name views, plus a bindable playerInfo that subclasses set and bind.
 */
public abstract class PlayerPreviewBinding extends androidx.databinding.ViewDataBinding {
    public final CircularTextView circleText;
    public final D11TextView nameText;
    public final TeamPreviewImageView playerImage;
    @androidx.databinding.Bindable
    protected PreviewPlayerInfo playerInfo;
    
    /**
     * The image comes before the name in this parameter list, so a caller must pass them in that
     * order.
     */
    protected PlayerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularTextView circleText, TeamPreviewImageView playerImage, D11TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleText = circleText;
        this.playerImage = playerImage;
        this.nameText = nameText;
    }
}
