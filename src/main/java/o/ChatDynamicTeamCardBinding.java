/*
 * Two bindable inputs, held in protected fields that only the concrete binding's setters write;
 * the card's views are not exposed here.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;

/**
 * Data-binding base of the shared-team card (layout_chat_dynamic_team_card): the card's model, and whether it sits
 * embedded in a message row.
 */
public abstract class ChatDynamicTeamCardBinding extends ViewDataBinding {
    @Bindable
    protected TeamShareCardVm teamShareCardVm;
    /**
     * False, Java's default for a boolean field, until setEmbedded is called.
     */
    @Bindable
    protected boolean embedded;

    protected ChatDynamicTeamCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTeamShareCardVm(TeamShareCardVm teamShareCardVm);

    public abstract void setEmbedded(boolean embedded);
}
