/*
 * Two origins: API for server data, Local for groups the app supplies.
 */
package com.fentavio.storyly

/** Where the story groups handed to a StorylyView came from: the stories server or the app itself. */
enum class StorylyDataSource {
    API,
    Local
}
