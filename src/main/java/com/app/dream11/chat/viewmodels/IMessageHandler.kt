/*
 * Lists every event a message row can report to its chat window. Only the profile request must be
 * implemented; the rest default to doing nothing, so a window overrides just the events it
 * handles.
 */
package com.app.dream11.chat.viewmodels

/** What a chat message row reports to its window: taps on the sender, long presses, replies. */
interface IMessageHandler {
    /**
     * ChatMessageVM sends empty strings here when the sender's id or team name is missing.
     */
    fun onUserProfileRequested(userId: String, userTeamName: String)

    /** The row was long-pressed: the window offers reactions and message actions. */
    fun onMessageLongPressed(messageVM: ChatMessageVM) {}

    /** A reaction chip of the message was tapped (the window shows who reacted). */
    fun onReactionsClicked(messageVM: ChatMessageVM) {}

    /** The quoted (parent) message of a reply was tapped. */
    fun onReplyMessageClicked(messageVM: ChatMessageVM) {}

    /** A link in a message's text was tapped (the window opens it; by default nothing happens). */
    fun onLinkClicked(url: String) {}

    /** A GIF message's media finished loading (e is set when it failed). */
    fun onGIFLoadingResponse(mediaId: String, e: Throwable?) {}

    /** The call to action of an admin template message was tapped: its path and the template's type. */
    fun onAdminMessageCTAClicked(url: String, type: String) {}

    /** The join button of a contest card was tapped (the window starts the contest join). */
    fun onContestJoinRequested(card: com.app.dream11.chat.models.ChatContestCard) {}

    /** A contest card was tapped, with its match's status (the window opens the contest). */
    fun onContestCardClicked(card: com.app.dream11.chat.models.ChatContestCard,
                             matchStatus: com.app.dream11.core.service.graphql.api.type.MatchStatus) {}
}
