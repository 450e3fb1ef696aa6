/*
 * Value holder pairing a product's id, titles and category with its amount and optional tags.
 */
package app

import com.alneren.payment.paymentServices.Amount

data class ActiveProductDetails(
  val productId:String,
  val title:String,
  val subTitle:String?,
  val amount:Amount,
  val socialTag:String?,
  val productTitle:String?,
  val productCategory:String
)
