package unnamed

/**
 * foundation's MutatePriority, the priority a scroll or drag takes its mutex with (SwitchCoroutine 8 and
 * 28: PreventUserInput, a drag's priority; SuspendTask.kt 2: UserInput).
 */
typealias InputPriority = androidx.compose.foundation.MutatePriority
