/*
 * Builds the full-screen reader dialog for a text attachment, along with the helpers it draws on.
 * attachmentScreen holds the load state and a retry counter, and it reruns loadDocument whenever
 * either changes. It then passes the resulting ReaderState to readerScaffold, which puts the name
 * header and tool buttons in the top bar and lets readerContent choose between spinner, error
 * preview and scrolling body. Copy writes to the clipboard, read-aloud builds a speech segment off
 * the main thread for the TTS controller, and open-externally runs in the screen's coroutine
 * scope. The rest of the file holds a cached pause icon, packed-Long duration arithmetic whose
 * lowest bit marks milliseconds (1) or nanoseconds (0), and index checks that throw with formatted
 * messages.
 */
@file:JvmName("TextAttachmentReaderKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.common.base.Strings
import dev.ipf.whitenoise.android.R
import unnamed.AccountManager as TtsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Lazily built vector for the filled pause glyph. */
@JvmField
var cachedPauseIcon: ImageVector? = null

/**
 * Shows the attachment's complete name in an alert; confirming and dismissing are both left to the
 * caller, which is expected to copy the name and close the dialog.
 */
@Composable
fun showFilenameDialog(
    displayName: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The confirm button uses the platform's own "copy" string, so its label follows
                // the system language without an app resource.
                Text(stringResource(android.R.string.copy))
            }
        },
        modifier = Modifier.testTag("text-attachment-reader-filename-dialog"),
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.text_attachment_view_full_filename)) },
        text = { Text(displayName) },
    )
}

/**
 * [showFilenameDialog] under the name its restart calls it by (SettingsScreenLambda 19: the attachment's full
 * name, copied on confirm).
 */
@Composable
fun textAttachment(displayName: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    showFilenameDialog(displayName, onConfirm, onDismiss)

/**
 * Centred spinner with a caption, shown while the document is loading.
 */
@Composable
fun showLoading() = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(12.dp),
) {
    CircularProgressIndicator()
    Text(stringResource(R.string.text_attachment_loading))
}

/**
 * Header with the attachment name and its normalized MIME type, plus a way to see the full name
 * when the header has to cut it off.
 */
@Composable
fun attachmentView(
    candidate: TextAttachmentCandidate,
    onCopyText: (String) -> Unit,
) {
    // Both flags are keyed on displayName, so a different attachment starts with the dialog closed
    // and the overflow flag cleared until its own layout reports.
    val showFullNameDialog = remember(candidate.displayName) { mutableStateOf(false) }
    val nameOverflows = remember(candidate.displayName) { mutableStateOf(false) }
    val view_full = stringResource(R.string.text_attachment_view_full_filename)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The name gets at most two lines; onTextLayout records whether the ellipsis actually cut
        // text, and that result drives the button below.
        Text(
            text = candidate.displayName,
            modifier = Modifier.fillMaxWidth().testTag("text-attachment-reader-filename"),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = {
                nameOverflows.value = it.hasVisualOverflow
            },
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = candidate.normalizedMime,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelMedium,
        )
        // The view-full button appears only after a layout pass has reported overflow, so a short
        // name never shows it.
        if (nameOverflows.value) {
            TextButton(
                onClick = { showFullNameDialog.value = true },
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(view_full)
            }
        }
    }
    if (showFullNameDialog.value) {
        showFilenameDialog(
            displayName = candidate.displayName,
            onConfirm = {
                onCopyText(candidate.displayName)
                showFullNameDialog.value = false
            },
            onDismiss = { showFullNameDialog.value = false },
        )
    }
}

/**
 * Top-bar actions: copy all, read aloud and open externally, in that order.
 */
