package com.example.mvvm.bus

/**
 * Keys of the app's event bus.
 */
object Bus {
    /** Posted true when a request with a loading indicator starts, false when it ends. */
    const val loadingState = "loadingState"
}
