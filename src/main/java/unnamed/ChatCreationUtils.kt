/*
 * Runs the screen for creating a group chat and the suspend steps behind it. CreateChatScreen
 * keeps the form, dialog and progress flags in Compose state holders and passes the same holders
 * to the top bar, content and action button, so a flag set in one place changes what all of them
 * show. Creation goes through createGroupChat: create the group or reuse a known id, apply
 * disappearing-message retention, then load the chat, reporting phases and results through
 * callbacks. The error helpers classify a throwable by walking its cause chain and matching
 * exception types or lowercased message text, and retryWithBackoff uses one of them to decide what
 * to retry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Response

val sentinel = SentinelMarker(21)

@Composable
fun CreateChatScreen(
    accountRepository: AccountRepository,
    reticulumRelayShared: List<Any?>,
    onBack: () -> Unit,
    onCreate: (Chat, Long) -> Unit,
    onDone: () -> Unit,
) {
    // The Saver lets the typed name, with its selection, survive configuration changes;
    // rememberSaveable state below does too, while plain remember state such as open dialogs and
    // the selected image resets on recreation.
    val name = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    val disappearingSeconds = rememberSaveable { mutableLongStateOf(0L) }
    val showTimerPicker = remember { mutableStateOf(false) }
    val showImageSearch = remember { mutableStateOf(false) }
    val showEmojiPicker = remember { mutableStateOf(false) }
    val showEmojiPrompt = rememberSaveable { mutableStateOf(false) }
    val selectedImage = remember { mutableStateOf<AdminTarget?>(null) }
    val uploading = remember { mutableStateOf(false) }
    val creating = remember { mutableStateOf(false) }
    val phase = remember { mutableStateOf<CreationPhase?>(null) }
    // Holds the id once a group exists; from then on the button switches to retry and the form
    // stops being editable.
    val createdGroupId = rememberSaveable { mutableStateOf<String?>(null) }
    val createStartedAt = rememberSaveable { mutableLongStateOf(0L) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val recentEmojis = rememberRecentEmojis(context)
    val imagePreview = rememberGroupImagePreview(selectedImage.value)

    // Any in-flight create or upload blocks submitting.
    val busy = creating.value || isFlagSet(uploading)
    val title = name.value.annotatedString.text
    // A title of only spaces, such as "   ", counts as blank, so submitting needs at least one
    // visible character.
    val canSubmit = !busy && !title.isBlank()

    val createdId = createdGroupId.value
    val isCreating = creating.value
    // Once a group exists but its chat could not be loaded, the button turns into a retry.
    val buttonState = if (createdId != null) {
        // In the retry state the error text is shown only while no create is running, and the
        // button is enabled exactly when none is running.
        CreateButtonState(
            false,
            R.string.retry,
            if (isCreating) null else R.string.error_chat_created_not_loaded,
            !isCreating,
        )
    } else {
        // The fresh state is enabled only when nothing is busy and the title is non-blank.
        CreateButtonState(true, R.string.create, null, !isCreating && canSubmit)
    }
    // True only while no group id is stored and neither the creating nor the uploading flag is
    // set.
    val editable = shouldShowCreateButton(createdGroupId, creating, uploading)
    val buttonError = buttonState.errorRes?.let { stringResource(it) }
    // The button's error string, when present, takes priority over the general error message.
    val statusText = buttonError ?: errorMessage.value

    // Closes the emoji prompt as soon as the form locks, so it cannot stay open over a running
    // create or a created group.
    LaunchedEffect(editable) {
        if (!editable) showEmojiPrompt.value = false
    }
    // Back presses are swallowed while a create is running.
    BackHandler {
        if (!creating.value) onBack()
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CreateChatTopBar(onBack = onBack, creating = creating) },
        floatingActionButton = {
            CreateChatActionButton(
                canSubmit = canSubmit,
                accountRepository = accountRepository,
                members = reticulumRelayShared,
                createStartedAt = createStartedAt,
                onDone = onDone,
                name = name,
                disappearingSeconds = disappearingSeconds,
                createdGroupId = createdGroupId,
                context = context,
                onCreate = onCreate,
                buttonState = buttonState,
                creating = creating,
                phase = phase,
                errorMessage = errorMessage,
                selectedImage = selectedImage,
            )
        },
    ) { padding ->
        CreateChatContent(
            padding = padding,
            imagePreview = imagePreview,
            name = name,
            showEmojiPrompt = showEmojiPrompt,
            createdGroupId = createdGroupId,
            selectedImage = selectedImage,
            creating = creating,
            uploading = uploading,
            showImageSearch = showImageSearch,
            phase = phase,
            showTimerPicker = showTimerPicker,
            buttonState = buttonState,
            disappearingSeconds = disappearingSeconds,
            accountRepository = accountRepository,
            statusText = statusText,
            members = reticulumRelayShared,
            editable = editable,
        )
    }
    // Choosing a duration stores it and closes the dialog; cancelling closes it and keeps the old
    // value.
    if (showTimerPicker.value) {
        DisappearingTimerDialog(
            disappearingSeconds.longValue,
            { showTimerPicker.value = false },
            { seconds: Long ->
                disappearingSeconds.longValue = seconds
                showTimerPicker.value = false
            },
        )
    }
    // The current image URL, or an empty string when none is selected, seeds the search, and the
    // trimmed group name is passed for two of the arguments.
    if (showImageSearch.value) {
        GroupImageSearchDialog(
            selectedImage.value?.url ?: "",
            selectedImage.value != null,
            stringResource(R.string.group_image_search_title),
            trimmedName(name.value),
            trimmedName(name.value),
            stringResource(R.string.group_avatar_url),
            uploading.value,
            { image: AdminTarget ->
                selectedImage.value = image
                // The first callback always accepts the image, while the second ignores it once a
                // create is running.
                showImageSearch.value = false
            },
            { image: AdminTarget ->
                if (!creating.value) {
                    selectedImage.value = image
                    showImageSearch.value = false
                }
            },
            {
                showImageSearch.value = false
                // Switching to the emoji source closes search before opening the picker, so only
                // one of the two is shown.
                showEmojiPicker.value = true
            },
            { if (!uploading.value) showImageSearch.value = false },
        )
    }
    // Dismissing is ignored while an upload is running, so the sheet stays open until the upload
    // ends.
    if (showEmojiPicker.value) {
        EmojiPickerSheet(
            uploading.value,
            recentEmojis.recent(),
            recentEmojis::onEmojiUsed,
            { image: AdminTarget ->
                selectedImage.value = image
                showEmojiPicker.value = false
            },
            { if (!uploading.value) showEmojiPicker.value = false },
            null,
        )
    }
    // Both callbacks check the lock again when they fire, because a create or upload may have
    // started after the prompt opened.
    if (showEmojiPrompt.value && editable) {
        EmojiNamePrompt(
            onDismiss = { showEmojiPrompt.value = false },
            onTextChosen = { text: String ->
                if (shouldShowCreateButton(createdGroupId, creating, uploading)) name.value = TextFieldValue(text)
            },
            recentEmojis = recentEmojis.recent(),
            onEmojiChosen = { emoji: String ->
                if (shouldShowCreateButton(createdGroupId, creating, uploading)) recentEmojis.onEmojiUsed(emoji)
            },
        )
    }
}

/**
 * Reads all three holders at call time, so lambdas that call it see current values rather than
 * those captured at composition.
 */
