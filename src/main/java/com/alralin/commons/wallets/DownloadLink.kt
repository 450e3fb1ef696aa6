package com.alralin.commons.wallets

import java.io.Serializable

/** Where the own wallet's app is downloaded from, per platform. */
data class DownloadLink(val android: Android?) : Serializable
