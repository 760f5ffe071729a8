/*
 * Keeps a Compose state seeded with the initial dispatcher and runs a block inside a text input
 * session tied to the optional parent holder.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ScopedHolder(initial: ThrottledDispatcher, val parent: ScopedHolder?) {
    val state: MutableState<Any?> = mca.a0(initial)

    suspend fun runScoped(session: TaskRef, block: Function2<Any?, Any?, Any?>) {
        TextInputSessions.startInputSession(session, parent, SwitchCoroutine(block, this, null, 14.toByte()))
    }
}
