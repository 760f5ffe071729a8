package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A preferences DataStore as its Java callers edit it (SuspendBlock 23, the edit): [store] holds the
 * preferences, and [editing] is true while one of its edits runs, so that an edit started from inside
 * another is refused instead of deadlocking (null, as at first, counts as not editing).
 */
class PreferenceStorage(@JvmField val store: DataStore<Preferences>) {
    @JvmField
    val editing: AtomicReference<Boolean?> = AtomicReference(null)
}

/** The edit a Java caller hands in (a function over the mutable preferences), as the block the edit runs. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EditBlock(edit: Function1<*, *>, completion: Continuation<Any?>?): suspend (MutablePreferences) -> Unit =
    { preferences -> (edit as (MutablePreferences) -> Any?).invoke(preferences) }

/**
 * Kind 2 (SuspendBlock 23): the edit as the store's transform, a mutable copy of the current
 * preferences with [edit] applied. [completion] is the compiled lambda's, null there.
 */
@Suppress("UNUSED_PARAMETER")
fun TransformBlock(edit: suspend (MutablePreferences) -> Unit, completion: Continuation<Any?>?, kind: Int): suspend (Preferences) -> Preferences =
    { preferences -> preferences.toMutablePreferences().also { edit(it) } }

/** DataStore's updateData, as the state machine calls it with its own continuation. */
fun DataStore<Preferences>.update(transform: suspend (Preferences) -> Preferences, continuation: Continuation<Any?>): Any? =
    suspend { updateData(transform) }.startCoroutineUninterceptedOrReturn(continuation)
