package unnamed

/*
 * Names that CameraController.kt's preparation layout (the forward job's coordinator: shouldRetry,
 * tryClear, clear) gives to the forward job's own classes.
 */

/** What a preparation error says went wrong: the stage a failed forward stopped at (PreparationTimeout is never retried). */
typealias PreparationErrorCode = ForwardFailureStage
