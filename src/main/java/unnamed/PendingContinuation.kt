package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspended caller waiting to be resumed with Unit (MultiCaseFunction3 kind 6 resumes it): the
 * coroutine library's Continuation under the name the merged lambda casts to. A type alias, since
 * the cast needs the type argument that an import alias cannot give.
 */
typealias PendingContinuation = Continuation<Unit>
