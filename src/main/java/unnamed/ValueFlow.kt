package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The flow of back events that a predictive back handler's block collects (BackgroundJobCoroutine
 * 10, which SharePickerComposables hands to the back handler: each event goes to the progress
 * callback, then the back or, on cancellation, the cancel callback runs). A Kotlin name only.
 */
typealias ValueFlow = Flow<Any?>
