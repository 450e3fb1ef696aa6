/*
 * Packs a product id and coupon code as GraphQL input for Apollo. Its marshaller writes both as
 * string fields named productId and couponCode, which must match the schema's field names.
 */
package com.alneren.payment.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The input of the applyCoupon query (ApplyCouponInput in its document): the product the coupon is
 * applied to and the coupon's code.
 */
data class ApplyCouponInput(
  val productId: String,
  val couponCode: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("productId", this@ApplyCouponInput.productId)
    writer.writeString("couponCode", this@ApplyCouponInput.couponCode)
  }
}
