/*
 * Adapts many two-argument calls to one callable type. Each constructor hands the super
 * constructor an arity of 2, a receiver, an owner class, a method name and a JVM signature, and
 * stores a kind byte. m switches on that kind, casts its two arguments and runs the matching work
 * on the stored object. Many kinds forward a string or record plus a Continuation to a suspend
 * method and return its result, which may be COROUTINE_SUSPENDED. Others do the work inline, such
 * as the command-queue step of kind 9 or the speech callbacks of kinds 24 and 25. Because kind is
 * a val, one instance always runs the same case.
 */
package unnamed
import kotlinx.coroutines.sync.Semaphore

import android.content.Context
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.MainActivity
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import dev.ipf.whitenoise.android.state.AttachmentTransferRequest
import java.io.Serializable

/**
 * Two-argument function reference that forwards to a method of the captured receiver;
 * [kind] selects which one.
 */
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.focus.FocusState as FocusStateImpl
// The focusable node's pin state and the pin it takes (kind 8), as FocusPinNode.kt writes them.
import unnamed.FocusPinNode as jr3
import unnamed.PinHandle as iz4
import kotlinx.coroutines.sync.Semaphore as q88
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
/**
 * Each case in m casts the stored object to one type: CacheStore for kind 4, TtsController for 24
 * and 25, SpanMatcher for 13, MainActivity for 12. A kind must therefore be paired with an object
 * of that type, or m throws ClassCastException.
 */
class GroupSuspendAdapter : az3, oy3 {
    /**
     * Picks the case in m. Values 0 to 28 each have a branch, and any other value falls through to
     * the send branch at the end.
     */
    val kind: Byte

    constructor(store: CacheStore) : super(
        2, store, CacheStore::class.java, "hydrateTimelineMarkdown",
        "hydrateTimelineMarkdown(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    ) {
        // Fixed to 4, the markdown hydration case in m, which matches the hydrateTimelineMarkdown
        // reference named above.
        kind = 4
    }

    constructor(preferences: EncryptedPreferencesStore) : super(
        2, preferences, EncryptedPreferencesStore::class.java, "openLegacyEncryptedPreferences",
        "openLegacyEncryptedPreferences(Landroid/content/Context;Ljava/lang/String;)Landroid/content/SharedPreferences;",
        0
    ) {
        // Kind 11's case in m does not call the store object at all. It builds a key spec and
        // opens the preferences through td3.a.
        kind = 11
    }

    constructor(matcher: SpanMatcher) : super(
        2, matcher, SpanMatcher::class.java, "sentenceChoices",
        "sentenceChoices\$app(Ljava/lang/String;Ljava/lang/String;)Ljava/util/List;", 0
    ) {
        // Kind 13 is the sentence-lookup case, which turns the matcher's text into at most 200
        // SentenceChoice items.
        kind = 13
    }

    constructor(repository: AccountRepository, kind: Byte) : super(
        2, repository, AccountRepository::class.java, "enqueueAttachmentDownload",
        "enqueueAttachmentDownload\$app(Ldev/ipf/whitenoise/android/state/AttachmentTransferRequest;Ldev/ipf/whitenoise/android/state/AttachmentDownloadPriority;)V",
        0
    ) {
        // Callers choose 27 or 28. Both values run the same enqueue branch in m.
        this.kind = kind
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Byte
    ) : super(arity, receiver, owner, name, signature, flags) {
        // General form where the caller supplies every reference detail. Nothing here checks that
        // kind agrees with the name or signature given.
        this.kind = kind
    }

