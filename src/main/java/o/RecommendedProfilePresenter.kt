/*
 * Loads a page of recommended user profiles and turns them into list items on a page view model.
 * Calling setLoading(true) runs loadMore, which queries the social feature on an IO thread and
 * maps the result on the main thread. When profiles arrive, onResponse logs the position, binds
 * the items, sets the view-all flag, asks the listener to set the adapter and shows or hides the
 * page. A failed request or a null profile list hides the page, and follow results from every item
 * reach the current profile callback through one shared FollowCallback.
 */
package o

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.DreamRecyclerView
import common.ErrorResult as RequestError
import common.ResourceProvider
import common.SocialFeature
import common.TaskRunner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

open class RecommendedProfilePresenter(
    private val recommendedProfileListener: RecommendedProfileListener,
    private val resourceProvider: ResourceProvider,
    internal val socialFeature: SocialFeature,
) : CustomViewBasePresenter<Any>(), RecommendedProfilePageVM.ProfileActions, ProfileItemCallback,
    DreamRecyclerView.ScrollCallback {

    /**
     * Empty until setContestId is called; it becomes the event "source", the follow-button source
     * and the third argument of the profile flow state, so it should be set before profiles are
     * bound.
     */
    private var contestId = ""

    private var profileCallback: RecommendedProfileCallback? = null
    /**
     * Follow results are forwarded to the current callback. They are dropped when no view is
     * set.
     */
    private val callback = object : FollowCallback {
        override fun onWarning(warningMessage: String) {
            getProfileCallback()?.showWarningMessage(warningMessage)
        }

        override fun onSuccess(message: String) {
            getProfileCallback()?.onSuccess(message)
        }

        override fun onError(error: RequestError) {
            getProfileCallback()?.onError(error)
        }
    }

    /**
     * Used both as the request size and as the threshold that decides whether "view all" appears.
     */
    private var pageSize = 10

    override fun initializeVM(): Any {
        return createPageVM()
    }

    fun getContestId(): String {
        return contestId
    }

    private var isLoading = false
    /**
     * Stays false until the first bindProfiles finishes, so items from the first bind get
     * isListLoaded false and items from later binds get true.
     */
    private var hasContests = false

    open fun createPageVM(): RecommendedProfilePageVM {
        return RecommendedProfilePageVM(
            adapterActions = this,
            paginationCallback = this,
            onboardingStarted = isOnboardingStarted()
        )
    }

    override fun onViewAllClicked() {
        showViewAll()
        recommendedProfileListener.startRnRecommendedProfileFlow(contestId, "")
    }

    private fun showViewAll() {
        TaskRunner.run {
            NewEvents("RecommendedProfileViewAllClicked")
                .addProperty("source", getContestId())
                .let { socialFeature.trackEvent(it) }
        }
    }

    // Fetches the recommended profiles only while enabled and nothing has been shown yet
    fun loadMore() {
        // With no page view model the safe call yields null, the comparison is false and no
        // request is made; an empty list set by an earlier response lets a later call fetch again.
        // The subscription is registered in compositeDisposable.
        if (isLoading && (getPageVM() as RecommendedProfilePageVM?)?.getProfiles()
                ?.isEmpty() == true
        ) {
            socialFeature.getRecommendedProfiles(getPageSize(), ScreenEnum.FEED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.mapData() }
                .subscribe({ onContestsLoaded(it) }, { onLoadError() })
                .let(compositeDisposable::add)
        }
    }

    /**
     * The nested fragment is null when any link in the chain is null, and the two string resources
     * become the header subtitle and title.
     */
    private fun GetRecommendedProfileQuery.Data.mapData(): RecommendedProfileResponse {
        return RecommendedProfileMapper.map(
            data = recommendedUsers?.fragments?.gRecommendedProfile,
            headerSubTitle = resourceProvider.getString(2131886544),
            headerTitle = resourceProvider.getString(2131887352),
        )
    }

    private fun onContestsLoaded(contests: RecommendedProfileResponse?) {
        onContestsLoadedInternal(contests)
    }

    private fun onLoadError() {
        hideLoading()
    }

    private fun onContestsLoadedInternal(list: RecommendedProfileResponse?) {
        // Only a null response or a null profile list stops here; a non-empty list or an empty one
        // goes on to onResponse, which then hides the page by itself when the list is empty.
        if (list?.getProfiles() == null) {
            hideLoading()
        } else {
            onResponse(list)
        }
    }

    private fun hideLoading() {
        (getPageVM() as RecommendedProfilePageVM?)?.setVisible(false)
    }

    /**
     * The position is logged before the items are bound, and visibility is set last, after the
     * listener has set the adapter.
     */
    open fun onResponse(response: RecommendedProfileResponse) {
        onPositionUpdated(response.getPosition())
        bindProfiles(response.getProfiles())
        updateViewAllVisibility(response.getTotalCount())
        recommendedProfileListener.setProfileAdapter()

        (getPageVM() as RecommendedProfilePageVM?)?.setVisible(response.getProfiles().size > 0)
    }

    override fun onProfileClicked(recommendedProfile: RecommendedProfileItem) {
        ProfileHolderFlowState(
            recommendedProfile.getUserId(),
            recommendedProfile.getFollowButtonData().getFollowData().getProfileId(),
            contestId
        ).let(::postFlowState)
    }

    /**
     * Each item carries its list index as position, in both the item and its follow data, so three
     * entries get positions 0, 1 and 2. Null image URLs become empty strings before they are
     * resolved, and all follow buttons share the single callback field.
     */
    fun bindProfiles(profileList: ArrayList<RecommendedProfileData>) {
        val profiles = ArrayList<RecommendedProfileItem>()
        profileList.onEachIndexed { index, element ->
            profiles.add(RecommendedProfileItem(
                userId = element.getUserId(),
                name = element.getName(),
                userType = element.getUserType(),
                teamName = element.getTeamName(),
                userName = element.getUserName(),
                imageUrl = ResourceProvider.resolveUrl(element.getImageUrl().orEmpty()),
                coverImageUrl = ResourceProvider.resolveUrl(element.getCoverImageUrl().orEmpty()),
                callback = this,
                followButtonData = FollowButtonData(
                    followData = element.getFollowData(),
                    userName = element.getUserName(),
                    source = contestId,
                    position = index,
                    userId = element.getUserId(),
                    userType = element.getUserType(),
                    callback = callback
                ),
                description = element.getDescription(),
                countText = getDefaultCountText(),
                emptyText = getDefaultText(),
                eventName = getComponentLoadedEvent(),
                isListLoaded = hasContests,
                position = index
            ))
        }
        // Set only after the loop, so the batch that is being built still sees the earlier value.
        hasContests = true
        (getPageVM() as RecommendedProfilePageVM?)?.setProfiles(profiles)
    }

    fun updateViewAllVisibility(i: Int) {
        (getPageVM() as RecommendedProfilePageVM?)?.let {
            // The comparison is strict: with a page size of 10, a total of 10 hides "view all" and
            // a total of 11 shows it.
            it.getShowViewAll()?.set(i > getPageSize())
        }
    }

    fun onPositionUpdated(position: Int) {
        // The logger gets the presenter itself along with the position and runs through
        // TaskRunner.
        TaskRunner.run(RecommendedProfilesViewedLogger(position, this))
    }

    override fun onRecyclerScrollStateChanged(dx: Int, dy: Int, layoutHeight: Int) {
        // The vertical scroll value dy is what gets passed on as the position.
        onPositionUpdated(dy)
    }

    /**
     * Setting true can start a fetch at once; setting false only blocks later loadMore calls.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        loadMore()
    }

    fun setContestId(source: String) {
        this.contestId = source
    }

    protected open fun getPageSize(): Int = pageSize

    fun getUserId(): Int {
        return socialFeature.getUserId()
    }

    protected open fun setProfileCallback(profileCallback: RecommendedProfileCallback?) {
        this.profileCallback = profileCallback
    }

    /**
     * The shared follow callback reads this on every result, so a callback replaced later receives
     * the results that arrive after the change.
     */
    protected open fun getProfileCallback(): RecommendedProfileCallback? = profileCallback

    fun isOnboardingStarted(): Boolean {
        return socialFeature.isOnboardingStarted()
    }

    override fun onLoadMore() {
    }

    override fun onRecyclerScrolled(
        dx: Int,
        dy: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        selectedItem: Int
    ) {
    }

    override fun onProfileAction(profileItem: RecommendedProfileItem) {
        ProfileActionHandler.handle(profileItem)
    }

    interface RecommendedProfileListener {
        fun startRnRecommendedProfileFlow(contestId: String, callSource: String)
        fun messageButtonClick(profile: RecommendedProfileItem, source: String)
        fun setProfileAdapter()
    }

    /**
     * Default values put on every bound item: the count text, the empty text and the event name.
     */
    companion object {
        fun getDefaultCountText(): String {
            return "0"
        }

        fun getDefaultText(): String {
            return ""
        }

        fun getComponentLoadedEvent(): String {
            return "ComponentLoaded_UserSearchLanded"
        }
    }
}
