/*
 * Adds Arrow's foldLeft and foldRight to plain Kotlin lists by wrapping each list in ListK and
 * calling one shared, stateless ListKFoldable. For example, listOf(1, 2, 3).foldLeft(0) { acc, x
 * -> acc + x } gives 6.
 */
package app

import arrow.core.Eval
import arrow.core.ListK
import arrow.core.extensions.ListKFoldable
import kotlin.Function2
import kotlin.collections.List

// All folding operations come from the interface's default implementations
private val listKFoldable: ListKFoldable = object : ListKFoldable {}

/**
 * Each extension delegates to the shared ListKFoldable instance by wrapping the receiver in
 * ListK.
 */
fun <A, B> List<A>.foldLeft(initial: B, f: Function2<B, A, B>): B =
    instance().run { ListK(this@foldLeft).foldLeft(initial, f) }

fun <A, B> List<A>.foldRight(lb: Eval<B>, f: Function2<A, Eval<B>, Eval<B>>): Eval<B> =
    instance().run { ListK(this@foldRight).foldRight(lb, f) as Eval<B> }

/**
 * Returns the same instance on every call, so folding allocates no new folder.
 */
fun instance(): ListKFoldable = listKFoldable