fun shouldShowCreateButton(enabled: MutableState<String?>, textAttached: MutableState<Boolean>, uploading: MutableState<Boolean>): Boolean {
    return enabled.value == null && !textAttached.value && !isFlagSet(uploading)
}

fun isFlagSet(t: MutableState<Boolean>): Boolean = t.value

/** Applies the chosen disappearing-message retention to a newly created group. */
suspend fun applyDisappearingRetention(
    accountRepository: AccountRepository,
    vid: String,
    reticulumRelayShared: String,
    retention: Long,
    resolvedFromGroup: Boolean,
    mVozRefreshOffset: (CreationPhase) -> Unit,
): CreateResult {
    // A zero or negative retention, or resolvedFromGroup being true, returns Skipped without
    // reporting a phase or sending anything.
    if (retention <= 0 || resolvedFromGroup) return CreateResult.Skipped
    // The phase is reported before the network update so the UI can show progress while it runs.
    mVozRefreshOffset(CreationPhase.ApplyingRetention)
    return try {
        accountRepository.sendGroupUpdate(vid, reticulumRelayShared) {
            accountRepository.updateDisappearingRetention(vid, reticulumRelayShared, retention)
        }
        CreateResult.Applied
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A failure only shows a toast and returns Failed; the caller carries on and loads the
        // chat anyway.
        accountRepository.showToast(R.string.toast_disappearing_not_applied, true)
        CreateResult.Failed
    }
}

/**
 * Joins the message and the class name with a space; with a null message only the class name
 * remains, and "timeout" from an IOException gives "timeout IOException".
 */
fun describeError(e: Throwable): String =
    listOfNotNull(e.message, e.javaClass.simpleName).joinToString(" ")