@Composable
fun attachmentTools(
    document: TextAttachmentDocument?,
    onCopyText: (String) -> Unit,
    onRequestSelection: (TextRange) -> Boolean,
    onReadAloud: (TextAttachmentDocument) -> Unit,
    onOpenExternally: () -> Unit,
) {
    IconButton(
        onClick = {
            if (document != null) {
                // Copy first selects the whole text, from 0 to its length, so the visible
                // selection matches what goes to the clipboard; the Boolean that the selection
                // request returns is not used.
                onRequestSelection(TextRange(0, document.text.length))
                onCopyText(document.text)
            }
        },
        enabled = document != null && document.text.isNotEmpty(),
    ) {
        Icon(Icons.Filled.Share, contentDescription = null)
    }
    IconButton(
        onClick = {
            if (document != null) {
                onReadAloud(document)
            }
        },
        enabled = document != null && !document.text.isBlank(),
    ) {
        Icon(Icons.Filled.PlayArrow, contentDescription = null)
    }
    // Opening externally stays enabled in every state, including loading and error, because it
    // does not depend on the document.
    IconButton(onClick = onOpenExternally) {
        Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null)
    }
}

/**
 * Fills the area below the top bar and chooses one view from the three ReaderState cases; the when
 * is exhaustive over those cases.
 */
@Composable
fun readerContent(
    state: ReaderState,
    selection: TextAttachmentSelectionState,
    onRetry: () -> Unit,
    onOpenExternally: () -> Unit,
    onCopyText: (String) -> Unit,
    onOpenLink: ((String) -> Unit)?,
    onCopyLink: ((String) -> Unit)?,
    modifier: Modifier,
) = Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
) {
    when (state) {
        ReaderState.Loading -> showLoading()
        is ReaderState.Error -> TextAttachmentPreview(state.message, onRetry, onOpenExternally)
        is ReaderState.Content -> attachmentBody(
            document = state.document,
            selection = selection,
            onOpenLink = onOpenLink,
            onCopyLink = onCopyLink,
            onCopyText = onCopyText,
            onOpenExternally = onOpenExternally,
        )
    }
}

/**
 * Owns the loading lifecycle for one candidate and hosts the reader in a full-screen dialog.
 */
@Composable
fun attachmentScreen(
    candidate: TextAttachmentCandidate,
    ttsController: TtsController,
    speechTitle: String,
    speechIntro: String,
    speechOutro: String,
    maxLength: Int,
    loadDocument: (TextAttachmentCandidate) -> ReaderState,
    onOpenExternally: suspend () -> Unit,
    onDismiss: () -> Unit,
) {
    // Bumping this counter is how retry works: its value is a key of the LaunchedEffect below, so
    // each increment reruns the load for the same candidate.
    val reloadCount = remember(candidate) { mutableIntStateOf(0) }
    val state = remember(candidate) { mutableStateOf<ReaderState>(ReaderState.Loading) }
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    // Runs again whenever the candidate or the retry count changes, cancelling any previous run;
    // loadDocument is a plain function and is called on this effect's coroutine.
    LaunchedEffect(candidate, reloadCount.intValue) {
        // The state is reset to Loading before the new result is stored, so a retry starts again
        // from the loading case.
        state.value = ReaderState.Loading
        state.value = loadDocument(candidate)
    }
    // With the platform default width turned off and decorFitsSystemWindows set to false, the
    // dialog can span the whole window instead of appearing as a small centred box.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        readerScaffold(
            candidate = candidate,
            state = state.value,
            onBack = onDismiss,
            onRetry = { reloadCount.intValue++ },
            onCopyText = { clipboardManager.setText(AnnotatedString(it)) },
            onReadAloud = { document ->
                scope.launch {
                    readAloud(ttsController, document, speechTitle, speechIntro, speechOutro, maxLength)
                }
            },
            onOpenExternally = { scope.launch { onOpenExternally() } },
            onOpenLink = null,
            onCopyLink = null,
            extraContent = {},
        )
    }
}

/** [attachmentScreen] under the name its restart (LaunchedContentWrapper) calls it by: the same nine values in the same order. */
@Composable
fun TextAttachmentReader(
    candidate: TextAttachmentCandidate,
    ttsController: TtsController,
    speechTitle: String,
    speechIntro: String,
    speechOutro: String,
    maxLength: Int,
    loadDocument: (TextAttachmentCandidate) -> ReaderState,
    onOpenExternally: suspend () -> Unit,
    onDismiss: () -> Unit,
) = attachmentScreen(candidate, ttsController, speechTitle, speechIntro, speechOutro, maxLength, loadDocument, onOpenExternally, onDismiss)

