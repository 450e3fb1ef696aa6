/*
 * A mutable tour id and name, 0 and null until assigned.
 */
package com.app.dream11.model

/** The tour a contest belongs to. */
class Tours {
    var tourId: Int = 0
    var tourName: String? = null
}
