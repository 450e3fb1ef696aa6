package app

import arrow.core.Eval as LazyValue
import arrow.core.ListK as ElementSourceKind
import arrow.core.extensions.ListKFoldable as FoldableOps
import kotlin.Function2
import kotlin.collections.List

// All folding operations come from the interface's default implementations
private val subscription: FoldableOps = object : FoldableOps {}

/**
 * Each extension delegates to the shared FoldableOps instance by wrapping the receiver in
 * ElementSourceKind.
 */
fun <A, B> List<A>.foldLeft(initial: B, f: Function2<B, A, B>): B =
    instance().run { ElementSourceKind(this@foldLeft).foldLeft(initial, f) }

fun <A, B> List<A>.foldRight(lb: LazyValue<B>, f: Function2<A, LazyValue<B>, LazyValue<B>>): LazyValue<B> =
    instance().run { ElementSourceKind(this@foldRight).foldRight(lb, f) as LazyValue<B> }

fun instance(): FoldableOps = subscription
