/*
 * Passes the result's user type name to the callback, or an empty string when the type is null.
 */
package com.app.dream11.chat.presenters

import io.reactivex.functions.Consumer
import o.UserTypeResult

class OneToOneChatWindowPresenterGetUserTypeClosure<T> constructor(private val onUserType: (userType: String) -> Unit) : Consumer<UserTypeResult> {

    override fun accept(it: UserTypeResult) {
        val type = it.data.userType?.name ?: ""
        onUserType(type)
    }
}