fun isRetryableSendError(error: Throwable): Boolean {
    // Collects the throwable and each cause in order, so a match anywhere in the chain counts.
    val chain = generateSequence(error) { it.cause }.toList()
    // A TransportClosed anywhere in the chain is retryable before any text is checked.
    if (chain.any { it is MarmotKitException.TransportClosed }) return true

    val text = chain.joinToString("\n") { it.toString() }.lowercase()
    // A relay rejection is never retried.
    if (text.contains("relay rejected event")) return false
    // Matching is on the lowercased text of every throwable in the chain, so case and nesting
    // depth do not matter.
    return text.contains("connection reset") ||
        text.contains("send event failed") ||
        text.contains("send event timed out") ||
        text.contains("relay did not acknowledge event") ||
        text.contains("publish timed out after") ||
        text.contains("insufficient publish acknowledgements")
}

/**
 * True when the error chain reports a failure to reach a relay, and none of the
 * send or publish failures that are classified elsewhere.
 */
fun isRelayConnectionError(error: Throwable): Boolean {
    // Builds one lowercased string from every throwable in the cause chain.
    val text = generateSequence(error) { it.cause }.toList()
        .joinToString("\n") { it.toString() }.lowercase()
    val durableReject = text.contains("connection reset") ||
        text.contains("send event failed") ||
        text.contains("send event timed out") ||
        text.contains("relay did not acknowledge event") ||
        text.contains("relay rejected event") ||
        text.contains("publish timed out after") ||
        text.contains("insufficient publish acknowledgements")
    // Any send or publish phrase vetoes the result, so text with both "connect relay failed" and
    // "connection reset" returns false, while "connect relay: timed out" alone returns true.
    return !durableReject && (
        text.contains("connect relay failed") ||
        (text.contains("connect relay") &&
            (text.contains("timed out") || text.contains("timeout"))) ||
        text.contains("connection refused") ||
        text.contains("no relay endpoints"))
}

/** True when any error in the chain is one of the busy exceptions. */
fun isBusyError(error: Throwable): Boolean {
    val chain = generateSequence(error) { it.cause }.toList()
    // Matches by exception type anywhere in the chain, not by message text.
    return chain.any {
        it is MarmotKitException.AccountWorkerBusy ||
            it is MarmotKitException.RuntimeBusy ||
            it is MarmotKitException.AccountSessionBusy ||
            it is MarmotKitException.StorageBusy
    }
}

