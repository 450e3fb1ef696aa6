package com.app.dream11.chat.sendbird

import io.reactivex.subjects.PublishSubject

/**
 * Creates the subject behind a channel's user typing events.
 * */
internal object UserTypingEventSubject : () -> PublishSubject<Boolean> {
  /**
   * Each call creates a fresh subject, so channels never share typing events.
   */
  override fun invoke() = PublishSubject.create<Boolean>()
}
