package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * What KindedSuspendLambda 7 starts its job through: the holder of a lazily started job, when there is one. It also
 * keeps where its content was laid out (ActionDispatcher2 26 reads the bounds in the parent's coordinates and the
 * parent's coordinates).
 */
class StoreHolder(@JvmField var store: LazyJobHolder?) {
    /** The content's last bounds in its parent's coordinates, null before the first layout. */
    class LayoutState {
        @JvmField val bounds: MutableState<Rect?> = mutableStateOf(null)
    }

    /** The parent's layout coordinates while they are attached. */
    class ParentTracker {
        @JvmField var coordinates: LayoutCoordinates? = null

        fun current(): LayoutCoordinates? = coordinates?.takeIf { it.isAttached }
    }

    /**
     * A text field's edit as OnboardingSyncCoroutine 1 hands it on: input not yet committed, the committed value
     * (its text and selection read together), and whether it was handed on. Reading chosen, no file decides it:
     * the holder's third use, beside its job and its layout.
     */
    class EditState {
        @JvmField var pending: TextFieldValue? = null
        @JvmField val buffer = Buffer()
        @JvmField val committed: MutableState<Boolean> = mutableStateOf(false)

        fun commitPending() {
            pending?.let { buffer.value = it }
            pending = null
        }

        class Buffer {
            @JvmField var value = TextFieldValue()

            fun snapshot(): TextFieldValue = value
        }
    }

    @JvmField val fieldState = EditState()

    /** What takes the committed edit (its text and selection), none until set: an edit session's listener. */
    @JvmField var listener: StateMachine.Listener? = null

    @JvmField val layoutState = LayoutState()
    @JvmField val parentTracker = ParentTracker()
}

/** The app-wide events that one part tells and others may wait for (MarmotSuspendLambda 19: the first sync). */
enum class AppEvent { FIRST_SYNC }

/** Where the app's events are told: a hot flow of [AppEvent]s, each told in the teller's scope. */
object EventBus {
    private val flow = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)

    @JvmField val events: SharedFlow<AppEvent> = flow

    @JvmStatic
    fun emit(scope: CoroutineScope, event: AppEvent) {
        scope.launch { flow.emit(event) }
    }
}
