/*
 * Provides the Compose pieces of a key-entry sign-in flow and a notice for a partly failed batch
 * delete, plus a small record-swapping helper. SignInScreen keeps no input state of its own: it
 * passes the caller's text and callbacks down to SelectableCopyTextRow and routes both the button
 * and the keyboard Done action through one submit lambda. The clear, paste and scan icons depend
 * on clipboard presence, which hasClipboardText keeps in remembered state per ClipboardManager
 * with a DisposableEffect tied to it. readClipboardText reads the clip only when paste is clicked,
 * so the pasted value is the clipboard's content at that moment.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.SelfMembershipFfi
import dev.ipf.whitenoise.android.R

val DefaultVerbosity = VerbosityLevel.QUIET

/**
 * Stateless notice: the caller owns the retry state and the busy flag, and all three buttons are
 * disabled while isBusy is true, so dismiss, close and retry cannot fire while an operation is in
 * progress.
 */
@Composable
fun BatchDeleteFailureDialog(
    state: BatchDeleteRetryState,
    isBusy: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A polite live region makes screen readers announce the notice when it appears, without
    // interrupting speech already in progress.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .semantics { liveRegion = LiveRegionMode.Polite }
            .testTag("batch-delete-failure-notice"),
        color = LocalAppTheme.current.colorScheme.errorContainer,
        contentColor = LocalAppTheme.current.colorScheme.onErrorContainer,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.failed_to_delete_chat),
                style = MaterialTheme.typography.titleMedium,
            )

            // The first count is attempts minus remaining failures, and the second is the number
            // of failures. For example, 5 original attempts with 2 failures still held renders 3
            // and 2.
            Text(
                text = stringResource(
                    R.string.batch_delete_retry_progress_hint,
                    state.successfulCount,
                    state.failedConversations.size,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onDismiss, enabled = !isBusy) {
                    Text(stringResource(R.string.dismiss))
                }
                TextButton(onClick = onClose, enabled = !isBusy) {
                    Text(stringResource(R.string.close))
                }
                Button(onClick = onRetry, enabled = !isBusy) {
                    Text(stringResource(R.string.retry_now))
                }
            }
        }
    }
}

/**
 * The caller owns the text, and every edit, clear or paste goes through onTextChange. A scanned
 * value goes straight to onScanned only when privateKeyOnly is true; otherwise it just fills the
 * field. With the default false, as SignInScreen calls it, scanning never submits by itself.
 */
@Composable
fun SelectableCopyTextRow(
    text: String,
    isBusy: Boolean,
    errorMessageRes: Int?,
    onTextChange: (String) -> Unit,
    onScanned: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    showScanAction: Boolean = true,
    privateKeyOnly: Boolean = false,
) {
    // Local UI state only: this flag decides whether the scanner dialog is composed below the
    // field.
    var showScanner by remember { mutableStateOf(false) }
    // Gates the keyboard Done action. Blank input such as "   " or a busy state makes Done do
    // nothing.
    val canSubmit = !text.isBlank() && !isBusy
    val context = LocalContext.current
    // Keyed on context so the system service is looked up once per context. The type stays
    // nullable because the lookup can yield null, and the clipboard helpers accept a null manager.
    val clipboardManager: ClipboardManager? =
        remember(context) { context.getSystemService(ClipboardManager::class.java) }
    val hasClipboardText = hasClipboardText(clipboardManager)
    // A public key (npub) stays readable unless only private keys are expected; anything else is masked.
    val showPlainText = !privateKeyOnly && text.trim().startsWith("npub1")

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The Password keyboard type, with autocorrect and capitalization off, keeps the IME from
        // altering or suggesting key text. Masking follows showPlainText, so "  npub1abc"
        // (trimmed, then matched) shows plainly while any other input is masked.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isBusy,
            label = {
                Text(
                    stringResource(
                        if (privateKeyOnly) R.string.private_key else R.string.account_key,
                    ),
                )
            },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Clear and paste are mutually exclusive: clear appears whenever there is
                    // text, and paste only when the field is empty and the clipboard holds text.
                    // The scan icon is independent of both.
                    if (text.isNotEmpty()) {
                        IconButton(onClick = { onTextChange("") }, enabled = !isBusy) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    } else if (hasClipboardText) {
                        // If the clip is empty or blank, readClipboardText returns null, and the
                        // let call leaves the text unchanged.
                        IconButton(
                            onClick = { readClipboardText(clipboardManager, context)?.let(onTextChange) },
                            enabled = !isBusy,
                        ) {
                            Icon(imageVector = Icons.Filled.ContentPaste, contentDescription = null)
                        }
                    }

                    if (showScanAction) {
                        IconButton(onClick = { showScanner = true }, enabled = !isBusy) {
                            Icon(imageVector = Icons.Filled.QrCodeScanner, contentDescription = null)
                        }
                    }
                }
            },
            supportingText = if (errorMessageRes != null) {
                { Text(stringResource(errorMessageRes)) }
            } else {
                // A null slot means no supporting text is reserved when there is no error.
                null
            },
            isError = errorMessageRes != null,
            visualTransformation = if (showPlainText) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { if (canSubmit) onSubmit() }),
            singleLine = true,
        )
    }

    // Both callbacks reset the flag first, so the dialog leaves composition before the scanned
    // value is handed on.
    if (showScanner) {
        QrScannerDialog(
            onDismiss = { showScanner = false },
            onScanned = { scanned ->
                showScanner = false
                if (privateKeyOnly) onScanned(scanned) else onTextChange(scanned)
            },
        )
    }
}

