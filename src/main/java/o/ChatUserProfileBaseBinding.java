/*
 * The constructor passes the first three arguments to ViewDataBinding and stores the five child
 * views in final public fields. The protected bindable profile is written only through the
 * abstract setProfile that a subclass implements.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base of a chat user's profile card (ChatUserProfileBinding): the picture, name, description, subtitle
 * and action views, fixed at construction, and the card's profile.
 */
public abstract class ChatUserProfileBaseBinding extends ViewDataBinding {
    /**
     * This is the app's own CircularImageView type, not the one ChatMessageBindingBase uses, so
     * the two bindings' picture views are different classes.
     */
    public final CircularImageView profileImage;
    public final D11TextView nameText;
    public final D11TextView descriptionText;
    public final D11TextView subtitleText;
    public final D11TextView actionText;
    /**
     * Null until setProfile runs; the model carries its own ProfileView, so each profile brings
     * its own tap receiver.
     */
    @Bindable
    protected ChatUserProfileModel profile;

    protected ChatUserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CircularImageView profileImage, D11TextView nameText, D11TextView descriptionText, D11TextView subtitleText,
            D11TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setProfile(ChatUserProfileModel profile);
}
