package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import unnamed.functions.oy3

/*
 * Helpers and types under the names the first commit's Kotlin files call them by, each handing on to the
 * project's or the library's own, so that the lines sessions had rewritten to those have their first-commit text back.
 */

/** Nip05LookupJob's miss: no account found for the query (SearchFailure). */
typealias SearchNotFound = SearchFailure


/** ChatMessageUtils' failures of a text attachment's read (TextAttachmentFailure). */
typealias MarkdownResult = TextAttachmentFailure

/** The search query as Nip05LookupJob cleans it: Formatter2.normalizeInput. */
object QueryText {
    @JvmStatic
    fun clean(checked: String, text: String): String = Formatter2.normalizeInput(checked, text)
}

/** Whether a query reads as a NIP-05 address (name@domain): AddressPatterns.matchesAddress. */
object Nip05Format {
    @JvmStatic
    fun isValid(text: String): Boolean = AddressPatterns.matchesAddress(text)
}

/** Whether [text] holds [c] (ws8.f0, Kotlin's CharSequence.contains). */
object CharSearch {
    @JvmStatic
    fun contains(text: CharSequence, c: Char): Boolean = ws8.f0(text, c)
}

/** String.startsWith with its case flag (StringUtil.startsWith). */
object PrefixCheck {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = StringUtil.startsWith(text, prefix, ignoreCase)
}

