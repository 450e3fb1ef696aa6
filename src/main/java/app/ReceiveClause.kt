/*
 * register receives the selection and a suspending block that turns the received value into the
 * selection's result.
 */
package app

/** A select clause that receives a [Q] (StateSource's receive clauses). */
internal interface ReceiveClause<out Q> {
    fun <R> register(select: Selection<R>, block: suspend (Q) -> R)
}

/** The select a clause registers with. */
internal interface Selection<in R>
