/*
 * Groups the seven event fields that ContestJoinNavUtils copies unchanged from RNCJHelperParams
 * into the serialized join request.
 */
package com.app.dream11.chat.rncjhelper

data class ContestJoinEventParams(
        val source: String,
        val flow: String,
        val channelUrl: String,
        val contestPage: String,
        val joinedViaInvite: Boolean,
        val srcScreen: String,
        val previousScreenName: String
)