/** Collects a flow, each new value cancelling the last one's block (FlowOps.collectLatest), as Nip05LookupJob does. */
object FlowCollect {
    @JvmStatic
    fun collectEach(flow: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        FlowOps.collectLatest(flow, action, continuation)
}

/** [awaitFrame] under the name Nip05LookupJob calls it by: [onFrame] at the next frame, or COROUTINE_SUSPENDED. */
fun MonotonicFrameClock.runOnFrame(continuation: Continuation<*>, onFrame: (Long) -> Any?): Any? = awaitFrame(continuation, onFrame)


/** TimeoutHelpers.runWithTimeout under MultiTaskCoroutine's names: [block] within [timeMillis], else null. */
object ProcessingHandler {
    @JvmStatic
    fun withTimeout(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        TimeoutHelpers.runWithTimeout(timeMillis, block, continuation)
}

object Timeouts {
    @JvmStatic
    fun limited(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        TimeoutHelpers.runWithTimeout(timeMillis, block, continuation)

    /** [block] within [timeout] ms, null when that timeout fires (CoroutineTimeouts.withTimeoutOrNull; BackgroundJobCoroutine). */
    suspend fun withTimeoutOrNull(timeout: Long, block: oy3): Any? = CoroutineTimeouts.withTimeoutOrNull(timeout, block)
}

/** A text lowercased in a locale (TextHelpers.lowercase), as MultiTaskCoroutine's member search compares names. */
object LocaleText {
    @JvmStatic
    fun lowercase(checked: java.util.Locale, text: String, locale: java.util.Locale): String = TextHelpers.lowercase(checked, text, locale)
}

/** An iterable as a sequence (ListUtils.asSequence), as MultiTaskCoroutine's batched fetch reads its inputs. */
object SequenceSources {
    @JvmStatic
    fun asSequence(items: Iterable<*>): Sequence<*> = ListUtils.asSequence(items)
}

/** The main dispatcher under the holder MultiTaskCoroutine takes its immediate form from. */
object UiDispatchers {
    @JvmField val main: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}

/** A group event's parts under the names NotificationTextResolver reads them by: its actor and subject keys. */
val GroupSystemEvent.actorHex: String? get() = actorAccountIdHex
val GroupSystemEvent.targetHex: String? get() = subjectAccountIdHex

/** Whether the event came whole from the core (its rename is only told then), its type and its new name. */
val GroupSystemEvent.isComplete: Boolean get() = fromFfi
val GroupSystemEvent.type: String get() = systemType
val GroupSystemEvent.newName: String? get() = name

/** A rename's two names as NotificationTextResolver's body reads them. */
val GroupRenameDiff.old: String get() = oldName
val GroupRenameDiff.new: String get() = newName

/** A system message's event: from the core's record when it has one, else from its text (GroupSystemEvent's parsers). */
fun GroupEventHelper.Companion.parseSystemEvent(text: String, ffi: dev.ipf.marmotkit.GroupSystemEventFfi?): GroupSystemEvent? =
    GroupSystemEvent.resolveSystemEvent(text, ffi)

fun GroupEventHelper.Companion.parsePlaintextEvent(text: String): GroupSystemEvent? = GroupSystemEvent.parseSystemEvent(text)

/** An event's text with the notification's strings (GroupSystemEvent.formatSystemEvent, no duration). */
fun GroupEventHelper.Companion.formatEventTextWithDefaults(
    info: GroupSystemEvent,
    senderName: String?,
    targetName: String?,
    isSelfActor: Boolean,
    isSelfTarget: Boolean,
    strings: SystemEventStrings,
): String = GroupSystemEvent.formatSystemEvent(info, senderName, targetName, isSelfActor, isSelfTarget, strings = strings)

/** The image cache's generation check and its failed-request registry under LookupCacheCoroutine's names. */
fun ImageCache.isStillValid(cacheGeneration: Long, requestGeneration: Long): Boolean = isGenerationCurrent(cacheGeneration, requestGeneration)
val ImageCache.negativeCache: FailureRegistry get() = requestRegistry

/** Composer.changed for a Long and a Float under their first-commit names (MediaComposablesKt, AnimationUtils, ChatAppUtils). */
fun androidx.compose.runtime.Composer.e(value: Long): Boolean = changed(value)
fun androidx.compose.runtime.Composer.e(value: Any?): Boolean = changed(value)
fun androidx.compose.runtime.Composer.c(value: Float): Boolean = changed(value)

/** kotlinx's Semaphore's acquire and release under MediaActionContinuation's names. */
suspend fun kotlinx.coroutines.sync.Semaphore.b() = acquire()
fun kotlinx.coroutines.sync.Semaphore.d() = release()

/** A notification category's channel id (its key) as NotificationChannelsBuilder reads it. */
val MessageKind.id: String get() = key

/** The shortcut scope of an account (ShortcutExtras.accountKey), as ClearAccountShortcuts matches its shortcuts by. */
fun ShortcutExtras.scopeOf(accountRef: String?): String? = accountKey(accountRef)

/** The app's start phase as StartupPrefetchContinuation's comment and fields name it (StartupStage). */
typealias StartupPhase = StartupStage

/** The dispatcher the background text decode runs on (BackgroundWorkCoroutine2): Dispatchers.Default. */
object WorkDispatchers {
    @JvmField val background: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** The recent emojis of the app's picker, remembered (EmojiRecentsFactory), as ChatCreationUtils' composer reads them. */
@androidx.compose.runtime.Composable
fun rememberRecentEmojis(context: android.content.Context): EmojiRecents =
    EmojiRecentsFactory.rememberEmojiRecents(context, androidx.compose.runtime.currentComposer)

fun EmojiRecents.recent() = getRecentEmojis()

/** A Dp made from its float (AnimateToTargetLambda's snap): q33(value). */
operator fun q33.invoke(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

/** ChatAppUtils' chat-list search and folder names: a search state whose query changed since it was read (needsTransform). */
fun ProfileState.isStale(): Boolean = needsTransform()

/** A folder's settings for an account's chats (folderFor), and whether they show archived chats (includesArchived). */
fun MessageSender3.settingsFor(scope: String, folderId: String): CategoryPrefs? = folderFor(scope, folderId)
val CategoryPrefs.showsArchived: Boolean get() = includesArchived

/** A chat list row's key, its group id (ChatAppUtils' order, drag and scroll anchors). */
val ChatListItem.key: String get() = groupIdHex

/** The chat list's mode under its first-commit name (ChatAppUtils' inline and full list). */
typealias z65 = ChatListMode

/** A laid-out list item's key and start, and the layout's viewport start, under the short names ChatAppUtils' drop target reads (beside LazyListShortNames.kt). */
val androidx.compose.foundation.lazy.LazyListItemInfo.k: Any get() = key
val androidx.compose.foundation.lazy.LazyListItemInfo.o: Int get() = offset
val androidx.compose.foundation.lazy.LazyListLayoutInfo.m: Int get() = viewportStartOffset

/** ChatAppUtils' dialog slots (its alert dialogs' icons and texts) under their first-commit holder: MediaUiUtils' lambdas. */
object jma {
    @JvmField val c: androidx.compose.runtime.internal.ComposableLambda = MediaUiUtils.slotC
    @JvmField val f: androidx.compose.runtime.internal.ComposableLambda = MediaUiUtils.slotF
    @JvmField val i: androidx.compose.runtime.internal.ComposableLambda = MediaUiUtils.slotI
    @JvmField val j: androidx.compose.runtime.internal.ComposableLambda = MediaUiUtils.slotJ
    @JvmField val l: androidx.compose.runtime.internal.ComposableLambda = MediaUiUtils.slotL
    @JvmField val m: androidx.compose.runtime.internal.ComposableLambda = MediaUiUtils.slotM
}

/*
 * ChatAppUtils' helpers under their first-commit holders, each handing on to the one its lines had been rewritten to:
 * a group's image cache key, the image cache's entry, the preferred bitmap state, a URL's normal form, the avatar,
 * the folder editor, a deferred's completion, a movable group.
 */
object wlb {
    @JvmStatic
    fun e(group: dev.ipf.marmotkit.AppGroupRecordFfi, account: String?): String? = ComposeUtils3.buildGroupCacheKey(group, account)
}

object w34 {
    @JvmStatic
    fun b(key: String?) = ImageCache.getCached(key)
}

object vlb {
    @JvmStatic
    fun c(initial: androidx.compose.ui.graphics.ImageBitmap?, enabled: Boolean, producer: (Any?) -> Any?, composer: androidx.compose.runtime.Composer) =
        EffectUtilsKt.rememberPreferredState(initial, enabled, producer, composer)
}

object ng7 {
    @JvmStatic
    fun d(url: String?): String? = NameFilter.normalizeUrl(url)
}

object cg0 {
    @JvmStatic
    fun a(name: String?, initials: String?, size: Float, url: String?, image: androidx.compose.ui.graphics.ImageBitmap?,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        AvatarKt.Avatar(name, initials, size, url, image, composer, changed, defaults)
}

fun gza.b(accounts: AccountRepository, accountKey: String?, folderId: String?, onClose: () -> Unit, initialChatIds: Set<*>,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    ChatFolderScreens.ChatFolderEditor(accounts, accountKey, folderId, onClose, initialChatIds, composer, changed, defaults)

fun <T> kotlinx.coroutines.CompletableDeferred<T>.e0(value: T): Boolean = complete(value)

fun androidx.compose.runtime.Composer.c0(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** An annotated string's text (AnnotatedString.text) under ChatAppUtils' short name. */
val androidx.compose.ui.text.AnnotatedString.Y: String get() = text
