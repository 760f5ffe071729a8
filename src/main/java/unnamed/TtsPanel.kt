package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.ipf.whitenoise.android.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/*
 * The conversation's scroll keeping across leaving and coming back (TtsComposablesKt.TtsPlaybackPanel): when the
 * conversation leaves the foreground its presenter takes a snapshot of where the list stands (SentenceCallback, which
 * is PendingStateAction's case 2); when it comes back the keyboard is put back as it was and the snapshot handed to
 * the presenter once the list has settled (SessionStartLambda with ViewRefreshLambda), which scrolls back when
 * the geometry changed; leaving the composition drops it (PanelDismissCallback, StateAction's kind 24).
 */

/** What the panel is keyed on beside its chat controller (TtsComposablesKt hands it through); no file reads a member of it. */
interface TtsChapter

/**
 * The lifecycle hooks of the conversation's scroll keeping: [onStop] when the screen's lifecycle stops, [onStart] with
 * [showKeyboard] and [hideKeyboard] when it starts again, [onDispose] when the panel leaves or its keys change. With
 * [enabled] false nothing is registered.
 */
@Composable
fun TtsPanel(
    chatController: ChatController,
    chapter: TtsChapter?,
    showKeyboard: Boolean,
    hideKeyboard: Boolean,
    enabled: Boolean,
    onStop: Function0<Any?>,
    onStart: Function2<Any?, Any?, Any?>,
    onDispose: Function0<Any?>,
) {
    val owner = LocalLifecycleOwner.current
    val stop by rememberUpdatedState(onStop)
    val start by rememberUpdatedState(onStart)
    val dispose by rememberUpdatedState(onDispose)
    val show by rememberUpdatedState(showKeyboard)
    val hide by rememberUpdatedState(hideKeyboard)
    DisposableEffect(owner, chatController, chapter, enabled) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> stop.invoke()
                Lifecycle.Event.ON_START -> start.invoke(show, hide)
                else -> Unit
            }
        }
        if (enabled) owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            if (enabled) dispose.invoke()
        }
    }
}

/** The panel's effects (TtsComposablesKt.TtsPlaybackPanel). */
object TtsPanelEffects {
    /** Each change of what [observe] reads (from its first value on) is passed on by [signal]. */
    @JvmStatic
    @Composable
    fun SyncEffect(observe: Function0<Any?>, signal: Function0<Any?>) {
        LaunchedEffect(observe, signal) {
            snapshotFlow { observe.invoke() }.collect { signal.invoke() }
        }
    }
}

/** The sentence chooser's fixed confirm slot (TtsComposablesKt.sentenceChoices): empty, since a tapped sentence reads at once. */
object TtsComposableSingletons {
    @JvmField
    val confirmButton: @Composable () -> Unit = {}
}

/** A boolean state's setter (TtsComposablesKt.sentenceChoices): kind 28 closes the chooser (false), 29 opens it (true). */
class BooleanStateCallback(private val state: MutableState<Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        state.value = kind.toInt() == 29
    }
}

/** Signals the panel's conflated channel (kind 29, the one TtsComposablesKt builds): the list moved on. */
class ChannelCallback(private val channel: Channel<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(Unit)
    }
}

/** What the presenter shows (kind 0, the one TtsComposablesKt builds): its observed anchor, which SyncEffect watches. */
class SyncStateCallback(private val presenter: SyncStateController, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = presenter.observedState()
}

/** The timeline's structure as a foreground snapshot keeps it: how many messages the conversation shows and the newest one. */
data class TimelineShape(@JvmField val count: Int, @JvmField val newestIdHex: String?) : TimelineStructure

/** The chat's current timeline structure (kind 6, the one TtsComposablesKt builds). */
class ControllerCallback(private val chatController: ChatController, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val items = chatController.getTimelineItems()
        return TimelineShape(items.size, items.lastOrNull()?.messageIdHex)
    }
}

/**
 * The conversation's geometry, as DispatchedLambda's kinds 14 and 15 read it (that class reads its own recorder type and
 * gives its own Position, which PendingStateAction 2 does not take; here [chapter] is the package's ChapterItem, its
 * recorded measurement standing for the count and hasValue for whether it is active). Kind 14: PlaybackOptions of the
 * list's viewport height, the keyboard's bottom inset and the recorded measurement. Kind 15, the geometry the view
 * settles on: the kind-14 supplier's current value; while the recorder is active, a keyboard inset no higher than the
 * system bars' bottom counts as 0.
 */
