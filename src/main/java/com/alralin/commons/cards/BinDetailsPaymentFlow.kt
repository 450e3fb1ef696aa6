package com.alralin.commons.cards

/** Where a BIN lookup comes from; sent by name as the GraphQL enum of the same names. */
enum class BinDetailsPaymentFlow { NORMAL, MANAGE_PAYMENTS }
