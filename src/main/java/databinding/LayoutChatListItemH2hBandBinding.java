/*
 * Shows the head-to-head band of a chat-list row from its band model. Setting the model marks the
 * views stale. The rebind subscribes to six of the model's fields in slots 0 to 5 and copies them
 * into the band: visibility, opponent name, both scores and which score is bold. Any later change
 * to those fields marks the binding dirty and repeats the pass.
 */
package databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;
import com.app.dream11.chat.chatlist.ChatListH2HBandVM;

/**
 * Binding of layout layout_chat_list_item_h2h_band, the head-to-head band of a DM row on the chat list: the opponent and
 * both scores, the leader's in bold, shown once either has scored (set by the row's binding, o.ChatListItemBinding).
 */
public class LayoutChatListItemH2hBandBinding extends ViewDataBinding {
    private final View content;
    private final TextView opponent;
    private final TextView opponentScore;
    private final TextView selfScore;
    private boolean dirty;
    private ChatListH2HBandVM viewModel;

    public LayoutChatListItemH2hBandBinding(Object bindingComponent, View root) {
        // Six observed slots match the six fields registered in executeBindings.
        super(bindingComponent, root, 6);
        content = root.findViewById(R.id.h2h_band_content);
        opponent = root.findViewById(R.id.h2h_band_opponent);
        opponentScore = root.findViewById(R.id.h2h_band_opponent_score);
        selfScore = root.findViewById(R.id.h2h_band_self_score);
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(ChatListH2HBandVM viewModel) {
        this.viewModel = viewModel;
        rebind();
    }

    public ChatListH2HBandVM getViewModel() {
        return viewModel;
    }

    /** A score arrived: the band follows. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables are not taken by id; the row hands over the model through setViewModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ChatListH2HBandVM band = viewModel;
        if (band == null) {
            // With no model, the band keeps what it last showed.
            return;
        }
        // observing the band's fields subscribes them to its scores
        updateRegistration(0, band.getShouldShowH2HBand());
        updateRegistration(1, band.getOpponentTeamName());
        updateRegistration(2, band.getOpponentScore());
        updateRegistration(3, band.getSelfScore());
        updateRegistration(4, band.isOpponentWinning());
        updateRegistration(5, band.isSelfWinning());
        // Only a TRUE flag shows the content. False or null hides it with GONE, so it takes no
        // space in the row.
        content.setVisibility(Boolean.TRUE.equals(band.getShouldShowH2HBand().get()) ? View.VISIBLE : View.GONE);
        opponent.setText(band.getOpponentTeamName().get());
        // String.valueOf turns each score into its text, so 42 becomes "42".
        opponentScore.setText(String.valueOf(band.getOpponentScore().get()));
        selfScore.setText(String.valueOf(band.getSelfScore().get()));
        // Each score is bold only when its own flag is TRUE. When both flags are false, for
        // example with level scores, both stay normal. A null typeface with a style picks the
        // default font in that style.
        opponentScore.setTypeface(null, Boolean.TRUE.equals(band.isOpponentWinning().get()) ? Typeface.BOLD : Typeface.NORMAL);
        selfScore.setTypeface(null, Boolean.TRUE.equals(band.isSelfWinning().get()) ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /** Marks the views stale and asks for a rebind on the next frame. */
    private void rebind() {
        dirty = true;
        requestRebind();
    }
}
