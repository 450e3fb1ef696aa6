package com.app.dream11.chat.matchpicker.flowstate

/** Where a contest is being created from: a group chat, a DM, or the private-contest flow. */
enum class ContestCreationType { GROUP_CHAT, DM_CHAT, PRIVATE_CONTEST }
