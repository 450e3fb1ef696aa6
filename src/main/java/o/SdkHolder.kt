/*
 * Every caller gets the same PaymentSdk, created once on first use of this object.
 */
package o

/** The one match-pass service of the app. */
object SdkHolder {
    @JvmStatic
    val sdk: PaymentSdk = PaymentSdk()
}
