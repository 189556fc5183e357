package com.jalvilia.util

/**
 * Whether the home feed's read-aloud music is on; a newly selected book plays its music while it is.
 */
object PlaybackState {
    var isMusicPlaying = false
}
