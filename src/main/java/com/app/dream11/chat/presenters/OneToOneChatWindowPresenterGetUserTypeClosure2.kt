/*
 * Reports any failure to the callback as an empty user type.
 */
package com.app.dream11.chat.presenters

import io.reactivex.functions.Consumer

class OneToOneChatWindowPresenterGetUserTypeClosure2<T> constructor(private val onUserType: (userType: String) -> Unit) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        onUserType("")
    }
}