    constructor(receiver: Any?, kind: Byte) : super(
        2,
        receiver,
        when (kind.toInt()) {
            // Only the speech callbacks 24 and 25 are declared on TtsController. Every other kind
            // passed to this constructor is described as an AccountRepository method.
            24, 25 -> TtsController::class.java
            else -> AccountRepository::class.java
        },
        when (kind.toInt()) {
            // Kind 5 names resolveAccountIdHex. Any kind besides 5, 24 and 25 gets
            // warmProfilePresentationsBlocking as its name here.
            5 -> "resolveAccountIdHex"
            24 -> "onError"
            25 -> "onStop"
            else -> "warmProfilePresentationsBlocking"
        },
        when (kind.toInt()) {
            // Each descriptor matches its name above: onError takes a string and an int, and
            // onStop takes a string and a boolean.
            5 -> "resolveAccountIdHex\$app(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "onError(Ljava/lang/String;I)V"
            25 -> "onStop(Ljava/lang/String;Z)V"
            else -> "warmProfilePresentationsBlocking(Ljava/lang/Iterable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Suspend wrapper behind kind 7. It asks CacheStore.fetchResult for key and wraps what it
     * yields in gv7, resuming through a BoxedResultContinuation frame if fetchResult suspends.
     */
    fun fetchResultBoxed(key: String, continuation: Continuation<Any?>): Serializable? {
        val frame: BoxedResultContinuation
        // A frame whose label has the sign bit set is being re-entered. The bit is cleared and the
        // same frame reused. Otherwise a fresh frame wraps the caller's continuation.
        if (continuation is BoxedResultContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = BoxedResultContinuation(this, continuation)
        }
        val outcome = frame.result
        val value: Any?
        when (frame.label) {
            0 -> {
                kz1.c1(outcome)
                val store = Y as CacheStore
                // Label 1 is set before the call. If fetchResult suspends, resuming this frame
                // then takes the branch that reads the stored outcome instead of calling again.
                frame.label = 1
                value = store.fetchResult(key, frame)
                if (value === jk2.COROUTINE_SUSPENDED) {
                    return jk2.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                kz1.c1(outcome)
                // On the resumed path, the outcome is cast to gv7 and its X value is taken out. It
                // is then wrapped again below, so both paths return the same shape.
                value = (outcome as gv7).X
            }
            else -> {
                c.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return gv7(value)
    }

    /**
     * Enqueues the attachment's download (AttachmentOpenManager's downloadGateway, the installer's
     * downloader): the reference to AccountRepository.enqueueAttachmentDownload (kinds 27 and 28) run.
     */
    fun enqueue(request: AttachmentTransferRequest, priority: AttachmentDownloadPriority) {
        m(request, priority)
    }

    /**
     * Dispatches on kind. Each branch casts p0 and p1 to the types its call needs, so wrong
     * argument types fail with ClassCastException. Branches that take a Continuation return the
     * callee's result as is, COROUTINE_SUSPENDED included, for the caller to pass on.
     */
    override fun m(p0: Any?, p1: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0 and 1 run the same call: openPreferences on an EncryptedPreferencesStore,
            // with the context and the preferences name.
            0 -> {
                val androidContext = p0 as Context
                val name = p1 as String
                (Y as EncryptedPreferencesStore).openPreferences(androidContext, name)
            }
            1 -> {
                val androidContext = p0 as Context
                val name = p1 as String
                (Y as EncryptedPreferencesStore).openPreferences(androidContext, name)
            }
            2 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                resolveForAccount(Y as AccountRepository, request, callback)
            }
            3 -> {
                val request = p0 as Iterable<*>
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).warmProfilePresentationsBlocking(request, callback)
            }
            4 -> {
                val request = p0 as List<*>
                val callback = p1 as Continuation<Any?>
                val store = Y as CacheStore
                var hydrated: Any? = request
                // Example: with ten records where the third needs hydration, the scan stops at the
                // third, and the task receives all ten. An empty list is returned as it came.
                if (!request.isEmpty()) {
                    // Only hydrate when at least one record needs it.
                    for (record in request) {
                        if (needsMarkdownHydration(record as TimelineMessageRecordFfi)) {
                            // A new semaphore is made for each call and handed to the task. A
                            // kotlinx Semaphore with 4 permits lets at most four acquirers hold it
                            // at the same time.
                            val semaphore = q88(4)
                            hydrated = qi7.u(MarkdownHydrationTask(request, store, semaphore, null, 7), callback)
                            // One task covers the whole list, so the scan stops at the first
                            // record that needs hydration.
                            break
                        }
                    }
                }
                hydrated
            }
            5 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).resolveAccountIdHex(request, callback)
            }
            6 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                (Y as CacheStore).loadHighlights(request, callback)
            }
            // Kind 7 goes through fetchResultBoxed, so the fetched value reaches the caller
            // wrapped in gv7.
            7 -> fetchResultBoxed(p0 as String, p1 as Continuation<Any?>)
            8 -> {
                val previous = p0 as FocusStateImpl
                val current = p1 as FocusStateImpl
                val node = Y as jr3
                // Nothing happens unless node.m0 is set and b() returns different values for
                // previous and current. Repeated events with the same value leave q0 untouched.
                if (node.m0) {
                    val focused = current.b()
                    if (focused != previous.b()) {
                        if (focused) {
                            val holder = Ref.ObjectRef<Any?>()
                            // w79.d0 runs with hd2 bound to holder and node, and whatever it
                            // leaves in holder is taken as the PinHandle. a() is called on that
                            // handle, and it stays in q0 until the value turns false.
                            w79.d0(node, hd2(holder, node, 12))
                            val handle = holder.X as iz4?
                            handle?.a()
                            node.q0 = handle
                        } else {
                            // On the false side, the handle kept in q0, if any, gets b() and is
                            // dropped, so the next true takes a new one.
                            node.q0?.b()
                            node.q0 = null
                        }
                    }
                }
                tp9.a
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val queue = p0 as MutableList<QueueCommand>
                val callback = p1 as Continuation<Any?>
                val handler = Y as CommandQueueHandler
                val flush = SimpleCommand.FLUSH
                val skip = SimpleCommand.SKIP
                val reset = SimpleCommand.RESET
                val stop = SimpleCommand.STOP
                // Pick the queued command to handle next.
                var index = run {
                    // A single queued command is taken at once, whatever it is.
                    if (queue.size == 1) {
                        return@run 0
                    }
                    var awaitIndex = -1
                    // Scanning from the end makes the latest reset, skip, stop or flush win. Any
                    // of these beats an AwaitCommand at any position. awaitIndex keeps the first
                    // Await met from the end, which is the highest position.
                    for (position in queue.size - 1 downTo 0) {
                        val command = queue[position]
                        if (command == reset || command == skip || command == stop || command == flush) {
                            return@run position
                        }
                        if (command is AwaitCommand && awaitIndex < 0) {
                            awaitIndex = position
                        }
                    }
                    if (awaitIndex >= 0) {
                        return@run awaitIndex
                    }
                    var configureIndex = -1
                    var pendingIndex = -1
                    // Only the leading run of Configure, Pending and Prepare commands is examined;
                    // the first other command ends the scan. Example: for [Prepare, Configure,
                    // Bind], the scan stops at Bind with configureIndex 1, so index 1 is chosen.
                    for (position in 0 until queue.size) {
                        when (queue[position]) {
                            is ConfigureCommand -> configureIndex = position
                            is PendingCommand -> pendingIndex = position
                            is PrepareCommand -> {}
                            else -> break
                        }
                    }
                    if (configureIndex >= 0) {
                        return@run configureIndex
                    }
                    if (pendingIndex >= 0) {
                        return@run pendingIndex
                    }
                    // Bind and Release commands are chosen only while activeRequest is set and
                    // readiness reports ready. Otherwise they wait behind the fallback below.
                    if (handler.activeRequest != null && handler.readiness.isReady()) {
                        for (position in 0 until queue.size) {
                            val command = queue[position]
                            if (command is BindCommand || command is ReleaseCommand) {
                                return@run position
                            }
                        }
                    }
                    var prepareIndex = -1
                    var position = 0
                    // Fallback: the last command of the leading Prepare run, or 0 if the queue
                    // does not start with a Prepare. Example: [Prepare, Prepare, Bind] with no
                    // active request gives 1.
                    while (position < queue.size && queue[position] is PrepareCommand) {
                        prepareIndex = position++
                    }
                    if (prepareIndex >= 0) prepareIndex else 0
                }
                // The queue must hold at least one command. With an empty one, index is 0 and this
                // read throws IndexOutOfBoundsException.
                val command = queue[index]
                when {
                    // A skip is removed and nothing else changes.
                    command == skip -> queue.removeAt(index)
                    command == flush -> {
                        val outcome = handler.flush(queue, callback)
                        // flush receives the whole queue. A suspended flush passes
                        // COROUTINE_SUSPENDED straight back to the caller.
                        if (outcome === jk2.COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    }
                    command == reset -> {
                        // Reset clears the session and activeRequest and removes itself. It then
                        // removes earlier stop, reset, Prepare, Release and Bind commands, calling
                        // bind(null) for each Bind. index drops with each removal so the loop
                        // covers only what came before. Example: [Bind, Configure, Reset] becomes
                        // [Configure].
                        handler.session?.reset()
                        handler.activeRequest = null
                        queue.removeAt(index)
                        var position = 0
                        while (position < index) {
                            val earlier = queue[position]
                            if (earlier != stop && earlier != reset && earlier !is PrepareCommand && earlier !is ReleaseCommand) {
                                if (earlier !is BindCommand) {
                                    position++
                                    continue
                                }
                                handler.bind(null)
                            }
                            queue.removeAt(position)
                            index--
                        }
                    }
                    command == stop -> {
                        // Stop clears the session and activeRequest like reset does. Of the
                        // earlier commands, though, it removes only stops and Prepares, keeping
                        // Bind and Release. Example: [Prepare, Bind, Stop] becomes [Bind].
                        handler.session?.stop()
                        handler.activeRequest = null
                        queue.removeAt(index)
                        var position = 0
                        while (position < index) {
                            val earlier = queue[position]
                            if (earlier != stop && earlier !is PrepareCommand) {
                                position++
                                continue
                            }
                            queue.removeAt(position)
                            index--
                        }
                    }
                    command is AwaitCommand -> {
                        // The handler is given the queue and the Await's position. A suspension
                        // returns COROUTINE_SUSPENDED to the caller, with the Await still queued
                        // as far as this branch goes.
                        val outcome = handler.handleAwait(queue, index, command, callback)
                        if (outcome === jk2.COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    }
                    command is BindCommand -> handler.handleBind(queue, index, command, true)
                    command is ReleaseCommand -> handler.handleRelease(queue, index, command)
                    command is ConfigureCommand -> {
                        // The command's options go into the builder before handler.defaultOptions.
                        // With no options, mergedOptions is defaultOptions itself.
                        var merged = handler.defaultOptions
                        handler.config = command.config
                        val overrides = command.options
                        handler.options = overrides
                        if (!overrides.isEmpty()) {
                            val builder = qd5()
                            builder.putAll(overrides)
                            builder.putAll(merged)
                            merged = builder.b()
                        }
                        handler.mergedOptions = merged
                        queue.removeAt(index)
                        // Earlier ConfigureCommands are dropped, since this one has just set
                        // config and options. applyOptions then runs once on the result.
                        var position = 0
                        while (position < index) {
                            if (queue[position] is ConfigureCommand) {
                                queue.removeAt(position)
                                index--
                                continue
                            }
                            position++
                        }
                        handler.applyOptions()
                    }
                    command is PendingCommand -> throw NullPointerException()
                    command !is PrepareCommand -> {
                        v63.a()
                        return null
                    }
                    else -> handler.handlePrepare(queue, index, true)
                }
                tp9.a
            }
            10 -> {
                val enabled = p0 as Boolean
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).updateFlag(enabled, callback)
            }
            11 -> {
                val androidContext = p0 as Context
                val name = p1 as String
                // The key spec comes from fi5 followed by c(). qi7.m of it is passed to td3.a
                // together with the context and name, and td3.a's result is returned.
                val keySpec = fi5()
                androidContext.applicationContext
                keySpec.c()
                td3.a(androidContext, name, qi7.m(keySpec))
            }
            12 -> {
                val setState = p0 as GroupRecord
                val setGeneration = (p1 as Number).toLong()
                val currentActivity = Y as MainActivity
                val pending = currentActivity.pendingNotificationState.value as GroupRecord?
                val generation = currentActivity.notificationSequence.longValue
                // Both the record and the sequence must still match. Example: a callback carrying
                // generation 5 after notificationSequence has reached 6 clears nothing, so a newer
                // pending notification stays.
                if (pending == setState && generation == setGeneration) {
                    currentActivity.pendingNotificationState.value = null
                    currentActivity.eligibilityGate.notificationPending = false
                }
                tp9.a
            }
            13 -> {
                val knownKey = p0 as String
                val lowercasedQuery = p1 as String
                val matcher = Y as SpanMatcher
                val sentences = matcher.corpus.sentences
                a98.s0(
                    a98.r0(
                        a98.p0(wk1.r0(sentences), SentenceChoiceFilter(matcher, knownKey, lowercasedQuery, 4)),
                        200
                    )
                )
            }
            14, 21 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                val repository = Y as AccountRepository
                // Without an active account, this throws NoActiveAccountException before any
                // marmot call is made. Kinds 14 and 21 share this branch.
                val accountId = repository.activeAccountId() ?: throw NoActiveAccountException()
                repository.runMarmotOperation(
                    "WhiteNoise.marmot.createGroup",
                    CreateGroupCall(accountId, request, null, 12),
                    callback
                )
            }
            // Kinds 15 and 22 both build the group details mutation event for the string they
            // receive.
            15, 22 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).buildGroupDetailsMutationEvent(request, callback)
            }
            16 -> {
                val request = p0 as String
                // Kinds 16 and 18 reach the account repository through a NotificationFetcher
                // instead of holding it directly.
                val callback = p1 as Continuation<Any?>
                (Y as NotificationFetcher).repository.fetchById(request, callback)
            }
            17 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                (Y as CachedStringProvider).load(request, callback)
            }
            18 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                resolveForAccount((Y as NotificationFetcher).repository, request, callback)
            }
            19 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).fetchForKey(request, callback)
            }
            20 -> {
                val profile = p0 as UserProfileMetadataFfi
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).updateProfileMetadata(profile, callback)
            }
            23 -> {
                val request = p0 as String
                val callback = p1 as Continuation<Any?>
                StringResolver.resolve(request, callback)
            }
            24 -> {
                val cueId = p0 as String?
                val errorCode = (p1 as Number).toInt()
                val controller = Y as TtsController
                // Locking the controller keeps the tracker lookup, the cleanup and markError
                // together. Another block synchronized on the same controller cannot interleave
                // with them.
                synchronized(controller) {
                    // Cleanup runs only for a cue the tracker knows. markError still runs for an
                    // unknown or null cueId.
                    if (controller.tracker.find(cueId) != null) {
                        controller.listener.onUtteranceFinished()
                        val active = controller.activeUtterance
                        // activeUtterance is cleared only when it belongs to this cue, so an error
                        // for an older cue leaves a newer utterance in place.
                        if (active?.utteranceId == cueId) {
                            controller.activeUtterance = null
                        }
                        if (cueId != null) {
                            controller.progressById.remove(cueId)
                        }
                    }
                    controller.tracker.markError(cueId, errorCode)
                }
                tp9.a
            }
            25 -> {
                val cueId = p0 as String?
                val controller = Y as TtsController
                synchronized(controller) {
                    if (controller.tracker.find(cueId) != null) {
                        controller.listener.onUtteranceFinished()
                        val active = controller.activeUtterance
                        if (active?.utteranceId == cueId) {
                            controller.activeUtterance = null
                        }
                        if (cueId != null) {
                            controller.progressById.remove(cueId)
                        }
                    }
                    val tracker = controller.tracker
                    // After the same cleanup as kind 24, the tracker advances only if the stopped
                    // cue sits at currentIndex while the state is UiStateLoaded. Example: with
                    // currentIndex 3, a cue at 3 calls advance(3); a cue at 2 moves nothing.
                    val position = tracker.indexOf(cueId)
                    if (position != null) {
                        if (tracker.state.value is UiStateLoaded) {
                            val current = tracker.currentIndex
                            if (position == current) {
                                tracker.advance(current)
                            }
                        }
                    }
                }
                tp9.a
            }
            26 -> {
                val update = p0 as NotificationUpdateFfi
                val callback = p1 as Continuation<Any?>
                (Y as AccountRepository).handleNotificationUpdate(update, callback)
            }
            27, 28 -> {
                val request = p0 as AttachmentTransferRequest
                val priority = p1 as AttachmentDownloadPriority
                (Y as AccountRepository).enqueueAttachmentDownload(request, priority)
                // The enqueue call is not a suspend call here, so this branch always finishes with
                // tp9.a.
                tp9.a
            }
            else -> {
                // Any kind above 28 or below 0 lands here. performSend gets the request's key and
                // payload, plus a JvmSuspend5 bound to the repository and request.
                val request = p0 as SendRequest
                val callback = p1 as Continuation<Any?>
                val repository = Y as AccountRepository
                repository.performSend(request.key, request.payload, JvmSuspend5(repository, request, null), callback)
            }
        }
    }
}

