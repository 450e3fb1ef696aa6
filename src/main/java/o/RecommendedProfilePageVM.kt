/*
 * Holds the carousel's state for data binding. profiles stays null until setProfiles is called.
 * visible and showViewAll are ObservableBooleans starting false, so bound views update when they
 * change.
 */
package o

import androidx.databinding.ObservableBoolean
import com.app.dream11.ui.DreamRecyclerView
import java.util.ArrayList

/**
 * The suggested-profiles carousel: its cards, whether it shows and whether "view all" shows, with
 * who hears its actions ([adapterActions]) and its list's scrolling ([paginationCallback]);
 * [onboardingStarted] tells that onboarding has begun.
 */
class RecommendedProfilePageVM(
    val adapterActions: ProfileActions,
    val paginationCallback: DreamRecyclerView.ScrollCallback,
    val onboardingStarted: Boolean,
) {
    private var profiles: ArrayList<RecommendedProfileItem>? = null
    /**
     * There is no setter; callers change it through the ObservableBoolean that getShowViewAll
     * returns.
     */
    private val showViewAll = ObservableBoolean(false)
    val visible = ObservableBoolean(false)

    fun getProfiles(): ArrayList<RecommendedProfileItem>? = profiles

    fun setProfiles(profiles: ArrayList<RecommendedProfileItem>) {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.profiles = profiles
    }

    fun getShowViewAll(): ObservableBoolean = showViewAll

    fun setVisible(visible: Boolean) {
        this.visible.set(visible)
    }

    /** The carousel's actions: "view all", and a card's action button. */
    interface ProfileActions {
        fun onViewAllClicked()
        fun onProfileAction(profileItem: RecommendedProfileItem)
    }
}
