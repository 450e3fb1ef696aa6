/*
 * Carries seven optional attribution strings as a GraphQL input object. The getUtm_ functions read
 * the same properties under other names, while marshaller writes them under the property names.
 * The two naming schemes therefore meet only in this class.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * GraphQL input UTMParamsRequest: the attribution (UTM) values of the install.
 * Only defined fields are written; an absent one is left out of the request.
 */
data class UTMParamsRequest(
  val campaignSource: Input<String> = Input.absent(),
  val campaignTrackerId: Input<String> = Input.absent(),
  val instrumentActionCTA: Input<String> = Input.absent(),
  val campaignContent: Input<String> = Input.absent(),
  val campaignName: Input<String> = Input.absent(),
  val retargetCampaign: Input<String> = Input.absent(),
  val retargetContent: Input<String> = Input.absent()
) : InputType {
  // The fields under the UTM parameter names they carry.
  fun getUtm_source(): Input<String> = campaignSource

  /**
   * campaignTrackerId is read here as the medium, and instrumentActionCTA below as the term, so a
   * utm_ name and its property name can differ in more than form.
   */
  fun getUtm_medium(): Input<String> = campaignTrackerId

  fun getUtm_term(): Input<String> = instrumentActionCTA

  fun getUtm_content(): Input<String> = campaignContent

  fun getUtm_campaign(): Input<String> = campaignName

  fun getUtm_retarget(): Input<String> = retargetCampaign

  /**
   * Each getter returns the very Input object that is stored, so the caller sees its defined or
   * absent state as it is.
   */
  fun getUtm_retarget_content(): Input<String> = retargetContent

  /**
   * A defined value goes out under campaignSource and the other property names, never under
   * utm_source; an Input defined with null is written as an explicit null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@UTMParamsRequest.campaignSource.defined) {
      writer.writeString("campaignSource", this@UTMParamsRequest.campaignSource.value)
    }
    if (this@UTMParamsRequest.campaignTrackerId.defined) {
      writer.writeString("campaignTrackerId", this@UTMParamsRequest.campaignTrackerId.value)
    }
    if (this@UTMParamsRequest.instrumentActionCTA.defined) {
      writer.writeString("instrumentActionCTA", this@UTMParamsRequest.instrumentActionCTA.value)
    }
    if (this@UTMParamsRequest.campaignContent.defined) {
      writer.writeString("campaignContent", this@UTMParamsRequest.campaignContent.value)
    }
    if (this@UTMParamsRequest.campaignName.defined) {
      writer.writeString("campaignName", this@UTMParamsRequest.campaignName.value)
    }
    if (this@UTMParamsRequest.retargetCampaign.defined) {
      writer.writeString("retargetCampaign", this@UTMParamsRequest.retargetCampaign.value)
    }
    if (this@UTMParamsRequest.retargetContent.defined) {
      writer.writeString("retargetContent", this@UTMParamsRequest.retargetContent.value)
    }
  }
}
