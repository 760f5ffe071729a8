package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope

/*
 * SuspendTask.kt's mode 1 is the timeout job of the same NetworkRequestConstraintController copy as
 * ResumableLambda 23 (which builds it as `TaskLambda(tracker, producer, null, 1)`): its names are
 * that kind's, under the names mode 1 gives them.
 */

/** The callbackFlow's producer scope that the timeout job sends to (ResumableLambda 23's). */
typealias Continuation2Holder = ProducerScope<Any?>

/** WorkManager's "constraints not met" state with its stop reason (7 after the timeout). */
typealias TwoArgResult = ConstraintsState.ConstraintsNotMet

/** WorkManager's constraints tracker log tag (ResumableLambda 23's ConstraintTags). */
typealias NetworkConstraints = ConstraintTags