/**
 * Joins the top bar and the body, and keeps one selection state that both of them share.
 */
@Composable
fun readerScaffold(
    candidate: TextAttachmentCandidate,
    state: ReaderState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onCopyText: (String) -> Unit,
    onReadAloud: (TextAttachmentDocument) -> Unit,
    onOpenExternally: () -> Unit,
    modifier: Modifier = Modifier,
    onOpenLink: ((String) -> Unit)?,
    onCopyLink: ((String) -> Unit)?,
    extraContent: @Composable () -> Unit,
) {
    val selection = rememberTextAttachmentSelectionState(candidate)
    // Whenever the reader state changes (loading, error or new content), the selection collapses
    // to an empty range at 0, so an old range never points into text that has been replaced.
    LaunchedEffect(state) {
        selection.requestSelection(TextRange.Zero)
    }
    // Only the Content case supplies a document; in the other cases it is null, which disables the
    // document-dependent tool buttons.
    val document = (state as? ReaderState.Content)?.document
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("text-attachment-reader"),
        topBar = {
            readerLayout(
                candidate = candidate,
                document = document,
                selection = selection,
                onBack = onBack,
                onCopyText = onCopyText,
                onReadAloud = onReadAloud,
                onOpenExternally = onOpenExternally,
                extraContent = extraContent,
            )
        },
    ) { innerPadding ->
        readerContent(
            state = state,
            selection = selection,
            onRetry = onRetry,
            onOpenExternally = onOpenExternally,
            onCopyText = onCopyText,
            onOpenLink = onOpenLink,
            onCopyLink = onCopyLink,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/**
 * Top section: an app bar with back navigation and tools, then the name header, a divider and any
 * caller-supplied content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun readerLayout(
    candidate: TextAttachmentCandidate,
    document: TextAttachmentDocument?,
    selection: TextAttachmentSelectionState,
    onBack: () -> Unit,
    onCopyText: (String) -> Unit,
    onReadAloud: (TextAttachmentDocument) -> Unit,
    onOpenExternally: () -> Unit,
    extraContent: @Composable () -> Unit,
) = Column {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            attachmentTools(
                document = document,
                onCopyText = onCopyText,
                onRequestSelection = selection::requestSelection,
                onReadAloud = onReadAloud,
                onOpenExternally = onOpenExternally,
            )
        },
    )
    attachmentView(candidate, onCopyText)
    HorizontalDivider()
    extraContent()
}

/**
 * Scrollable document body with an optional truncation notice and either the text reader or an
 * empty-text message.
 */
@Composable
fun attachmentBody(
    document: TextAttachmentDocument,
    selection: TextAttachmentSelectionState,
    onOpenLink: ((String) -> Unit)?,
    onCopyLink: ((String) -> Unit)?,
    onCopyText: (String) -> Unit,
    onOpenExternally: () -> Unit,
) = Column(
    modifier = Modifier.fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(16.dp)
        .textAttachmentSelection(document, selection::requestSelection)
        .testTag("text-attachment-reader-body"),
    verticalArrangement = Arrangement.spacedBy(12.dp),
) {
    val markdown = document.markdown
    // The notice appears only for markdown documents flagged as truncated; plain documents have
    // markdown == null and never show it.
    if (markdown != null && markdown.truncated) {
        truncatedNotice(onOpenExternally)
    }
    // Empty text gets a centred message instead of the reader; whitespace-only text still goes to
    // the reader.
    if (document.text.isEmpty()) {
        val empty = stringResource(R.string.text_attachment_empty)
        Text(
            text = empty,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    } else {
        AttachmentReaderCompose(document, selection, onOpenLink, onCopyLink, onCopyText)
    }
}

/**
 * Tinted banner whose whole label is a button that opens the attachment in another app.
 */
@Composable
fun truncatedNotice(
    onOpenExternally: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
    ) {
        TextButton(onClick = onOpenExternally) {
            Text(stringResource(R.string.text_attachment_truncated))
        }
    }
}

/**
 * Adds two millisecond values, saturating at the infinite bounds; infinities of opposite
 * sign yield a fixed sentinel value.
 */
fun addMillisSaturating(millis: Long, otherMillis: Long): Long {
    // Both operands are finite: the sum is clamped to the bounds, so 3 + 4 gives 7 and a sum past
    // the upper bound becomes that bound.
    if (millis != 4611686018427387903L && millis != -4611686018427387903L) {
        if (otherMillis != 4611686018427387903L && otherMillis != -4611686018427387903L) {
            return (millis + otherMillis).coerceIn(-4611686018427387903L, 4611686018427387903L)
        }
        // millis is finite and otherMillis is at a bound, so the bound wins; for example 5 plus
        // the upper bound gives the upper bound.
        return otherMillis
    }
    // millis is at a bound and otherMillis is finite, so millis is returned unchanged.
    if (-4611686018427387903L < otherMillis && otherMillis < 4611686018427387903L) {
        return millis
    }
    // Both are at bounds: the xor of two values is non-negative only when they have the same sign,
    // so two equal bounds stay as they are.
    if ((otherMillis xor millis) >= 0L) {
        return millis
    }
    return 9223372036854759646L
}

/** Encodes a millisecond value; the lowest bit marks the unit (1 = milliseconds, 0 = nanoseconds). */
fun durationOfMillis(millis: Long): Long {
    // The value is shifted left one bit and the low bit is set; for example 5 ms becomes 11,
    // binary 1011.
    return (millis shl 1) + 1L
}

/** [pauseIcon] under the name the read-aloud transport's pause button takes it by (ComposableLambdaDispatcher). */
@JvmName("m")
fun pauseIconGlyph(): ImageVector = pauseIcon()

/**
 * Builds the pause glyph on the first call and returns that same instance on every later call
 * through cachedPauseIcon.
 */
fun pauseIcon(): ImageVector {
    val cached = cachedPauseIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder(
        name = "Filled.Pause",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    )
    val path = PathBuilder()
    // Left bar: the rectangle from x 6 to 10, y 5 to 19 in the 24-unit viewport.
    path.moveTo(6.0f, 19.0f)
    path.horizontalLineToRelative(4.0f)
    path.lineTo(10.0f, 5.0f)
    path.lineTo(6.0f, 5.0f)
    path.verticalLineToRelative(14.0f)
    path.close()
    // Right bar: the same rectangle shape from x 14 to 18, which leaves a 4-unit gap between the
    // bars.
    path.moveTo(14.0f, 5.0f)
    path.verticalLineToRelative(14.0f)
    path.horizontalLineToRelative(4.0f)
    path.lineTo(18.0f, 5.0f)
    path.horizontalLineToRelative(-4.0f)
    path.close()
    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
    val icon = builder.build()
    cachedPauseIcon = icon
    return icon
}

/**
 * Builds one speech segment from the document and hands it to the TTS controller; on every failure
 * path it shows the TTS error instead.
 */
suspend fun readAloud(
    ttsController: TtsController,
    document: TextAttachmentDocument,
    speechTitle: String,
    speechIntro: String,
    speechOutro: String,
    maxLength: Int,
): Unit {
    // Building the segment runs on the Default dispatcher, so work on a long document stays off
    // the caller's thread.
    val segment = withContext(Dispatchers.Default) {
        buildSpeechSegment(document, speechTitle, speechIntro, speechOutro, maxLength)
    }
    // Two cases fall through to the error: a blank segment, or speak returning false; a successful
    // speak returns early with no error.
    if (!segment.text.isBlank()) {
        // Speech uses the device's default locale, not any language taken from the document.
        val locale = Locale.getDefault()
        if (ttsController.speak(listOf(segment), locale, 0, null)) {
            return
        }
    }
    ttsController.showError(R.string.tts_bar_error, false)
}

/**
 * Converts whole seconds into the nanosecond form of the packed duration, with the low bit 0.
 */
fun secondsToDuration(seconds: Int): Long {
    val unit = DurationUnit.SECONDS
    if (unit <= DurationUnit.SECONDS) {
        // For example, 2 seconds is 2,000,000,000 ns, and the left shift stores it as
        // 4,000,000,000 with the low bit clear to mark nanoseconds.
        return TimeUnit.NANOSECONDS.convert(seconds.toLong(), TimeUnit.SECONDS) shl 1
    }
    return toDuration(seconds.toLong(), unit)
}

/**
 * Packs a value in any unit into the duration encoding: nanoseconds when the value fits under the
 * bound, otherwise milliseconds clamped to the finite range.
 */
fun toDuration(value: Long, unit: DurationUnit): Long {
    val sourceUnit = unit.toTimeUnit()
    val nanosUnit = TimeUnit.NANOSECONDS
    // Converts the nanosecond bound into the source unit, so any value within ±maxValue can be
    // expressed in nanoseconds and shifted left without overflow.
    val maxValue = sourceUnit.convert(4611686018426999999L, nanosUnit)
    if (-maxValue <= value && value <= maxValue) {
        return nanosUnit.convert(value, sourceUnit) shl 1
    }
    // For milliseconds and coarser units, the value is rebuilt as sign times magnitude times the
    // unit's millisecond multiplier.
    if (unit >= DurationUnit.MILLISECONDS) {
        val sign = java.lang.Long.signum(value).toLong()
        // Long.MIN_VALUE has no positive absolute value, so it is replaced by -Long.MAX_VALUE
        // before Math.abs.
        var abs = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
        // The ordinals follow DurationUnit's order from nanoseconds upward, so 2 is milliseconds
        // (×1) and 6 is days (×86,400,000); smaller units never reach this branch.
        val multiplier = when (unit.ordinal) {
            2 -> 1L
            3 -> 1000L
            4 -> 60000L
            5 -> 3600000L
            6 -> 86400000L
            else -> throw IllegalStateException("Wrong unit for millisMultiplier: $unit")
        }
        // Saturating multiplication, capped at the largest finite millisecond value.
        if (abs != 0L) {
            if (abs == 1L) {
                abs = if (multiplier <= 4611686018427387903L) multiplier else 4611686018427387903L
            } else if (multiplier == 1L) {
                if (abs > 4611686018427387903L) {
                    abs = 4611686018427387903L
                }
            } else {
                // The sum of the two bit lengths bounds the product's size; for example abs 5 (3
                // bits) times 1000 (10 bits) gives 13 bits and is multiplied directly to 5000.
                val bits = 128 - java.lang.Long.numberOfLeadingZeros(abs) -
                        java.lang.Long.numberOfLeadingZeros(multiplier)
                if (bits < 63) {
                    abs *= multiplier
                } else if (bits <= 63) {
                    abs *= multiplier
                    if (abs > 4611686018427387903L) {
                        abs = 4611686018427387903L
                    }
                } else {
                    // Past 63 bits the product could overflow, so the magnitude is set straight to
                    // the cap without multiplying.
                    abs = 4611686018427387903L
                }
            }
        } else {
            abs = 0L
        }
        return durationOfMillis(sign * abs)
    }
    // Nanoseconds and microseconds too large for the nanosecond form are converted down to
    // milliseconds and clamped before encoding.
    return durationOfMillis(
        TimeUnit.MILLISECONDS.convert(value, sourceUnit)
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

/**
 * Accepts 0 ≤ index < size and throws with a message naming the violated rule; for example, index
 * 5 with size 3 reports "index (5) must be less than size (3)".
 */
@JvmName("checkIndex")
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size is reported as an IllegalArgumentException only when the index itself is
        // non-negative; a negative index is reported first.
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Checks a half-open range, so end == size is allowed; for example start 2 and end 1 with size 5
 * reports the end as less than the start.
 */
@JvmName("checkFromToIndex")
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

/**
 * Builds the message for an out-of-range position index: a negative index is reported first, then
 * an index above size, and a negative size throws instead.
 */
fun badPositionIndex(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return Strings.lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size >= 0) {
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
    }
    throw IllegalArgumentException("negative size: $size")
}
