/*
 * Passed with each page to the message helper; addMessages uses BOTTOM unless told otherwise.
 */
package com.app.dream11.chat.models

/** Where a page of messages joins the window's list: older ones on top, newer ones at the bottom. */
enum class ListDirection {
    TOP,
    BOTTOM
}
