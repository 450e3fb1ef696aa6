/*
 * Plain holder for one tag name shown in chat tag search.
 */
package com.app.dream11.chat.viewmodels

data class SearchTagVM(
    val tagName: String,
)
