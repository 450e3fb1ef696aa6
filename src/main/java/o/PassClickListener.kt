/*
 * PassesAdapter reports a tapped row here with that row's order edge; terms and help taps carry no
 * data.
 */
package o

import com.alneren.payment.GetOrdersQuery

/** Taps on the passes sheet: a pass, the terms, help. */
interface PassClickListener {
    fun onPassClicked(edge: GetOrdersQuery.Edge)
    fun onTermsClicked()
    fun onHelpClicked()
}
