/*
 * Immutable squad record with an id, short name and optional flag.
 */
package com.app.dream11.model

data class SquadModel(
        val id: Int,

        val shortName: String,

        val flag: String?
)
