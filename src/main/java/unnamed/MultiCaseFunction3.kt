@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.CancellationSignal
import android.view.KeyEvent
import androidx.compose.ui.layout.Placeable as PlacedItem
import androidx.compose.ui.layout.Placeable.PlacementScope as ItemPlacer
import kotlin.coroutines.resume
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

// A single function object whose behaviour is selected by kind.
class MultiCaseFunction3 : (Any?) -> Any? {
    /**
     * Fixed by the constructor. The target must have the type that this kind's branch casts to, or
     * invoke throws ClassCastException.
     */
    val kind: Byte
    var target: Any?

    constructor() {
        // Kind 7 with a null target, so invoke only reads the boolean and changes nothing until a
        // target is set.
        kind = 7
        target = null
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?) {
        kind = 3
        this.target = target as Array<Any?>
    }

    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                place(input as ItemPlacer, target as PlacedItem, 0, 0)
                return Unit
            }
            1 -> {
                (target as TextReceiver).submit(input as String)
                return Unit
            }
            2 -> {
                val record = input as RecordEntry
                val tracker = target as RecordTracker
                val state = tracker.state
                val title = record.title
                val source = tracker.source
                val primary = source.primary
                // Records are tracked only when the source has a non-blank primary and secondary
                // value.
                if (primary != null && !TextChecks.isBlank(primary) && !TextChecks.isBlank(source.secondary)) {
                    val key = record.key()
                    if (!TextChecks.isBlank(title) && key != null) {
                        val updated = RecordEntry(
                            title,
                            ListCopies.copyOf(record.parts),
                            record.index,
                            record.text,
                            record.time,
                            record.enabled
                        )
                        val current = state.value as TrackedRecord?
                        // Same key: replace the record but keep the tracked id; otherwise start a new one
                        state.value = if (current != null && current.record.key() == key) {
                            current.copy(record = updated)
                        } else {
                            // The counter is incremented before use, so a tracker starting at 0
                            // hands out 1 as its first id.
                            TrackedRecord(++tracker.counter, updated, key)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val index = (input as Number).toInt()
                // An index outside the array throws, as does an element that is not a Byte.
                return (target as Array<Any?>)[index] as Byte
            }
            4 -> {
                (target as CancellationSignal).cancel()
                return Unit
            }
            5 -> {
                val nanos = (input as Number).toLong()
                // Nanoseconds to milliseconds by truncation: 2,999,999 becomes 2.
                return (target as (Long) -> Any?)(nanos / 1000000L)
            }
            6 -> {
                (target as Continuation<Unit>).resume(Unit)
                return Unit
            }
            7 -> {
                val enabled = input as Boolean
                val holder = target as ToggleHolder?
                if (holder != null) {
                    holder.enabled = enabled
                }
                return Unit
            }
            8 -> {
                val event: KeyEvent = (input as KeyInput).nativeEvent
                val copyTarget = target as CopyTarget
                var handled = false
                // Only the copy command is reported as handled; every other key returns false.
                if (KeyBindings.DEFAULT.commandFor(event) == KeyCommand.COPY) {
                    copyTarget.copy()
                    handled = true
                }
                return handled
            }
            9 -> {
                val cause = input as Throwable?
                val scope = target as AwaitPointerEventScope
                val continuation = scope.pendingContinuation
                if (continuation != null) {
                    continuation.cancel(cause)
                }
                // Cleared even when nothing was pending, so a later call never cancels the same
                // continuation twice.
                scope.pendingContinuation = null
                return Unit
            }
            else -> {
                val matrix = (input as MatrixValue).values
                val node = target as Modifier.Node
                // The transform is skipped while the node is detached.
                if (node.isAttached()) {
                    NodeOwners.ownerOf(node).transform(node, matrix)
                }
                return Unit
            }
        }
    }
}

/*
 * Kind 8 is Compose's selection container key handler (SelectionManager's onKeyEvent): the platform's default key
 * mapping turns the key event into a text command, and only the copy command copies the selection and counts as
 * handled. Its names are Compose foundation's, under the names kind 8 gives them.
 */

/** A Compose key event, whose platform event the mapping reads. */
private typealias KeyInput = androidx.compose.ui.input.key.KeyEvent

private val KeyInput.nativeEvent: KeyEvent get() = nativeKeyEvent

/** The selection container's manager, which copies the selected text to the clipboard. */
private typealias CopyTarget = androidx.compose.foundation.text.selection.SelectionManager

/** A text editing command (Compose's KeyCommand). */
private typealias KeyCommand = androidx.compose.foundation.text.KeyCommand

/** The platform's key bindings (Compose's platform default key mapping). */
private object KeyBindings {
    val DEFAULT: androidx.compose.foundation.text.KeyMapping
        get() = androidx.compose.foundation.text.platformDefaultKeyMapping
}

/** The command a key event stands for, null for none. */
private fun androidx.compose.foundation.text.KeyMapping.commandFor(event: KeyEvent): KeyCommand? =
    map(androidx.compose.ui.input.key.KeyEvent(event))
