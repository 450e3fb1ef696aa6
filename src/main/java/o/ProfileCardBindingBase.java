/*
 * Base of the suggested-profile card binding. The constructor keeps the four views found in the
 * layout. setViewModel, left to a subclass, receives the ProfileCardViewModel that the bindable
 * field holds for the layout's expressions.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base of a suggested-profile card with a follow button (ProfileCardItemBinding): the badge, picture,
 * title and subtitle views, fixed at construction, and the card's model.
 */
public abstract class ProfileCardBindingBase extends ViewDataBinding {
    /** The user's badge (verified users). */
    public final ImageView profileImageView;
    /** The user's picture. */
    public final CircularImageView avatarView;
    /**
     * The title and subtitle text views are final, like the image views, and are never reassigned
     * after construction.
     */
    public final D11TextView titleView;
    public final D11TextView subtitleView;
    @Bindable
    protected ProfileCardViewModel viewModel;

    protected ProfileCardBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView profileImageView,
            CircularImageView avatarView, D11TextView titleView, D11TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.profileImageView = profileImageView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ProfileCardViewModel viewModel);
}
