package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.core.service.graphql.api.type.UserType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's binding adapters that the chat layouts' bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A tap on the view runs the action; a null action removes the click. */
    public static void bindClick(View view, Function0<Unit> action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(v -> action.invoke());
        }
    }

    /** Same as bindClick, for the secondary action views (follow, chat ...). */
    public static void setOnClickAction(View view, Function0<Unit> action) {
        bindClick(view, action);
    }

    /**
     * Celebrities and pages show their own name in place of the team name, with the verified
     * badge (badgeSize pixels square) after it; other users keep the team name.
     */
    public static void setUserTypeBadge(TextView view, UserType userType, String userTeamName, float badgeSize) {
        boolean verified = userType == UserType.CELEBRITY || userType == UserType.PAGE;
        Drawable badge = null;
        if (verified) {
            if (userTeamName != null) {
                view.setText(userTeamName);
            }
            badge = AppCompatResources.getDrawable(view.getContext(), com.app.dream11Pro.R.drawable.ic_user_type_badge);
            if (badge != null) {
                badge.setBounds(0, 0, (int) badgeSize, (int) badgeSize);
            }
        }
        view.setCompoundDrawablesRelative(null, null, badge, null);
    }
}
