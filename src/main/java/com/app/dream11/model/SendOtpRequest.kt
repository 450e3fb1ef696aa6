package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

/** The validate step of mobile verification: the number, the OTP the user typed and the app's info. */
class SendOtpRequest(
    val mobileNum: String,
    val otp: String,
    val appInfoBuilder: AppInfoRequest?
)
