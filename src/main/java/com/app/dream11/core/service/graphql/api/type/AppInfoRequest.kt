/*
 * Carries the app's install and device details as one GraphQL input object. Each property is an
 * Input, which is either absent or defined, and a defined one may still hold null. The marshaller
 * writes only the defined ones, in declaration order.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * GraphQL input AppInfoRequest: the app and install details sent with login and OTP calls.
 * Only defined fields are written; an absent one is left out of the request.
 */
data class AppInfoRequest(
  val appId: Input<String> = Input.absent(),
  val appsFlyerChannelName: Input<String> = Input.absent(),
  val appsFlyerId: Input<String> = Input.absent(),
  val advertisingId: Input<String> = Input.absent(),
  val deviceId: Input<String> = Input.absent(),
  val appVersion: Input<String> = Input.absent(),
  val osVersion: Input<String> = Input.absent(),
  val deviceModel: Input<String> = Input.absent(),
  val networkType: Input<String> = Input.absent(),
  val installSource: Input<String> = Input.absent(),
  val firstInstall: Input<Boolean> = Input.absent()
) : InputType {
  /**
   * Absent and null differ here: an absent deviceId leaves the key out, while Input.optional(null)
   * is defined and writes deviceId as an explicit null. For example, AppInfoRequest(appId =
   * Input.fromNullable("a")) writes only appId.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@AppInfoRequest.appId.defined) {
      // The value is read only after the defined check, so an absent Input is never read.
      writer.writeString("appId", this@AppInfoRequest.appId.value)
    }
    if (this@AppInfoRequest.appsFlyerChannelName.defined) {
      writer.writeString("appsFlyerChannelName", this@AppInfoRequest.appsFlyerChannelName.value)
    }
    if (this@AppInfoRequest.appsFlyerId.defined) {
      writer.writeString("appsFlyerId", this@AppInfoRequest.appsFlyerId.value)
    }
    if (this@AppInfoRequest.advertisingId.defined) {
      writer.writeString("advertisingId", this@AppInfoRequest.advertisingId.value)
    }
    if (this@AppInfoRequest.deviceId.defined) {
      writer.writeString("deviceId", this@AppInfoRequest.deviceId.value)
    }
    if (this@AppInfoRequest.appVersion.defined) {
      writer.writeString("appVersion", this@AppInfoRequest.appVersion.value)
    }
    if (this@AppInfoRequest.osVersion.defined) {
      writer.writeString("osVersion", this@AppInfoRequest.osVersion.value)
    }
    if (this@AppInfoRequest.deviceModel.defined) {
      writer.writeString("deviceModel", this@AppInfoRequest.deviceModel.value)
    }
    if (this@AppInfoRequest.networkType.defined) {
      writer.writeString("networkType", this@AppInfoRequest.networkType.value)
    }
    if (this@AppInfoRequest.installSource.defined) {
      writer.writeString("installSource", this@AppInfoRequest.installSource.value)
    }
    if (this@AppInfoRequest.firstInstall.defined) {
      // The only non-string field, so it goes through writeBoolean while all the others share
      // writeString.
      writer.writeBoolean("firstInstall", this@AppInfoRequest.firstInstall.value)
    }
  }
}
