package unnamed

/** A Compose state read and written through `value` (ActionLambda 2's setup state, 17's editor state). */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
