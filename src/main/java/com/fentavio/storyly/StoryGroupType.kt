/*
 * Single constant, so every group's kind is Default.
 */
package com.fentavio.storyly

/** The kind of a story group shown in the story bar. */
enum class StoryGroupType {
    Default
}
