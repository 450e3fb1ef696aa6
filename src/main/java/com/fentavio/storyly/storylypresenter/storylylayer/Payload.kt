/*
 * Payload has no members, so it and NullPayload differ only by their type.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

/** What a story layer hands to a common.Dispatcher; a [NullPayload] carries nothing. */
open class Payload

class NullPayload : Payload()
