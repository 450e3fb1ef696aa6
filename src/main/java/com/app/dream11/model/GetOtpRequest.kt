package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

/** The send step of mobile verification: the number to send the OTP to, the site and the app's info. */
class GetOtpRequest(
    val mobileNum: String,
    val wlsSlug: String?,
    val appInfoBuilder: AppInfoRequest?
)
