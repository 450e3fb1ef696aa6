/*
 * View model for a chat item's GL rank band. Every display field is derived from the single data
 * field through Rx maps, so setting data updates rank, rank change, tour name and the active or
 * empty band flags together. setData with a model replaces the data and starts the fade-in only
 * when the rank or the rank change differs. The animation listener then clears the flag so that
 * the next change can play the animation again.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.app.dream11.ui.databinding.RxObservableField;

import java.util.Objects;

import common.AnimationEndListener;

public final class ChatListUserGLBandVM extends BaseObservable {

    /**
     * Starts empty; the derived fields below only emit once a model has been set.
     */
    private RxObservableField<ChatListGLModel> data = new RxObservableField<>(null, 1, null);
    /**
     * True only when the model carries a rank. startWith(false) gives the band a defined hidden
     * state before any data arrives.
     */
    private final RxObservableField<Boolean> isActiveGl = new RxObservableField(data.asObservable().map(it -> it.getRank() != null).startWith(false), null, 2, null);
    private final RxObservableField<Boolean> shouldShowGLEmptyBand = new RxObservableField(data.asObservable().map(it -> it.getRank() == null).startWith(false), null, 2, null);
    private final RxObservableField<String> tourName = new RxObservableField(data.asObservable().map(it -> it.getTourName()), null, 2, null);
    /**
     * Formats the rank as plain digits, for example 12 becomes "12", and gives an empty string
     * when there is no rank.
     */
    private final RxObservableField<String> rank = new RxObservableField(data.asObservable().map(it -> it.getRank() != null ? String.valueOf(it.getRank().intValue()) : ""), null, 2, null);
    private final RxObservableField<RankChange> rankChange = new RxObservableField(data.asObservable().map(it -> it.getRankChange()), null, 2, null);
    private final int fadeInAnimation = R.anim.anim_fade_in_fast;
    private final ObservableBoolean shouldShowAnimation = new ObservableBoolean(false);
    /**
     * Clearing the flag at the end of the animation lets the next rank change set it to true again
     * and replay the fade-in.
     */
    private final AnimationEndListener animListener = new AnimationEndListener() {
        @Override
        public void onAnimationEnd() {
            getShouldShowAnimation().set(false);
        }
    };

    public RxObservableField<ChatListGLModel> getData() {
        return data;
    }

    /**
     * The derived fields were built from the field present at construction and stay subscribed to
     * it after this replacement.
     */
    public void setData(RxObservableField<ChatListGLModel> data) {
        this.data = data;
    }

    /**
     * Compares the rank and the raw value of the rank change only, so a change in tour name alone
     * is not applied. With a current rank of 5, a new model with rank 5 and the same change is
     * skipped, while rank 4 is set and animated. The first call always sets, because data is still
     * null.
     */
    public void setData(ChatListGLModel groupData) {
        if(!(data.get() != null &&
                Objects.equals(data.get().getRank(), groupData.getRank())
                && Objects.equals(data.get().getRankChange() == null ? null : data.get().getRankChange().getRawValue(),
                      groupData.getRankChange() == null ? null : groupData.getRankChange().getRawValue())))
            {
            data.set(groupData);
            shouldShowAnimation.set(true);
        }
    }

    public RxObservableField<Boolean> isActiveGl() {
        return isActiveGl;
    }

    public RxObservableField<Boolean> getShouldShowGLEmptyBand() {
        return shouldShowGLEmptyBand;
    }

    public RxObservableField<String> getTourName() {
        return tourName;
    }

    public RxObservableField<String> getRank() {
        return rank;
    }

    public RxObservableField<RankChange> getRankChange() {
        return rankChange;
    }

    public int getFadeInAnimation() {
        return fadeInAnimation;
    }

    public ObservableBoolean getShouldShowAnimation() {
        return shouldShowAnimation;
    }

    public AnimationEndListener getAnimListener() {
        return animListener;
    }
}
