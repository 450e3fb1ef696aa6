package com.app.dream11.chat.viewmodels

/**
 * The bar shown instead of the DM input when the user can't send (muted, request pending, blocked):
 * its help texts and colours and the community guidelines link.
 */
data class OneToOneChatBottomInfo(
    val helpFilledContestText: String?,
    val helpFilledContestColor: Int,
    val dm_help_text: String?,
    val dm_help_text_color: Int?,
    val communityGuidelines: (() -> Unit)?,
    val backgroundColor: Int
)
