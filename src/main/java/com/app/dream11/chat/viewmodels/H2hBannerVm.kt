/*
 * Holds the state of the head-to-head banner. Callers set the two team names and the two scores.
 * Four derived fields recompute from the latest pair of scores: who leads, the background drawable
 * and each score's text color. refreshData pushes the bindings and applies the visibility flag,
 * and a tap hands the current values to the H2HInteraction.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import io.reactivex.Observable
import common.ResourceProvider

data class H2hBannerVm(val resourceProvider: ResourceProvider,
                       private val h2HInteraction: H2HInteraction, val shouldShowH2HBannerConfig: Boolean) : BaseObservable() {


    var opponentTeamName = ObservableField("")
    var selfTeamName = ObservableField("")
    /**
     * Set values on this field rather than reassigning it, because the derived fields below
     * subscribe to the instance present at construction.
     */
    var opponentScore: RxObservableField<Int> = RxObservableField(0)
    val selfScore: RxObservableField<Int> = RxObservableField(0)
    val shouldShowH2HBanner: RxObservableField<Boolean> = RxObservableField(false)
    /**
     * Derived fields must stay declared after both score fields, since Kotlin runs initializers in
     * order and these read both scores. On equal scores, both this and isSelfWinning are false.
     */
    @Bindable
    val isOpponentWinning: RxObservableField<Boolean> = RxObservableField(Observable.combineLatest(
            opponentScore.asObservable(),
            selfScore.asObservable()
    ) { opponentPoints: Int, selfPoints: Int -> opponentPoints > selfPoints })


    @Bindable
    val isSelfWinning: RxObservableField<Boolean> = RxObservableField(Observable.combineLatest(
            opponentScore.asObservable(),
            selfScore.asObservable()
    ) { opponentPoints: Int, selfPoints: Int -> opponentPoints < selfPoints })


    /**
     * For example, opponent 40 and self 55 give the self-win drawable, and 50 against 50 gives the
     * tie drawable.
     */
    @Bindable
    val background: RxObservableField<Int> = RxObservableField(Observable.combineLatest(
            opponentScore.asObservable(),
            selfScore.asObservable()
    ) { opponentPoints: Int, selfPoints: Int ->
        when {
            opponentPoints > selfPoints -> R.drawable.h2h_score_other_win_bg
            opponentPoints < selfPoints -> R.drawable.h2h_score_self_win_bg
            else -> R.drawable.h2h_score_tie_bg
        }
    })


    /**
     * Self text turns red only when the opponent leads, and both score texts stay white on a tie.
     */
    @Bindable
    val selfScoreFontColor: RxObservableField<Int> = RxObservableField(Observable.combineLatest(
            opponentScore.asObservable(),
            selfScore.asObservable()
    ) { opponentPoints: Int, selfPoints: Int ->
        when {
            opponentPoints > selfPoints -> resourceProvider.getColor(R.color.red)
            opponentPoints < selfPoints -> resourceProvider.getColor(R.color.colorWhite)
            else -> resourceProvider.getColor(R.color.colorWhite)
        }

    })

    @Bindable
    val opponentScoreFontColor: RxObservableField<Int> = RxObservableField(Observable.combineLatest(
            opponentScore.asObservable(),
            selfScore.asObservable()
    ) { opponentPoints: Int, selfPoints: Int ->
        when {
            opponentPoints > selfPoints -> resourceProvider.getColor(R.color.colorWhite)
            opponentPoints < selfPoints -> resourceProvider.getColor(R.color.red)
            else -> resourceProvider.getColor(R.color.colorWhite)
        }

    })

    /**
     * Missing scores fall back to 0 and missing names to empty strings, and self values are passed
     * before opponent values.
     */
    val onH2HClicked: () -> Unit = {
        h2HInteraction.onH2HClicked(selfScore.get() ?: 0, opponentScore.get()
                ?: 0, selfTeamName.get() ?: "", opponentTeamName.get() ?: "")
    }

    fun refreshData() {
        // Re-evaluates every binding on this object, then applies the visibility flag fixed at
        // construction.
        notifyChange()
        shouldShowH2HBanner.set(shouldShowH2HBannerConfig)
    }

    interface H2HInteraction {
        fun onH2HClicked(selfPoints: Int, opponentPoints: Int, selfTeamName: String, opponentTeamName: String)
    }

}
