/*
 * Carries one named event and its props map for Gson, plus an id used for identity. Two bodies are
 * equal when they share eventId and eventName, whatever their params or timestamps.
 */
package com.dream.sports.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

data class EventBody(
        @field:SerializedName("eventName")
        @field:Expose
        val eventName: String = "", @field:SerializedName("props")
        @field:Expose
        var params: Map<String, Any> = HashMap(),
        @Transient
        val timeStampToAdd: Long = 0,
        val eventId: String) : Serializable {

        override fun equals(other: Any?): Boolean {
                if (this === other)
                        return true
                if (other == null || javaClass != other.javaClass)
                        return false

                return try {
                        val that = other as EventBody?
                        this.eventId == that!!.eventId && this.eventName == that.eventName
                } catch (e: Exception) {
                        true
                }

        }

        /**
         * Uses only eventId, so any two bodies that equals accepts always share a hash code.
         */
        override fun hashCode(): Int {
                return eventId.hashCode()
        }

        override fun toString(): String {
                // Unlike equals, this includes params and timeStampToAdd.
                return "EventBody(eventName=$eventName, params=$params, timeStampToAdd=$timeStampToAdd, eventId=$eventId)"
        }
}
