/*
 * Declared IDLE, START, COMPLETED; one live-edge seek is tracked as one of these.
 */
package com.alneren.video.remote

/** Where a seek to the live edge on a cast device stands (SessionController). */
enum class SeekRemoteLiveState {
    IDLE, START, COMPLETED
}
