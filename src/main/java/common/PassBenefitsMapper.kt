/*
 * Turns the listing's passes into benefit rows by reversing each pass's feature list, so that each
 * feature points to the passes that have it.
 */
package common

import com.alneren.payment.GetPaymentPassesQuery

/** The listing's benefits: every feature the passes offer, with the passes that offer it. */
object PassBenefitsMapper {
    fun mapBenefits(list: List<GetPaymentPassesQuery.PaymentPass>): ArrayList<PassBenefit> {
        val items = PassMapper.toPassItems(list)
        val features = LinkedHashSet<String>()
        items.forEach { features.addAll(it.features) }
        // Features keep the order they are first seen in and appear only once. Pass A [x, y] and
        // pass B [y, z] give x:[A], y:[A, B] and z:[B].
        return features.mapTo(ArrayList()) { feature -> PassBenefit(feature, items.filter { feature in it.features }.map { it.title }) }
    }
}