/** Loads the created chat, hands it on, and reports a failed load. */
suspend fun awaitAuthoritativeRead(
    accountRepository: AccountRepository,
    vid: String,
    reticulumRelayShared: String,
    relaysKnownAtResolve: Boolean,
    sendSummary: CreateResult,
    rootSpanId: Long,
    mVozRefreshOffset: (Chat, Long) -> Unit,
    onLoaded: () -> Unit,
    onVerificationFailed: (Throwable) -> Unit,
) {
    // The success notice is shown only when relaysKnownAtResolve is true and the retention step
    // returned Applied or Skipped.
    val staleAfterConfirmedSend = relaysKnownAtResolve && sendSummary != CreateResult.Failed
    val notice = if (staleAfterConfirmedSend) R.string.toast_chat_created else null
    try {
        val chat = accountRepository.loadChat(reticulumRelayShared)
        // onLoaded runs before the chat is handed on, so the caller can clear its progress state
        // before moving to the chat.
        onLoaded()
        mVozRefreshOffset(chat, rootSpanId)
        if (notice != null) {
            AccountRepository.showChatToast(notice, accountRepository, vid, reticulumRelayShared)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A failed load closes the creation trace with a mark and clears it before the failure
        // callback runs.
        accountRepository.createTrace?.mark("authoritative_read_failed")
        accountRepository.createTrace = null
        onVerificationFailed(e)
    }
}

/**
 * Runs [block] until it succeeds, retrying only relay connection errors. The wait between
 * attempts doubles from 700 ms up to 60 s and starts over once [relayGeneration] changes.
 */
suspend fun <T> retryWithBackoff(
    relayGeneration: StateFlow<*>?,
    onRetry: suspend (Int, Throwable) -> Unit,
    block: suspend (Int) -> T,
): T {
    var attempt = 1
    var failureStreak = 1
    while (true) {
        // The relay generation is read before each attempt and passed on as the baseline that
        // awaitValueChangeOrTimeout compares against.
        val observed = relayGeneration?.value
        try {
            return block(attempt)
        } catch (error: Throwable) {
            // Cancellation and any error that is not a relay connection error end the loop by
            // being rethrown.
            if (error is CancellationException || !isRelayConnectionError(error)) throw error
            onRetry(attempt, error)
            // Capping the exponent at 16 bounds the doubling loop for very long streaks.
            val exponent = (failureStreak - 1).coerceIn(0, 16)
            val delayMs = 700L.let { base ->
                var delay = base
                // Streak 1 waits 700 ms, streak 2 waits 1400 ms, streak 3 waits 2800 ms; from
                // streak 8 each step would pass 60000 ms, so the wait stays at 60 s.
                repeat(exponent) { delay = (delay * 2L).coerceAtMost(60_000L) }
                delay
            }
            val changed = awaitValueChangeOrTimeout(relayGeneration, observed, delayMs)
            // When the wait reports a change the streak resets to 1, so the next wait goes back to
            // 700 ms; otherwise the streak grows without overflowing past Int.MAX_VALUE.
            failureStreak = if (changed) {
                1
            } else if (failureStreak < Int.MAX_VALUE) {
                failureStreak + 1
            } else {
                Int.MAX_VALUE
            }
            // The attempt number passed to block and onRetry stops rising at Int.MAX_VALUE instead
            // of overflowing.
            if (attempt < Int.MAX_VALUE) attempt += 1
        }
    }
}

/**
 * Creates the group unless [groupId] already names one, then applies the retention and
 * loads the new chat.
 */
suspend fun createGroupChat(
    accountRepository: AccountRepository,
    reticulumRelayShared: String,
    vid: String,
    member: ArrayList<Any?>,
    groupImage: AdminTarget?,
    margin: Long,
    groupId: String?,
    budgetMs: Boolean,
    graceId: Long,
    binding: (CreationPhase) -> Unit,
    elapsedRealtimeCapability: (String) -> Unit,
    onCreateFailed: (Throwable) -> Unit,
    ReticulumCreateRequestFromChat: (Chat, Long) -> Unit,
    epochJournalCancellationProbe: () -> Unit,
    confirmCommitted: (Throwable) -> Unit,
) {
    try {
        // A non-null groupId skips creation, so a retry after an earlier create only reruns
        // retention and the load.
        val stableGroupId = groupId ?: try {
            binding(CreationPhase.Creating)
            accountRepository.createTrace?.mark("mdk_create_start")
            // The trace marks before and after this call bracket the create so its duration can be
            // recorded.
            val createdId: String = accountRepository.createGroup { session ->
                session.createGroup(reticulumRelayShared, vid, member, groupImage)
            }
            accountRepository.createTrace?.mark("mdk_create_return")
            createdId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The group may exist even though its projection could not be read back.
            val recoveredId = (e as? MarmotKitException.CreatedGroupProjectionUnavailable)
                ?.groupIdHex
                ?.takeUnless { it.isBlank() }
            // Any other failure, or a recovered id that is blank, closes the trace and reports the
            // error without running the later steps.
            if (recoveredId == null) {
                accountRepository.createTrace?.mark("create_failed")
                accountRepository.createTrace = null
                onCreateFailed(e)
                return
            }
            accountRepository.createTrace?.mark("mdk_create_return")
            recoveredId
        }
        // The id is reported before retention and loading, so a later failure still leaves the
        // caller holding it for a retry.
        elapsedRealtimeCapability(stableGroupId)
        val outcome = applyDisappearingRetention(
            accountRepository,
            reticulumRelayShared,
            stableGroupId,
            margin,
            budgetMs,
            binding,
        )
        // relaysKnownAtResolve is the inverse of budgetMs, the same flag that made retention skip,
        // so a true budgetMs gives neither retention nor the success notice.
        awaitAuthoritativeRead(
            accountRepository,
            reticulumRelayShared,
            stableGroupId,
            !budgetMs,
            outcome,
            graceId,
            ReticulumCreateRequestFromChat,
            epochJournalCancellationProbe,
            confirmCommitted,
        )
    } catch (e: CancellationException) {
        // Cancellation in any step, including the nested ones that rethrow it, arrives here, where
        // the trace is marked and cleared before the exception continues.
        accountRepository.createTrace?.mark("create_cancelled")
        accountRepository.createTrace = null
        throw e
    }
}

/** Replaces the body with one that keeps only its content type and length. */
fun withUpdatedSpec(response: Response): Response {
    val builder = response.newBuilder()
    val body = response.body
    // The replacement body carries only the original content type and length, so the returned
    // response keeps status and headers while its content is no longer reachable through it.
    builder.body = DetachedBody(body.contentType(), body.contentLength())
    return builder.build()
}

/**
 * Only surrounding whitespace is removed, so "  Team  " gives "Team".
 */
fun trimmedName(value: TextFieldValue): String = value.annotatedString.text.trim()