/**
 * Uses the same clear-or-paste choice as the field's trailing icons, but with both buttons always
 * enabled. When the text is empty and the clipboard has no text, nothing is rendered.
 */
@Composable
fun ClipboardActionButton(
    text: String,
    clearEnabled: Boolean = true,
    pasteEnabled: Boolean = true,
    onTextChange: (String) -> Unit,
) {
    val context = LocalContext.current
    val clipboardManager: ClipboardManager? =
        remember(context) { context.getSystemService(ClipboardManager::class.java) }
    val hasClipboardText = hasClipboardText(clipboardManager)

    // Clear when there is text, otherwise offer to paste if the clipboard holds any.
    if (text.length > 0) {
        IconButton(onClick = { onTextChange("") }, enabled = true) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    } else if (hasClipboardText) {
        IconButton(
            onClick = { readClipboardText(clipboardManager, context)?.let(onTextChange) },
            enabled = true,
        ) {
            Icon(imageVector = Icons.Filled.ContentPaste, contentDescription = null)
        }
    }
}

/**
 * Only the first clip item is used. coerceToText turns non-text items into text, and the result is
 * trimmed, so "  abc \n" gives "abc" while "   " or an empty clip gives null.
 */
private fun readClipboardText(clipboardManager: ClipboardManager?, context: Context): String? {
    return clipboardManager
        ?.primaryClip
        ?.takeIf { it.itemCount > 0 }
        ?.getItemAt(0)
        ?.coerceToText(context)
        ?.toString()
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
}

/**
 * Whether the clipboard holds a text clip, kept current while the caller is shown: remembered per
 * manager and set again on each clip change by ClipboardCheck's listener (as the left-out
 * FileAttachmentCardKt.hasClipboardText does for the Java callers).
 */
@Composable
private fun hasClipboardText(clipboardManager: ClipboardManager?): Boolean {
    val hasText = remember(clipboardManager) {
        mutableStateOf(clipboardManager?.primaryClipDescription?.hasMimeType("text/*") == true)
    }
    // The effect restarts when the manager changes and is disposed when the caller leaves
    // composition. The result of the ClipboardCheck call is cast to the effect's required return
    // type.
    DisposableEffect(clipboardManager) { ClipboardCheck(clipboardManager, hasText, 25).invoke(this) as DisposableEffectResult }
    return hasText.value
}

/**
 * Stateless screen: the input, errors and the recovery prompt all come from the caller. While
 * isSigningIn is true, back navigation, help and the recovery dialog are suppressed or disabled.
 */
@Composable
fun SignInScreen(
    nsecInput: String,
    isSigningIn: Boolean,
    errorMessageRes: Int?,
    showHelpAction: Boolean,
    onHelp: () -> Unit,
    onNsecChange: (String) -> Unit,
    onSignIn: (String) -> Unit,
    onBack: () -> Unit,
    onClearError: () -> Unit,
    showRecoveryWarning: Boolean,
    onRecoveryConfirm: () -> Unit,
    onRecoveryDismiss: () -> Unit,
) {
    ApplySystemBarStyle()
    val canSubmit = !nsecInput.isBlank() && !isSigningIn
    val signInButtonLabel = stringResource(R.string.sign_in)
    // The button and the IME Done action share this lambda. Clearing the error before calling
    // onSignIn keeps a stale error from showing during the new attempt, and the key is passed
    // trimmed, so " nsec1x " is sent as "nsec1x".
    val submit: () -> Unit = {
        onClearError()
        onSignIn(nsecInput.trim())
    }

    // System back is ignored during sign-in, matching the on-screen back button, which is disabled
    // in the same case.
    BackHandler { if (!isSigningIn) onBack() }

    // The content insets cover only the top and horizontal safe-drawing sides. The bottom bar
    // supplies its own 16dp padding.
    Scaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Disabled for blank input and during an in-flight sign-in, the same rule that
                // gates Done.
                Button(
                    onClick = submit,
                    enabled = canSubmit,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(signInButtonLabel)
                }

                if (showHelpAction) {
                    TextButton(
                        onClick = onHelp,
                        enabled = !isSigningIn,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.help))
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            IconButton(onClick = onBack, enabled = !isSigningIn) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.back),
                )
            }

            SelectableCopyTextRow(
                text = nsecInput,
                isBusy = isSigningIn,
                errorMessageRes = errorMessageRes,
                onTextChange = onNsecChange,
                onScanned = onSignIn,
                onSubmit = submit,
            )
        }
    }

    // The dialog is hidden while signing in and reappears afterwards if showRecoveryWarning is
    // still true.
    if (showRecoveryWarning && !isSigningIn) {
        ConfirmationDialog(
            title = stringResource(R.string.sign_in_recovery_title),
            message = stringResource(R.string.sign_in_recovery_message),
            confirmLabel = stringResource(R.string.sign_in_recovery_confirm),
            onConfirm = onRecoveryConfirm,
            onDismiss = onRecoveryDismiss,
        )
    }
}

/**
 * Compares with equals, not identity. Applied across a list, every record equal to current is
 * swapped for replacement, and all others are returned unchanged.
 */
fun replaceIfSame(
    record: AppGroupRecordFfi,
    current: AppGroupRecordFfi,
    replacement: AppGroupRecordFfi,
): AppGroupRecordFfi {
    return if (record == current) replacement else record
}

/** The deletes of the batch that went through: the attempts less the failures still held (the notice's first count). */
private val BatchDeleteRetryState.successfulCount: Int
    get() = originalAttempts.size - failures.size

/** The deletes still failing, one outcome each (the notice's second count). */
private val BatchDeleteRetryState.failedConversations: List<*>
    get() = failures
