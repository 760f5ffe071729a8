package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose's padding (foundation-layout PaddingKt) under its shrunk name. The
 * members with a mask are the `$default` forms: a set bit leaves that side at padding's default, 0.dp.
 */
object xp2 {
    @JvmStatic
    fun b0(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun c0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun d0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun e0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(side(horizontal, mask, 1), side(vertical, mask, 2))

    @JvmStatic
    fun f0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun g0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))

    /** PaddingValues(start, top, end, bottom) in its `$default` form. */
    @JvmStatic
    fun f(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))

    private fun side(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.dp

    /**
     * A built-in folder's rule (ActionTask 3, the app's own member of this holder): the Unread folder
     * takes unread chats only, Archived archived ones only, Groups group chats only, each by the flag of
     * the folder editor's form that bears its name (ChatFolderEditFormState).
     */
    @JvmStatic
    fun v(kind: FolderKind): CategoryPrefs = when (kind) {
        FolderKind.Unread -> CategoryPrefs(unreadOnly = true)
        FolderKind.Archived -> CategoryPrefs(includesArchived = true)
        FolderKind.Groups -> CategoryPrefs(groupsOnly = true)
    }

    // Kotlin's and kotlinx.coroutines' members: each hands on to the library through the
    // Java holder CoroutineBuilders; V and m take the library's mask of defaulted parameters.

    /** An enum's entries (kotlin.enums.enumEntries). */
    @JvmStatic
    fun A(entries: Array<out Enum<*>>): EnumEntriesList = CoroutineBuilders.enumEntries(entries)

    /** launch, in its `$default` form. */
    @JvmStatic
    fun V(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    /** async, in its `$default` form. */
    @JvmStatic
    fun m(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<*> =
        CoroutineBuilders.async(scope, context, start, block, mask)

    /** withContext, called with the caller's continuation. */
    @JvmStatic
    fun r0(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        CoroutineBuilders.withContext(context, block, continuation)

    /** The same from Kotlin: the suspend call that hands on its own continuation (ChatMessageUtils.parseMarkdownDocument). */
    @JvmStatic
    @JvmName("r0Suspend")
    suspend fun r0(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> r0(context, block, continuation) }

    /** asStateFlow. */
    @JvmStatic
    fun k(flow: MutableStateFlow<*>): StateFlow<*> = CoroutineBuilders.asStateFlow(flow)
}

/** The ring of GroupAvatarComposable's muted badge: the width (in dp) that its background shows around the icon,
 *  as padding on every side inside it. */
object BorderModifiers {
    @JvmStatic
    fun withBorderWidth(modifier: Modifier, width: Float): Modifier = modifier.padding(width.dp)
}