/*
 * Kind 13: SpanMatcher.sentenceChoices, the read-aloud menu's sentence lookup (SentenceSource.Lookup: a message's
 * content and its source key in, its sentences out, at most 200 as TtsComposablesKt.sentenceChoices offers): each
 * sentence of the matcher's text becomes the item the chooser shows (a98.p0 is Sequence.map). The case's locals
 * name the two strings knownKey and lowercasedQuery; they come in the lookup's order, content first.
 */

/** The read-aloud text a matcher works over (its segmented text), cut into its sentences. */
private val SpanMatcher.corpus: SentenceCorpus get() = SentenceCorpus(first.text)

/** [text]'s sentences, as SentenceSplitter cuts them in the device's locale (SentenceSpan each). */
private class SentenceCorpus(text: String) {
    // Splitting happens once per SentenceCorpus, using the default locale at that moment. The
    // corpus getter builds a new SentenceCorpus on each access, so each access splits again.
    val sentences: List<*> = SentenceSplitter.splitSentences(text, java.util.Locale.getDefault())
}

/**
 * A sentence the chooser offers (its button shows [getText]): its range in the read-aloud text and the message it is
 * read from ([content] under [sourceKey]); SwitchTask 8 hands it to the source's onSelect, which reads from it.
 */
class SentenceChoice(
    private val sentence: String,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val content: String,
    @JvmField val sourceKey: String,
) : PickerItem {
    /**
     * The chooser shows the trimmed sentence, while start and end keep the untrimmed span bounds.
     * Example: in "Hi. There", the span 3 to 9 shows "There" but keeps 3 and 9.
     */
    override fun getText(): String = sentence
}

/** Kind 13's mapping of a sentence (a SentenceSpan) to its [SentenceChoice] ([kind] is the merged lambda's, 4). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun SentenceChoiceFilter(matcher: SpanMatcher, content: String, sourceKey: String, kind: Int): Function1<Any?, Any?> =
    { item ->
        val span = item as SentenceSpan
        SentenceChoice(span.text.substring(span.start, span.end).trim(), span.start, span.end, content, sourceKey)
    }
