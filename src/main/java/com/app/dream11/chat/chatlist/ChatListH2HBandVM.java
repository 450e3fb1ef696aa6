/*
 * Drives a head-to-head score band in the chat list through data binding. A single source field,
 * data, holds the latest ChatH2HModel. Every other reactive field is derived from its stream: the
 * team name, the two scores, which side leads, and whether to show the score band or the empty
 * band. setData replaces the model only when a score changed, and then raises shouldShowAnimation.
 * animListener clears that flag when told the animation has ended.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import common.AnimationEndListener;
import io.reactivex.Observable;

public final class ChatListH2HBandVM extends BaseObservable {
    private final int boldFont = R.font.roboto_bold;
    private final int mediumFont = R.font.roboto_medium;
    private final int regularFont = R.font.roboto_regular;
    private final RxObservableField<ChatH2HModel> data = new RxObservableField<>(null, 1, null);
    /**
     * Starts with an empty name so bindings have a value before any model arrives.
     */
    private final RxObservableField<String> opponentTeamName = new RxObservableField<>(getData().asObservable().map(it -> it.getTeamName()).startWith(""), null, 2, null);
    /**
     * -1 is the starting value before any model. It is neither above 0 nor equal to 0, so both
     * band flags below stay false until real scores arrive.
     */
    private final RxObservableField<Integer> opponentScore = new RxObservableField<>(getData().asObservable().map(it -> it.getOpponentScore()).startWith(-1), null, 2, null);
    private final RxObservableField<Integer> selfScore = new RxObservableField<>(getData().asObservable().map(it -> it.getSelfScore()).startWith(-1), null, 2, null);
    /**
     * Shown when either score is positive: 0 and 3 gives true, while the two -1 starting values
     * give false. No startWith is needed here, because combineLatest already fires once both
     * seeded score streams have emitted.
     */
    private final RxObservableField<Boolean> shouldShowH2HBand = new RxObservableField<>(Observable.combineLatest(getOpponentScore().asObservable(), getSelfScore().asObservable(), (opponentScore, selfScore) -> opponentScore.intValue() > 0 || selfScore.intValue() > 0), null, 2, null);
    /**
     * Shown only when both scores are exactly 0, so this flag and the score band are never both
     * true for the same pair of scores.
     */
    private final RxObservableField<Boolean> shouldShowH2HEmptyBand = new RxObservableField<>(Observable.combineLatest(getOpponentScore().asObservable(), getSelfScore().asObservable(), (opponentScore, selfScore) -> opponentScore.intValue() == 0 && selfScore.intValue() == 0).startWith(false), null, 2, null);
    /**
     * A tie sets neither winning flag: scores of 2 and 2 mark neither side as winning.
     */
    private final RxObservableField<Boolean> isOpponentWinning = new RxObservableField<>(getData().asObservable().map(it -> it.getOpponentScore() > it.getSelfScore()).startWith(false), null, 2, null);
    private final RxObservableField<Boolean> isSelfWinning = new RxObservableField<>(getData().asObservable().map(it -> it.getSelfScore() > it.getOpponentScore()).startWith(false), null, 2, null);
    private final int fadeInAnimation = 2130772006;
    private final ObservableBoolean shouldShowAnimation = new ObservableBoolean(false);
    private final AnimationEndListener animListener = new AnimationEndListener() {
        @Override
        public void onAnimationEnd() {
            ChatListH2HBandVM.this.getShouldShowAnimation().set(false);
        }
    };

    public final int getBoldFont() {
        return this.boldFont;
    }

    public final int getMediumFont() {
        return this.mediumFont;
    }

    public final int getRegularFont() {
        return this.regularFont;
    }

    public final RxObservableField<ChatH2HModel> getData() {
        return this.data;
    }

    public final void setData(ChatH2HModel dmData) {
        // The update, and with it the animation, is skipped when both scores equal the current
        // model's. A change to the team name alone is ignored. When there is no current model, the
        // new one is always stored.
        ChatH2HModel current = this.data.get();
        // Nothing to update when both scores are unchanged
        if (current != null && current.getOpponentScore() == dmData.getOpponentScore() && (current = this.data.get()) != null && current.getSelfScore() == dmData.getSelfScore()) {
            return;
        }
        this.data.set(dmData);
        // The flag is raised after the new model is set, so the band animates on each score change
        // until animListener resets it.
        this.shouldShowAnimation.set(true);
    }

    public final RxObservableField<String> getOpponentTeamName() {
        return this.opponentTeamName;
    }

    public final RxObservableField<Integer> getOpponentScore() {
        return this.opponentScore;
    }

    public final RxObservableField<Integer> getSelfScore() {
        return this.selfScore;
    }

    public final RxObservableField<Boolean> getShouldShowH2HBand() {
        return this.shouldShowH2HBand;
    }

    public final RxObservableField<Boolean> getShouldShowH2HEmptyBand() {
        return this.shouldShowH2HEmptyBand;
    }

    public final RxObservableField<Boolean> isOpponentWinning() {
        return this.isOpponentWinning;
    }

    public final RxObservableField<Boolean> isSelfWinning() {
        return this.isSelfWinning;
    }

    public final int getFadeInAnimation() {
        return this.fadeInAnimation;
    }

    public final ObservableBoolean getShouldShowAnimation() {
        return this.shouldShowAnimation;
    }

    public final AnimationEndListener getAnimListener() {
        return this.animListener;
    }
}
