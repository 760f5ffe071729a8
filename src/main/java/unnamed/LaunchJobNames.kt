package unnamed

/**
 * LaunchJob's names for what its text-selection gesture jobs run on, as SuspendActionLambda2 23 and
 * WorkerCoroutine 9 hand them in: the pointer-input scope ([NetworkMonitor]) and the drag observer that
 * the gestures report to ([PlaybackListener]: start, drag frames, stop, cancel).
 */
typealias InputScope = NetworkMonitor

typealias GestureTarget = PlaybackListener
