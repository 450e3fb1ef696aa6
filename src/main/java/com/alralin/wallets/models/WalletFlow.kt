package com.alralin.wallets.models

/** What the wallet screen (WalletActivity) does: link the user's wallet account, or charge it. */
enum class WalletFlow { LINK_ACCOUNT, CHARGE, NONE }
