package app

import arrow.core.Eval as LazyValue
import arrow.core.ListK as ElementSourceKind
import arrow.core.extensions.ListKFoldable as FoldableOps
import kotlin.Function2 as BinaryFunction
import kotlin.collections.List as ElementSource

// All folding operations come from the interface's default implementations
private val subscription: FoldableOps = object : FoldableOps {}

/**
 * Each extension delegates to the shared FoldableOps instance by wrapping the receiver in
 * ElementSourceKind.
 */
fun <A, B> ElementSource<A>.foldLeft(initial: B, f: BinaryFunction<B, A, B>): B =
    instance().run { ElementSourceKind(this@foldLeft).foldLeft(initial, f) }

fun <A, B> ElementSource<A>.foldRight(lb: LazyValue<B>, f: BinaryFunction<A, LazyValue<B>, LazyValue<B>>): LazyValue<B> =
    instance().run { ElementSourceKind(this@foldRight).foldRight(lb, f) as LazyValue<B> }

fun instance(): FoldableOps = subscription
