/*
 * values wraps a callback that takes an a, and the JVM-static valueOf just calls that callback
 * with the footer it is passed.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

/**
 * A story footer with a clickable part: the [values] listener it was given is told of each click
 * with the footer (FooterClickListener forwards the clicks).
 */
class a {
    class values(private val onClick: (a) -> Unit) {
        companion object {
            @JvmStatic
            fun valueOf(listener: values, footer: a) = listener.onClick(footer)
        }
    }
}
