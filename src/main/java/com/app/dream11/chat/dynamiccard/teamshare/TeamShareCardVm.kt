/*
 * Builds the view state for a chat card that shows a shared fantasy team. Each shown field is an
 * RxObservableField that starts with a value from the shared card model and then follows values
 * mapped from matchData once fetched query data is set there. Where a fetched value is null, the
 * field falls back to the card model. Touch events go to the constructor's callbacks, and the role
 * map is built only when it is first read.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import android.view.MotionEvent
import com.app.dream11.R
import com.app.dream11.chat.dynamiccard.DynamicChatCardVm
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel.TeamShareMatchModel
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import com.app.dream11.ui.databinding.RxObservableField
import o.DateParser
import io.reactivex.disposables.Disposable
import o.GeneralUtils
import common.ResourceProvider
import java.util.Date

/**
 * fetchDataOp goes to the base class. The other lambdas are called from the touch listener and
 * from onGetTeamClickedListener, and the click callbacks receive this card's model.
 */
data class TeamShareCardVm(
  val message: String?,
  val teamShareCardModel: TeamShareCardModel,
  val onTeamCardClicked: (TeamShareCardModel) -> Unit,
  val onGetTeamClicked: (TeamShareCardModel) -> Unit,
  val fetchDataOp: (DynamicChatCardVm) -> Unit,
  val resourceProvider: ResourceProvider,
  val isTeamShareInChatEnabled: Boolean,
  val onCardLongClicked: (MotionEvent) -> Unit,
  val onCardDoubleTapped: (MotionEvent) -> Unit
) : DynamicChatCardVm(fetchDataOp) {

  /**
   * The caption prefix built from the card's uniCode. For example, uniCode "AB" gives "AB | ".
   */
  private val messagePrefixPattern = "${teamShareCardModel.uniCode} | "
  var disposable: Disposable? = null

  /**
   * Every derived field below maps from this field's observable, so what they show after their
   * start value depends on the data set here.
   */
  val matchData: RxObservableField<DynamicTeamShareChatCardQuery.Data> = RxObservableField(null)

  // Starts with the start time known from the shared card until the match data arrives
  val timeUntilRoundLock: RxObservableField<Date?> = RxObservableField(
    matchData.asObservable().map { it.match?.startTime }
      .startWith(
        Date(DateParser.parseMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", teamShareCardModel.match.startTime))
      )
  )

  /**
   * With the "AB | " prefix, "AB | Nice team" becomes "Nice team". A message without the prefix
   * stays unchanged, and a null message gives a null caption.
   */
  val teamShareCaptionMessage: String? = message?.removePrefix(messagePrefixPattern)

  /**
   * This is used to show the share team points in the layout
   */
  val sharedTeamPoints: RxObservableField<String> =
    RxObservableField(matchData.asObservable().map { it.match?.sharedTeam?.points?.toString() ?: "" }
      .startWith(""))

  /**
   * Maps each role of the shared team to its preview player info, keyed by role id
   * Initiate the map only if its getting accessed
   */
  var specialPlayerListMap: LinkedHashMap<Int, PreviewPlayerInfo> =
    linkedMapOf()
    get() {
      // An empty map triggers a rebuild. With no roles, the map stays empty and is rebuilt on
      // every read.
      if (field.isEmpty()) {
        val map =
          linkedMapOf<Int, PreviewPlayerInfo>()
        // Entries are keyed by roleId, so a repeated roleId replaces the earlier player. Every
        // player is paired with the id of the first squad, which requires squad[0] to be a
        // TeamShareSquadModel whenever roles exist.
        teamShareCardModel.role.forEach prev@{ playerRole ->
          map.put(
            playerRole.roleId,
            GeneralUtils.toPreviewPlayerInfo(
              playerRole,
              (teamShareCardModel.match.squad[0] as TeamShareMatchModel.TeamShareSquadModel).id
            )
          )
        }
        field = map
      }
      return field
    }

  /**
   * A no-argument wrapper so the layout can call onGetTeamClicked without passing the model.
   */
  val onGetTeamClickedListener: () -> Unit = {
    onGetTeamClicked(teamShareCardModel)
  }

  val firstTeamShortName: RxObservableField<String?> =
    RxObservableField(
      matchData.asObservable().map {
        // If the fetched squads list is null, the card model's first squad name is used instead.
        it.match?.squads?.get(0)?.shortName ?: (teamShareCardModel.match
          .squad[0] as TeamShareMatchModel.TeamShareSquadModel).shortName
      }.startWith((teamShareCardModel.match.squad[0] as TeamShareMatchModel.TeamShareSquadModel).shortName)
    )
  /**
   * Index 1 is used here, so the card model must hold at least two squads or building this field
   * fails.
   */
  val secondTeamShortName: RxObservableField<String?> =
    RxObservableField(
      matchData.asObservable().map {
        it.match?.squads?.get(1)?.shortName ?: (teamShareCardModel.match
          .squad[1] as TeamShareMatchModel.TeamShareSquadModel).shortName
      }.startWith((teamShareCardModel.match.squad[1] as TeamShareMatchModel.TeamShareSquadModel).shortName)
    )

  /**
   * A null fetched tour keeps the tour name from the card model.
   */
  val tourName: RxObservableField<String?> =
    RxObservableField(
      matchData.asObservable().map { it.match?.tour?.name ?: teamShareCardModel.match.tour.name }
        .startWith(teamShareCardModel.match.tour.name)
    )

  /**
   * A null status on the card model is read as UNKNOWN__, which maps to an empty string here.
   */
  val matchStatusInText: RxObservableField<String?> =
    RxObservableField(
      matchData.asObservable().map { getMatchStatusInText(status = it.match?.status) }.startWith(
        getMatchStatusInText(
          status = MatchStatus.safeValueOf(
            teamShareCardModel.match.matchStatus ?: "UNKNOWN__"
          )
        )
      )
    )

  /**
   * Only ABANDONED gets a different colour. Every other status, null included, uses the blue
   * colour.
   */
  val matchStatusTextColor: RxObservableField<Int?> =
    RxObservableField(
      matchData.asObservable().map { getMatchStatusTextColor(status = it.match?.status) }
        .startWith(
          getMatchStatusTextColor(
            status = MatchStatus.safeValueOf(
              teamShareCardModel.match.matchStatus ?: "UNKNOWN__"
            )
          )
        )
    )

  /**
   * True while the match has not yet reached round lock (upcoming, not started or unknown)
   */
  val isPreRoundLock: RxObservableField<Boolean?> =
    RxObservableField(
      matchData.asObservable().map { getIsPreRLFromStatus(status = it.match?.status) }.startWith(
        getIsPreRLFromStatus(
          status = MatchStatus.safeValueOf(
            teamShareCardModel.match.matchStatus ?: "UNKNOWN__"
          )
        )
      )
    )

  /**
   * A single tap opens the card through onTeamCardClicked. A long press and a double tap pass the
   * raw MotionEvent to their callbacks.
   */
  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      this@TeamShareCardVm.onCardLongClicked(event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      this@TeamShareCardVm.onCardDoubleTapped(event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      onTeamCardClicked(teamShareCardModel)
    }
  }

  /**
   * A null fetched status gives false, because null matches none of these values. A null
   * card-model status becomes UNKNOWN__ first and so gives true.
   */
  private fun getIsPreRLFromStatus(status: MatchStatus? = MatchStatus.UNKNOWN__): Boolean {
    return status == MatchStatus.UP_COMING || status == MatchStatus.NOT_STARTED || status == MatchStatus.UNKNOWN__
  }

  private fun getMatchStatusTextColor(status: MatchStatus? = MatchStatus.UNKNOWN__): Int {
    if (status == MatchStatus.ABANDONED) {
      return resourceProvider.getColor(R.color.fd9e4b)
    }
    return resourceProvider.getColor(R.color.btn_bg_blue)
  }

  /**
   * UP_COMING, NOT_STARTED, UNKNOWN__ and null all show no text.
   */
  private fun getMatchStatusInText(status: MatchStatus? = MatchStatus.UNKNOWN__): String? =
    when (status) {
      MatchStatus.ABANDONED -> resourceProvider.getString(R.string.tm_share_chat_abandoned)
      MatchStatus.IN_PROGRESS -> resourceProvider.getString(R.string.tm_share_chat_live)
      MatchStatus.WAITING_FOR_REVIEW -> resourceProvider.getString(R.string.tm_share_chat_in_review)
      MatchStatus.COMPLETED -> resourceProvider.getString(R.string.tm_share_chat_completed)
      else -> ""
    }

}
