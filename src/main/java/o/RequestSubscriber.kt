package o

import io.reactivex.subscribers.DefaultSubscriber

/** A subscriber that asks the source for items itself (request(n)), starting in onStart. */
abstract class RequestSubscriber<T> : DefaultSubscriber<T>()
