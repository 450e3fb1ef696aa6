package com.alralin.commons.wallets

import java.io.Serializable

/** Android download: a Play Store link or a direct APK URL. */
data class Android(val store: String?, val download: String?) : Serializable