class InsetsOffsetProvider private constructor(
    private val listState: LazyListState?,
    private val insets: Insets,
    private val density: Density,
    private val chapter: ChapterItem,
    private val offset: MutableState<*>?,
    private val kind: Byte,
) : Function0<Any?> {
    constructor(listState: LazyListState, ime: kt, density: Density, chapter: ChapterItem, kind: Byte) :
        this(listState, ime as Insets, density, chapter, null, kind)

    constructor(bars: pt9, density: Density, chapter: ChapterItem, offset: MutableState<*>, kind: Byte) :
        this(null, bars as Insets, density, chapter, offset as MutableState<*>?, kind)

    override fun invoke(): Any? {
        if (kind.toInt() == 14) {
            return PlaybackOptions(listState!!.layoutInfo.viewportSize.height, insets.bottom(density), chapter.storedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val position = (offset!!.value as Function0<Any?>).invoke() as PlaybackOptions
        return if (!chapter.hasValue || position.bottomInset > insets.bottom(density)) position
        else PlaybackOptions(position.viewportHeight, 0, position.level)
    }
}

/** PendingStateAction's case 2 under the name TtsComposablesKt builds it by: the snapshot taken when the conversation leaves. */
class SentenceCallback(
    queue: TtsQueue, presenter: SyncStateController, enabled: MutableState<*>, anchor: MutableState<*>,
    geometry: MutableState<*>, structure: MutableState<*>, pending: MutableState<*>, kind: Byte,
) : Function0<Any?> {
    private val action = PendingStateAction(queue, presenter, enabled as MutableState<Any?>, anchor as MutableState<Any?>,
        geometry as MutableState<Any?>, structure as MutableState<Any?>, pending as MutableState<Any?>, kind)

    override fun invoke(): Any? = action.invoke()
}

/** StateAction's kind 24 under the name TtsComposablesKt builds it by: the running job cancelled, the presenter reset. */
class PanelDismissCallback(queue: TtsQueue, presenter: SyncStateController, pending: MutableState<*>, kind: Byte) : Function0<Any?> {
    private val action = StateAction(queue, presenter, pending, kind)

    override fun invoke(): Any? = action.invoke()
}

/**
 * The conversation's opening effect (TtsComposablesKt.TtsSessionEffect, keyed on the chat and the two flags): once
 * per chat ([done]), when it is [shown] and no foreground snapshot is being handled, it waits for the keyboard's and
 * system bars' insets to settle (two frames alike), then opens at [anchor]'s current value by [open] when [restore]
 * is set, keeping it in [state], or clears [state] and calls [close].
 */
class TtsSessionEffectBlock(
    private val shown: Boolean,
    private val state: MutableState<Any?>,
    private val presenter: SyncStateController,
    private val done: AtomicBoolean,
    private val restore: Boolean,
    private val anchor: Function0<Any?>,
    private val open: Function1<Any?, Any?>,
    private val ime: kt,
    private val density: Density,
    private val bars: pt9,
    private val close: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shown || presenter.isBusy() || !done.compareAndSet(false, true)) return
        var last = -1
        while (true) {
            val now = ime.bottom(density) + bars.bottom(density)
            if (now == last) break
            last = now
            withFrameNanos { }
        }
        if (restore) {
            val target = anchor.invoke()
            state.value = target
            open.invoke(target)
        } else {
            state.value = null
            close.invoke()
        }
    }
}

/** The chooser's "Cancel" (kind 19, TtsComposablesKt.sentenceChoices): closes it. */
class DialogDismissButton(private val open: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    private val button: @Composable () -> Unit = {
        TextButton(onClick = { open.value = false }) { Text(stringResource(R.string.cancel)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (button as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The chooser's title (kind 26, TtsComposablesKt.sentenceChoices). */
class DialogTitle(private val title: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    private val text: @Composable () -> Unit = { Text(title) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (text as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The chooser's sentences (kind 25, TtsComposablesKt.sentenceChoices): a tapped one closes it and is read from. */
class SentenceList(
    private val sentences: List<*>,
    private val source: SentenceSource?,
    private val open: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val list: @Composable () -> Unit = {
        Column {
            for (sentence in sentences) {
                TextButton(onClick = {
                    open.value = false
                    source?.onSelect?.c(sentence)
                }) { Text((sentence as SentenceChoice).getText()) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (list as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
