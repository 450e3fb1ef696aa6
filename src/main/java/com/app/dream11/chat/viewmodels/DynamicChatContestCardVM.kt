/*
 * Drives one contest card shown as a chat message, starting from the static ChatContestCard data
 * and, once fetchDynamicData runs, loading live contest data through queryObservable. Query
 * results go into the contestData BehaviorSubject, which is combined with the dynamicDataLoading
 * flag into contestDataObservable; most bindable RxObservableField members map that pair through a
 * private function to a visibility, text, color or drawable. Several of these mappers read the
 * mutable matchStatus field instead of the pair, so updateData must set matchStatus before it
 * pushes the new data. onAttached and onDetached track whether a view is bound, and
 * markDataAsStale uses that to decide whether to refetch at once. Touch events on the card are
 * forwarded to the constructor callbacks, and a single click also passes the current matchStatus.
 */
package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlin.Pair

/**
 * View model for a contest card cell; the constructor callbacks handle join, click, long-press and
 * double-tap, while queryObservable supplies the live contest data for this card.
 */
@OptIn(ExperimentalStdlibApi::class)
class DynamicChatContestCardVM(
  val chatContestCard: ChatContestCard,
  private val onJoinRequest: (ChatContestCard) -> Unit,
  val onLeagueCardClicked: (ChatContestCard, MatchStatus) -> Unit,
  currentServerTime: Date,
  val resourceProvider: ResourceProvider,
  val queryObservable: (ChatContestCard) -> Observable<DynamicContestChatCardQuery.Data>,
  val onLeagueCardLongClicked: (MotionEvent) -> Unit,
  val onLeagueCardDoubleTapped: (MotionEvent) -> Unit
) : IDynamicChatCell {
  /**
   * Holds the latest live query result, seeded with an empty LoadableData so that combineLatest
   * can emit before any fetch; mappers check isEmpty before reading value.
   */
  var contestData: BehaviorSubject<LoadableData<DynamicContestChatCardQuery.Data>> =
    BehaviorSubject.createDefault(LoadableData<DynamicContestChatCardQuery.Data>(null))

  /**
   * Created without a value; fetchData sets it to true on success and false on error, and
   * joinButtonVisibility treats a null value as "not loaded yet".
   */
  var isDataLoaded = RxObservableField<Boolean>()
  var dynamicDataLoading = RxObservableField<Boolean>(false)
  /**
   * Set as a side effect of winningAmountText, so it only changes when that mapper runs for a
   * completed match.
   */
  var hasUserWon: RxObservableField<Boolean> = RxObservableField<Boolean>(false)

  // Pairs the loading flag with the latest query result
  val contestDataObservable =
    Observable.combineLatest(
      dynamicDataLoading.asObservable(), contestData,
      BiFunction<Boolean, LoadableData<DynamicContestChatCardQuery.Data>, Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>> { loading, data ->
        Pair(
          loading,
          data
        )
      }
    )

  /**
   * The current query subscription; fetchData disposes it before starting a new one, so at most
   * one query from this model is active.
   */
  private var disposable: Disposable? = null

  /**
   * Starts as UNKNOWN__ and is only changed by updateData; joinButtonVisibility, the layout
   * visibilities, joinButtonText and the rank and winnings mappers read it directly.
   */
  var matchStatus: MatchStatus = MatchStatus.UNKNOWN__

  /**
   * Hidden until the first combined emission; it is private and exposed through
   * getJoinButtonVisibility.
   */
  private val joinButtonVisibility = RxObservableField(
    contestDataObservable.map(::joinButtonVisibility).startWith(
      false
    )
  )

  val notJoinedLayoutVisibility =
    RxObservableField(
      contestDataObservable.map(::notJoinedLayoutVisibility).startWith(
        false
      )
    )

  val winningLayoutVisibility =
    RxObservableField(
      contestDataObservable.map(::winningLayoutVisibility).startWith(
        false
      )
    )
  val joinedLayoutVisibility =
    RxObservableField(
      contestDataObservable.map(::joinedLayoutVisibility).startWith(
        false
      )
    )

  val joinButtonTextColor =
    RxObservableField(contestDataObservable.map(::joinButtonTextColor))

  val joinButtonBackgroundResource =
    RxObservableField(contestDataObservable.map(::joinButtonBackgroundResource))

  val roundLockTimerDate =
    RxObservableField(contestDataObservable.map(::roundLockTimerDate))

  val countDownTimerVisibility =
    RxObservableField(contestDataObservable.map(::countDownTimerVisibility))

  val matchStatusText =
    RxObservableField(contestDataObservable.map(::matchStatusText))

  val matchStatusColor =
    RxObservableField(contestDataObservable.map(::matchStatusColor))

  /**
   * Until the live data arrives, the prize text from the static card metadata is shown, or an
   * empty string if there is none.
   */
  val prizePoolText =
    RxObservableField(
      contestDataObservable.map(::prizePoolText).startWith(
        chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
      )
    )

  val prizePoolTextVisibility =
    RxObservableField(contestDataObservable.map(::prizePoolTextVisibility))

  val prizePoolShellLoadingVisibility =
    RxObservableField(contestDataObservable.map(::prizePoolShellLoadingVisibility))

  /**
   * Does nothing when the card carries no inviteCode; otherwise it hands the whole card to
   * onJoinRequest.
   */
  val onDynamicJoinButtonClicked: () -> Unit = {
    chatContestCard.match.contestCardMetaInfo.inviteCode
      ?.let { onJoinRequest.invoke(chatContestCard) }
  }

  val tourName: RxObservableField<String> =
    RxObservableField(contestDataObservable.map(::tourName))

  /**
   * Only sets isDeadlinePassed; countDownTimerVisibility reads that flag the next time
   * contestDataObservable emits.
   */
  val countDowntimerListener = object : CountDownTimerListener {
    override fun onTimerCompleted(date: Date?) {
      isDeadlinePassed.set(true)
    }
  }

  val joinButtonText =
    RxObservableField(contestDataObservable.map(::joinButtonText))

  val showHighestRankLabel =
    RxObservableField(contestDataObservable.map(::showHighestRankLabel))

  val winningRank =
    RxObservableField(contestDataObservable.map(::winningRank))

  val winningAmountText =
    RxObservableField(contestDataObservable.map(::winningAmountText))

  /**
   * True at construction when the round lock time parsed from the card is already earlier than the
   * supplied server time.
   */
  val isDeadlinePassed =
    RxObservableField(getRoundLocktime().before(currentServerTime))

  val tvLabelCentre =
    RxObservableField(contestDataObservable.map(::tvLabelCentre).startWith(""))

  /**
   * Before live data, the end column shows the contest-size label, and tvEndTextValue starts with
   * the matching size value.
   */
  val tvLabelEnd =
    RxObservableField(contestDataObservable
      .map(::tvLabelEnd).startWith(resourceProvider.getString(R.string.contest_size)))

  val tvCentreTextValue =
    RxObservableField(contestDataObservable.map(::tvCentreTextValue).startWith(""))

  val tvEndTextValue =
    RxObservableField(
      contestDataObservable
        .map(::tvEndTextValue)
        .startWith(
          "${chatContestCard.match.contestCardMetaInfo.contestSize.toString().formatAmount()}"
        )
    )

  val contestEntrySizeIcon =
    RxObservableField(contestDataObservable.map(::contestEntrySizeIcon))

  val contestEntryText =
    RxObservableField(contestDataObservable.map(::contestEntryText))

  /**
   * Order matters: matchStatus must be set before contestData.onNext, because the mappers run
   * synchronously on that emission and read matchStatus.
   */
  fun updateData(data: DynamicContestChatCardQuery.Data) {
    dynamicDataLoading.set(false)
    matchStatus = data.contest.match.status
    contestData.onNext(LoadableData(data))
  }


  /**
   * Visible only once loading has finished and isDataLoaded is non-null; for an UNKNOWN__ status
   * it is shown, and otherwise it is hidden for COMPLETED, WAITING_FOR_REVIEW and IN_PROGRESS and
   * shown for the rest, such as UP_COMING or ABANDONED.
   */
  private fun joinButtonVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {

    if (it.first || isDataLoaded.get() == null) {
      return false
    }
    if (!it.first && matchStatus == MatchStatus.UNKNOWN__) {
      return true
    }
    return !it.first && (matchStatus != MatchStatus.COMPLETED && matchStatus != MatchStatus.WAITING_FOR_REVIEW && matchStatus != MatchStatus.IN_PROGRESS)

  }

  /**
   * Shown only for a started or finished match (COMPLETED, IN_PROGRESS, WAITING_FOR_REVIEW) with
   * live data whose myTeams is null or empty; together with the winning and joined layouts, at
   * most one of the three is visible.
   */
  private fun notJoinedLayoutVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    if (matchStatus != MatchStatus.COMPLETED
      && matchStatus != MatchStatus.IN_PROGRESS
      && matchStatus != MatchStatus.WAITING_FOR_REVIEW
    ) {
      return false
    }

    if (it!!.second.isEmpty) {
      return false;
    }
    val list = it!!.second.value!!.contest.myTeams
    if (!list.isNullOrEmpty()) {
      return false;
    }
    return true
  }

  /**
   * Shown when the match is COMPLETED and the user has at least one team in the live data.
   */
  private fun winningLayoutVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    if (it!!.second.isEmpty) {
      return false;
    }
    val list = it!!.second.value!!.contest.myTeams
    if (matchStatus == MatchStatus.COMPLETED && !list.isNullOrEmpty()) {
      return true
    }
    return false
  }


  /**
   * Shown when the match is IN_PROGRESS or WAITING_FOR_REVIEW and the user has at least one team.
   */
  private fun joinedLayoutVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    if (it!!.second.isEmpty) {
      return false;
    }
    val list = it!!.second.value!!.contest.myTeams
    if (matchStatus == MatchStatus.WAITING_FOR_REVIEW || matchStatus == MatchStatus.IN_PROGRESS) {
      return !list.isNullOrEmpty()
    }
    return false
  }


  /**
   * Before live data the button uses the enabled green text color; afterwards the color follows
   * isJoinEnabled.
   */
  private fun joinButtonTextColor(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Int {
    return if (!it!!.second.isEmpty) {
      if (isJoinEnabled(it!!.second.value!!.contest)) {
        resourceProvider.getColor(R.color.app_button_green_text_color)
      } else {
        resourceProvider.getColor(R.color.app_button_disabled_text_color)
      }
    } else {
      resourceProvider.getColor(R.color.app_button_green_text_color)
    }
  }

  /**
   * Mirrors joinButtonTextColor: the green background before data, then enabled or disabled
   * depending on isJoinEnabled.
   */
  private fun joinButtonBackgroundResource(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Int {
    return if (!it.second.isEmpty) {
      if (isJoinEnabled(it!!.second.value!!.contest)) {
        R.drawable.app_green_button_background
      } else {
        R.drawable.app_secondary_button_disabled_background
      }
    } else {
      R.drawable.app_green_button_background
    }
  }

  /**
   * Prefers the live match startTime; with no data or a null startTime, it falls back to
   * roundStartTime from the card, parsed with the same pattern that getRoundLocktime uses.
   */
  private fun roundLockTimerDate(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Date {
    if (!it.second.isEmpty) {
      val startTime = it.second.value?.contest?.match?.startTime
      if (startTime != null)
        return startTime
    }
    return Date(parseDateToMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))
  }


  /**
   * Hidden while loading. With a live status, only UP_COMING and NOT_STARTED show the timer; with
   * no data or a null status, it shows only when isDeadlinePassed is explicitly false, so a null
   * flag hides it.
   */
  private fun countDownTimerVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    if (it!!.first) {
      return false;
    }

    if (!(it!!.second!!.isEmpty)) {
      val status = it.second.value?.contest?.match?.status
      if (status != null) {
        return when (status) {
          MatchStatus.UP_COMING,
          MatchStatus.NOT_STARTED -> true
          else -> false
        }
      }
    }

    return isDeadlinePassed.get() == false
  }

  /**
   * Returns an empty string before data and for upcoming, not-started or unknown statuses, so only
   * finished or running matches get a status label.
   */
  private fun matchStatusText(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    if (!it.second.isEmpty) {
      return when (it.second.value?.contest?.match?.status) {
        MatchStatus.IN_PROGRESS -> resourceProvider.getString(R.string.contest_view_in_progress)
        MatchStatus.WAITING_FOR_REVIEW -> resourceProvider.getString(R.string.contest_view_waiting_results)
        MatchStatus.COMPLETED -> resourceProvider.getString(R.string.contest_view_completed)
        MatchStatus.ABANDONED -> resourceProvider.getString(R.string.contest_view_abandoned)
        else -> ""
      }
    }
    return ""
  }

  /**
   * With no data or a null status, it uses the not-started color; IN_PROGRESS shares that color
   * with the upcoming states.
   */
  private fun matchStatusColor(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Int {
    if (!it.second.isEmpty) {
      val status = it.second.value?.contest?.match?.status
      if (status != null) {
        return when (status) {
          MatchStatus.IN_PROGRESS,
          MatchStatus.UP_COMING,
          MatchStatus.NOT_STARTED -> R.color.app_contest_not_started_color
          MatchStatus.WAITING_FOR_REVIEW -> R.color.app_contest_waiting_color
          MatchStatus.COMPLETED -> R.color.app_green_color
          MatchStatus.ABANDONED -> R.color.app_contest_abandoned_color
          else -> R.color.app_button_green_text_color
        }.run {
          resourceProvider.getColor(this)
        }
      }
    }
    return resourceProvider.getColor(R.color.app_contest_not_started_color)
  }

  /**
   * Joining is possible only before the match starts. A user who has not joined only needs free
   * seats; a user who has joined also needs multiple entry and room under maxAllowedTeams. For
   * example, joined with 2 of 3 teams at size 50 of 100 gives true.
   */
  fun isJoinEnabled(data: DynamicContestChatCardQuery.Contest): Boolean {
    return when (data.match.status) {
      MatchStatus.UP_COMING,
      MatchStatus.NOT_STARTED -> {
        if (data.hasJoined) {
          data.isMultipleEntry && !isContestFull(data) && isMultipleJoinAllowed(data)
        } else {
          !isContestFull(data)
        }
      }
      else -> {
        false
      }
    }
  }

  /**
   * Falls back in order from the live prizeDisplayText to the static prize text to an empty
   * string.
   */
  private fun prizePoolText(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {


    if (!it.second.isEmpty) {
      return it.second.value?.contest?.prizeDisplayText ?: chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText
      ?: ""
    }
    return chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""

  }

  /**
   * Uses >=, so a currentSize equal to or above contestSize counts as full, e.g. 100 of 100.
   */
  fun isContestFull(data: DynamicContestChatCardQuery.Contest): Boolean {
    return data.currentSize >= data.contestSize
  }

  /**
   * A null maxAllowedTeams counts as 1, so with one joined team the result is 1 > 1, which is
   * false.
   */
  fun isMultipleJoinAllowed(data: DynamicContestChatCardQuery.Contest): Boolean {
    val maxAllowedTeams = (data.maxAllowedTeams?.toInt() ?: 1)
    val userJoinedTeamSize = (data.myTeams?.size ?: 0)
    return maxAllowedTeams > userJoinedTeamSize
  }

  /**
   * A promotion applies only when an effective fee exists and is strictly lower, e.g. 40.0 against
   * 49.0; an equal fee does not count.
   */
  private fun isPromotionAvailable(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return contest.effectiveEntryFee != null && contest.effectiveEntryFee.amount < contest.entryFee.amount
  }

  private fun hasUserJoinedContest(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return (contest.myTeams?.size ?: 0) > 0
  }

  /**
   * Always false for single-entry contests; a null maxAllowedTeams defaults to 20 here, so 3
   * joined teams gives 3 < 20, which is true.
   */
  private fun isMoreTeamAllowedToJoin(contest: DynamicContestChatCardQuery.Contest): Boolean {
    var isMoreTeamAllowed = false
    if (contest.isMultipleEntry) {
      val joinedTeamsCount = contest.myTeams?.size ?: 0
      val maxEntries = contest.maxAllowedTeams?.toInt() ?: 20
      isMoreTeamAllowed = joinedTeamsCount < maxEntries
    }
    return isMoreTeamAllowed
  }

  private fun prizePoolTextVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    return !it.first
  }

  /**
   * The loading shell follows the loading flag, except for public free contests, which never show
   * it; getShouldShowPrizePool also hides the prize pool for them.
   */
  private fun prizePoolShellLoadingVisibility(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    return if (isPublicFreeContest()) {
      false
    } else {
      it.first
    }
  }

  /**
   * Returns the base entry fee from the live data, not the effective (discounted) fee.
   */
  fun getJoinAmt(data: DynamicContestChatCardQuery.Data): Double {
    return data.contest.entryFee.amount
  }

  /**
   * Combines the live contest category with the static type from the card metadata.
   */
  fun isPracticeContest(data: DynamicContestChatCardQuery.Data): Boolean {
    return data.contest.contestCategory == ContestCategory.FREE && isPublicContest()
  }

  /**
   * An empty live tour name falls back to the card's tour name, then to an empty string; a
   * non-empty LoadableData is assumed to carry a value.
   */
  private fun tourName(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    if (!it.second.isEmpty) {
      val tourName = it.second.value!!.contest.tour.name
      return if (tourName.length > 0) tourName
      else chatContestCard.match.tour.tourName ?: ""
    }
    return chatContestCard.match.tour.tourName ?: ""
  }

  fun getSlugName(): String {
    return chatContestCard.match.sportDisplayName
  }

  /**
   * The team name and flag getters return an empty string when the squad lookup yields null.
   */
  fun getTeam1Name() = findSquad(chatContestCard.match.squadList)?.shortTeamName ?: ""

  fun getTeam2Name() = findOtherSquad(chatContestCard.match.squadList)?.shortTeamName ?: ""

  fun getTeam1Flag() = findSquad(chatContestCard.match.squadList)?.flag ?: ""

  fun getTeam2Flag() = findOtherSquad(chatContestCard.match.squadList)?.flag ?: ""

  /**
   * Public free contests always use the practice-contest title; otherwise a null or blank
   * contestName is replaced by the flexible contest-type label.
   */
  fun getContestName(): String {
    return when (isPublicFreeContest()) {
      true -> resourceProvider.getString(R.string.text_practice_contest)
      else -> {
        val contestName = chatContestCard.match.contestCardMetaInfo.contestName
        if (contestName.isNullOrBlank()) resourceProvider.getString(R.string.contest_type_flexible)
        else contestName
      }
    }
  }

  fun getShouldShowPrizePool(): Boolean {
    return !isPublicFreeContest()
  }

  /**
   * Parses roundStartTime on every call; the constructor uses it to seed isDeadlinePassed.
   */
  fun getRoundLocktime(): Date =
    Date(parseDateToMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))

  fun getPrizePoolLabel(): String {
    return if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
      resourceProvider.getString(R.string.contest_seats_confirmed)
    } else {
      resourceProvider.getString(R.string.contest_win_prize_pool)
    }
  }

  /**
   * Branches on the matchStatus field rather than on the pair. The when has no else, so it must
   * list every MatchStatus constant, and adding a constant stops it compiling until a branch is
   * added.
   */
  private fun joinButtonText(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): CharSequence {
    if (!it.second.isEmpty) {
      val contest = it.second.value!!.contest
      val hasUserJoined = hasUserJoinedContest(contest)
      val moreAllowedToJoin =
        isMoreTeamAllowedToJoin(contest) && !isContestFull(contest)
      return when (matchStatus) {
        MatchStatus.IN_PROGRESS,
        MatchStatus.WAITING_FOR_REVIEW,
        MatchStatus.COMPLETED -> {
          // For a running or finished match, joined users see their entry with the joined label,
          // and everyone else sees the contest-ended message.
          if (hasUserJoined) getJoinButtonName(
            contest,
            contest.effectiveEntryFee,
            resourceProvider.getString(R.string.text_joined)
          )
          else resourceProvider.getString(R.string.alert_head_the_contest_has_ended)
        }
        // For an abandoned match, users who have not joined still see the plain entry text, with
        // no label.
        MatchStatus.ABANDONED -> {
          if (hasUserJoined) getJoinButtonName(
            contest,
            contest.effectiveEntryFee,
            resourceProvider.getString(R.string.text_joined)
          )
          else getJoinButtonName(contest, contest.effectiveEntryFee, "")
        }
        MatchStatus.UP_COMING,
        MatchStatus.NOT_STARTED,
        MatchStatus.UNKNOWN__ -> {
          // Branches are checked in order. For example, a joined single-entry user gets the plain
          // fee with the joined label, with no discount styling, while a joined user with room for
          // more teams gets the multi-entry label.
          when {
            hasUserJoined && !moreAllowedToJoin -> {
              getEntryFee() + " (${resourceProvider.getString(R.string.text_joined)})"
            }
            hasUserJoined -> {
              getJoinButtonName(
                contest, contest.effectiveEntryFee,
                resourceProvider.getString(R.string.multientry_other_team_button)
              )
            }
            // Reached only by users who have not joined, so a full contest shows the contest-full
            // label instead of a join price.
            isContestFull(contest) -> {
              getEntryFee() + " (${resourceProvider.getString(R.string.contest_full)})"
            }
            else -> {
              getJoinButtonName(contest, contest.effectiveEntryFee, "")
            }
          }
        }
      }
    } else {
      // Before any live data, the generic join-contest text is shown.
      return resourceProvider.getString(R.string.button_join_contest)
    }

  }

  /**
   * Uses the discounted, styled text only when a promotion exists and an effective fee was passed;
   * otherwise it returns the static entry text, with buttonText in parentheses when that text is
   * not empty.
   */
  private fun getJoinButtonName(
    contest: DynamicContestChatCardQuery.Contest,
    effectiveEntryFee: DynamicContestChatCardQuery.EffectiveEntryFee?,
    buttonText: String
  ): CharSequence {
    return if (isPromotionAvailable(contest) && effectiveEntryFee != null) {
      // The strikethrough span is grey when joining is no longer possible, so its color matches
      // joinButtonTextColor.
      val color = if (isJoinEnabled(contest)) {
        R.color.app_button_green_text_color
      } else {
        R.color.app_button_disabled_text_color
      }
      getDiscountedJoinString(
        buttonText, effectiveEntryFee.amount, color,
        resourceProvider = resourceProvider, actualAmount = contest.entryFee.amount
      )
    } else {
      if (buttonText.isNotEmpty()) {
        getEntryFee() + " (${buttonText})"
      } else {
        getEntryFee()
      }
    }
  }

  /**
   * Built from the static entryFeeDisplayText on the card, not from the live fee.
   */
  private fun getEntryFee(): String {
    return "${resourceProvider.getString(R.string.entry_label)}${chatContestCard.match.contestCardMetaInfo.entryFeeDisplayText.formatAmount()}"
  }

  /**
   * Shown only for a COMPLETED match in which the user has more than one team.
   */
  private fun showHighestRankLabel(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Boolean {
    if (it.second.isEmpty) {
      return false
    }
    val contest = it.second.value!!.contest
    if (matchStatus != MatchStatus.COMPLETED) {
      return false
    } else {
      val myTeams = contest.myTeams
      if (myTeams.isNullOrEmpty())
        return false
      return myTeams.size > 1
    }
  }

  /**
   * Uses the first team in myTeams. With a rank of 3, an id of 7 and two teams, the result is "#3
   * (T7)"; with one team it is "#3", and a null rank gives "#".
   */
  private fun winningRank(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): CharSequence {
    if (it.second.isEmpty) {
      return ""
    }
    val contest = it.second.value!!.contest
    if (matchStatus != MatchStatus.COMPLETED) {
      return ""
    } else {
      val myTeams = contest.myTeams
      if (myTeams.isNullOrEmpty())
        return ""
      val winningRank = myTeams[0].fragments.contestTeams.rank?.toString() ?: ""
      val teamId = myTeams[0].fragments.contestTeams.id
      return if (myTeams.size > 1) {
        "#$winningRank (T$teamId)"
      } else {
        "#$winningRank"
      }
    }
  }

  /**
   * Adds up the winnings of all teams, where a missing amount counts as 0.0. Any positive total,
   * such as 25.0 plus null, gives the won text; a zero total with a rank of 1 gives the winner
   * text; otherwise it shows the try-again text. A null rank counts as 0.
   */
  private fun winningAmountText(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): CharSequence {
    if (it.second.isEmpty) {
      return ""
    }
    val contest = it.second.value!!.contest
    if (matchStatus != MatchStatus.COMPLETED) {
      return ""
    } else {
      val myTeams = contest.myTeams
      if (myTeams.isNullOrEmpty())
        return ""
      var wonAmt = 0.0
      var inFirstPlace = false
      myTeams.forEach { joinedTeams ->
        wonAmt += (joinedTeams.fragments.contestTeams.winningAmount?.amount ?: 0.0)
        if ((joinedTeams.fragments.contestTeams.rank?.toInt() ?: 0) == 1) {
          inFirstPlace = true
        }
      }
      // A fresh list is passed to whichever text builder runs, and that builder adds one span
      // entry to it.
      val spanTextList = ArrayList<CustomTextInfo>()


      // Each branch also updates hasUserWon, keeping that field in step with the text just
      // produced.
      return if (wonAmt > 0.0) {
        hasUserWon.set(true)
        youWonText(wonAmt, spanTextList)
      } else if (inFirstPlace) {
        hasUserWon.set(true)
        youWinnerText(spanTextList)
      } else {
        hasUserWon.set(false)
        wellTriedText(spanTextList)
      }
    }
  }

  private fun wellTriedText(spanTextList: ArrayList<CustomTextInfo>): CharSequence {
    val nextTimeText = resourceProvider.getString(R.string.text_next_time)
    spanTextList.add(
      CustomTextInfo(
        nextTimeText,
        nextTimeText,
        fontType = R.string.lato_regular,
        textColor = R.color.app_contest_not_joined_label_color
      )
    )
    return resourceProvider.buildAlertText(
      nextTimeText, spanTextList
    )
  }

  private fun youWinnerText(spanTextList: ArrayList<CustomTextInfo>): CharSequence {
    val youWinnerText = resourceProvider.getString(R.string.text_winner)
    spanTextList.add(
      CustomTextInfo(
        youWinnerText,
        resourceProvider.getString(R.string.emoji_trophy),
        fontType = R.string.lato_bold,
        textColor = R.color.app_green_color
      )
    )
    return resourceProvider.buildAlertText(
      youWinnerText, spanTextList
    )
  }

  /**
   * The formatted amount is inserted into the congratulations string and is also given as the span
   * text with bold green styling.
   */
  private fun youWonText(wonAmt: Double, spanTextList: ArrayList<CustomTextInfo>): CharSequence {
    val amountString = wonAmt.formatAmount()
    val youWonMessage =
      resourceProvider.getString(R.string.prize_bottom_sheet_congratulations, amountString)
    spanTextList.add(
      CustomTextInfo(
        youWonMessage,
        amountString,
        fontType = R.string.lato_bold,
        textColor = R.color.app_green_color
      )
    )
    return resourceProvider.buildAlertText(
      youWonMessage, spanTextList
    )
  }

  fun getPrizePoolDisplayText(): String {
    return chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
  }

  /**
   * For a running or finished match, the centre column shows the contest-size label and the end
   * column switches to entry fee; otherwise the centre is empty and the end shows the size.
   */
  private fun tvLabelCentre(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    if (!it.second.isEmpty) {
      val status = it.second.value?.contest?.match?.status
      if (status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS
        || status == MatchStatus.WAITING_FOR_REVIEW
      ) {
        return resourceProvider.getString(R.string.contest_size)
      }
    }
    return ""
  }

  private fun tvLabelEnd(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    if (!it.second.isEmpty) {
      val status = it.second.value?.contest?.match?.status
      if (status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS
        || status == MatchStatus.WAITING_FOR_REVIEW
      ) {
        return resourceProvider.getString(R.string.contest_entry_fee)
      }
    }
    return resourceProvider.getString(R.string.contest_size)
  }

  /**
   * Both column values come from the static card metadata, not from the live data; only the status
   * used to choose the layout is live.
   */
  private fun tvCentreTextValue(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    if (!it.second.isEmpty) {
      val status = it.second.value?.contest?.match?.status
      if (status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS
        || status == MatchStatus.WAITING_FOR_REVIEW
      ) {
        return chatContestCard.match.contestCardMetaInfo.contestSize.toString().formatAmount()
      }
    }
    return ""
  }

  private fun tvEndTextValue(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    if (!it.second.isEmpty) {
      val status = it.second.value?.contest?.match?.status
      if (status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS
        || status == MatchStatus.WAITING_FOR_REVIEW
      ) {
        return "\u20b9${chatContestCard.match.contestCardMetaInfo.entryFee.toString().formatAmount()}"
      }
    }
    return chatContestCard.match.contestCardMetaInfo.contestSize.toString().formatAmount()
  }

  /**
   * Follows the live isMultipleEntry flag; without live data, the single-entry icon is used.
   */
  private fun contestEntrySizeIcon(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): Int {
    return if (!it.second.isEmpty) {
      if (it.second.value?.contest?.isMultipleEntry == true) {
        R.drawable.ic_multi_entry
      } else {
        R.drawable.ic_single_entry_icon
      }
    } else {
      if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
        R.drawable.ic_single_entry_icon
      } else {
        R.drawable.ic_single_entry_icon
      }
    }
  }

  /**
   * Without live data, isFlexible on the card chooses the multi-entry or single-entry label.
   */
  private fun contestEntryText(it: Pair<Boolean, LoadableData<DynamicContestChatCardQuery.Data>>): String {
    return if (!it.second.isEmpty) {
      if (it.second.value?.contest?.isMultipleEntry == true) {
        resourceProvider.getString(R.string.multi_entry)
      } else {
        resourceProvider.getString(R.string.single_entry)
      }
    } else {
      if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
        resourceProvider.getString(R.string.multi_entry)
      } else {
        resourceProvider.getString(R.string.single_entry)
      }
    }
  }

  /**
   * Exact, case-sensitive string comparisons against the static metadata fields.
   */
  fun isPublicContest(): Boolean {
    return chatContestCard.match.contestCardMetaInfo.type == "public"
  }

  fun isFreeContest(): Boolean {
    return chatContestCard.match.contestCardMetaInfo.category == "FREE"
  }

  fun isPublicFreeContest(): Boolean {
    return isPublicContest() && isFreeContest()
  }

  /**
   * Skips the fetch while a query is running or after a successful load; a null loading flag
   * counts as not loading.
   */
  override fun fetchDynamicData() {
    val loading = dynamicDataLoading.get()
    if (loading != true && isDataLoaded.get() != true) {
      fetchData()
    }
  }

  /**
   * The loading flag is set when the query is subscribed to. Work is subscribed on the IO
   * scheduler and results are observed on the main scheduler, so the bound fields update on the
   * main thread. On error, both flags are cleared and contestData keeps its previous value.
   */
  private fun fetchData() {
    disposable?.dispose()
    disposable = queryObservable(chatContestCard)
      .doOnSubscribe { dynamicDataLoading.set(true) }
      .observeOn(mainScheduler())
      .subscribeOn(ioScheduler())
      .subscribe({
        updateData(it)
        isDataLoaded.set(true)
        dynamicDataLoading.set(false)
      }, {
        isDataLoaded.set(false)
        dynamicDataLoading.set(false)
      })
  }

  /**
   * Clears the loaded flag so the next fetchDynamicData call will query again; if a view is
   * attached, it refetches immediately.
   */
  fun markDataAsStale() {
    isDataLoaded.set(false)
    if (isViewAttached) {
      fetchData()
    }
  }

  fun getJoinButtonVisibility(): RxObservableField<Boolean> {
    return joinButtonVisibility
  }

  private var isViewAttached = false;
  override fun isAttached(): Boolean {
    return isViewAttached
  }

  override fun onAttached() {
    isViewAttached = true
  }

  override fun onDetached() {
    isViewAttached = false
  }

  /**
   * Touch handler for the card view: long press and double tap pass the raw MotionEvent on, and a
   * single click reports the card with the current matchStatus, which is UNKNOWN__ before any
   * data.
   */
  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      onLeagueCardLongClicked(event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      onLeagueCardDoubleTapped(event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      onLeagueCardClicked.invoke(chatContestCard, matchStatus)
    }
  }

  /**
   * Picks the plain discounted format when there is no button text, or the format that includes
   * the button text otherwise. The one span entry pairs the full text with the actual amount and
   * sets strikethrough, with a bold font only when isFullContest is true; every call here leaves
   * isFullContest at its default of false.
   */
  private fun getDiscountedJoinString(
    buttonText: String?,
    discountedPrice: Double,
    color: Int,
    isFullContest: Boolean = false,
    resourceProvider: ResourceProvider,
    actualAmount: Double
  ): CharSequence {
    val discountedContestAmt = discountedPrice.formatAmount()

    var firstSpanText: String = ""

    val actualContestAmt = actualAmount.formatAmount()

    if (buttonText == null || buttonText.isNullOrEmpty())
      firstSpanText = resourceProvider.getString(
        R.string.discounted_price_format_text,
        discountedContestAmt,
        actualContestAmt
      )
    else firstSpanText = resourceProvider.getString(
      R.string.discounted_price_format_with_btn_string_text,
      discountedContestAmt,
      actualContestAmt, buttonText
    )

    val spanTextList = ArrayList<CustomTextInfo>()


    spanTextList.add(
      CustomTextInfo(
        firstSpanText,
        actualContestAmt,
        fontType = if (isFullContest) R.string.lato_bold else R.string.lato_regular,
        isStrikeThrough = true,
        textColor = color
      )
    )
    return resourceProvider.buildAlertText(
      firstSpanText, spanTextList
    )
  }


}
