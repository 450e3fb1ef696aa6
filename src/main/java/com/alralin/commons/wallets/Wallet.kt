package com.alralin.commons.wallets

/** The wallets the SDK can link and charge. */
enum class Wallet { PAYTM, MOBIKWIK, AMAZONPAY, PHONEPE, ALRALIN }
