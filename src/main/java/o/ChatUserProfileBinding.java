/*
 * Binds a chat user profile card to a ChatUserProfileModel. setProfile stores the model and sets
 * bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads the model
 * into the image, name, subtitle and description views; it attaches the two click handlers only on
 * 0x2. The model is not observed, so changes inside it appear only after setProfile is called
 * again. A tap on the card calls the model's profile view bind method, and the secondary action
 * calls its unbind method.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class ChatUserProfileBinding extends ChatUserProfileBaseBinding implements ClickCallback.Listener, InvokeCallback.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> secondaryClickListener;
    private final View.OnClickListener rootClickListener;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Two views are mapped by id into slots 6 and 7 but get no field here; slots 0 to 5 come
        // from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.chat_barrier_userName, 6);
        sViewsWithIds.put(com.app.dream11Pro.R.id.btnFollowToggle, 7);
    }

    public ChatUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatUserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (CircularImageView) bindings[1], (D11TextView) bindings[4],
                (D11TextView) bindings[3], (D11TextView) bindings[2], (D11TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.profileImage.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The handlers ignore callback ids 1 and 2, since each listener type has only one use
        // here.
        this.rootClickListener = new ClickCallback(this, 1);
        this.secondaryClickListener = new InvokeCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; both the data mask 0x3 and the listener block
            // include it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is applied; any other id returns false.
        if (62 == variableId) {
            setProfile((ChatUserProfileModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfile(ChatUserProfileModel Profile) {
        this.profile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // Read once into a local so the whole pass works with one model reference.
        ChatUserProfileModel profile = this.profile;
        String imageUrl = null;
        String userName = null;
        String teamName = null;
        String subtitle = null;
        String description = null;

        UserType userType = null;
        boolean isNotCelebrity = false;

        boolean isNotPage = false;
        int nameVisibility = 0;
        boolean showName = false;
        if ((dirtyFlagsLocal & 0x3) != 0) {
            if (profile != null) {
                imageUrl = profile.getProfilePicUrl();
                userName = profile.getName();
                teamName = profile.getTeamName();
                userType = profile.getUserType();
                subtitle = profile.getSubtitle();
                description = profile.getDescription();
            }
            // A null profile leaves userType null, which is neither PAGE nor CELEBRITY.
            isNotPage = userType != UserType.PAGE;
            // Bits above 0x3 only record which branch of the condition was taken
            if ((dirtyFlagsLocal & 0x3) != 0) {
                if (isNotPage) {
                    dirtyFlagsLocal |= 0x20;
                } else {
                    dirtyFlagsLocal |= 0x10;
                }
            }
        }
        // The celebrity test runs only on the not-page branch (bit 0x20). For a PAGE,
        // isNotCelebrity stays false, which does not matter because the && below is already false.
        if ((dirtyFlagsLocal & 0x20) != 0) {
            if (userType != UserType.CELEBRITY) {
                isNotCelebrity = true;
            }
        }
        if ((dirtyFlagsLocal & 0x3) != 0) {
            // Examples: CELEBRITY gives true && false, so nameVisibility is 8 (View.GONE). A
            // regular user or a null type gives true && true and 0 (View.VISIBLE). PAGE gives
            // false.
            showName = isNotPage && isNotCelebrity;
            if ((dirtyFlagsLocal & 0x3) != 0) {
                if (showName) {
                    dirtyFlagsLocal |= 0x8;
                } else {
                    dirtyFlagsLocal |= 0x4;
                }
            }
            nameVisibility = showName ? 0 : 8;
        }
        if ((dirtyFlagsLocal & 0x3) != 0) {
            ImageBindingAdapters
                    .loadImage(this.profileImage, imageUrl,
                            AppCompatResources.getDrawable(this.profileImage.getContext(),
                                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                            AppCompatResources.getDrawable(this.profileImage.getContext(),
                                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                            false, null, null, null
                    );
            TextViewBindingAdapter.setText(this.nameText, userName);
            VisibilityBindingAdapters.setVisibility(this.nameText, nameVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // Runs after setText on the subtitle and passes the user type and team name, together
            // with a dimension resource, for the badge.
            BindingAdapters
                    .setUserTypeBadge(this.subtitleText, userType, teamName, subtitleText.getResources().getDimension(2131165344));
        }
        if ((dirtyFlagsLocal & 0x2) != 0) {
            // The listeners never change, so they are set only on full invalidation, which the
            // constructor triggers once.
            this.container.setOnClickListener(this.rootClickListener);
            BindingAdapters.setOnClickAction(this.actionText, this.secondaryClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChatUserProfileModel profile = this.profile;
        // Does nothing when the model or its profile view is missing.
        if (profile != null) {
            ChatUserProfileModel.ProfileView user = profile.getProfileView();
            if (user != null) {
                user.bind(profile);
            }
        }
    }

    @Override
    public final kotlin.Unit onSelect() {
        ChatUserProfileModel profile = this.profile;
        if (profile != null) {
            ChatUserProfileModel.ProfileView user = profile.getProfileView();
            if (user != null) {
                user.unbind(profile);
            }
        }
        // Returns Unit because the secondary listener is a Kotlin Function0<Unit>.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind here.
        return false;
    }
}
