package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R
import java.io.File
import kotlinx.coroutines.Job

/**
 * The profile edit form's load (ProfileSaveJob): the core's metadata as the form's six fields, the
 * three-way merge of one field, and the fields back as metadata.
 */
object ProfileMerger {
    /** The loaded metadata as a draft in ProfileEditDraft's order (a profile with no display name shows its name); an absent field is empty. */
    @JvmStatic
    fun fromRemote(metadata: UserProfileMetadataFfi?): ProfileEditDraft = ProfileEditDraft(
        metadata?.displayName ?: metadata?.name ?: "", metadata?.about ?: "", metadata?.picture ?: "",
        metadata?.banner ?: "", metadata?.nip05 ?: "", metadata?.lud16 ?: "")

    /** A field left as it was when the load began takes the loaded value; one edited meanwhile stays. */
    @JvmStatic
    fun merge(live: String, snapshot: String, remote: String): String = if (live == snapshot) remote else live

    /** The loaded fields as metadata again (an empty field as absent, as [fromRemote] reads it). */
    @JvmStatic
    fun toMetadata(displayName: String, about: String, banner: String, lud16: String, nip05: String, picture: String): UserProfileMetadataFfi =
        UserProfileMetadataFfi(null, displayName.ifEmpty { null }, about.ifEmpty { null }, picture.ifEmpty { null },
            banner.ifEmpty { null }, nip05.ifEmpty { null }, lud16.ifEmpty { null })

    /**
     * The secret key export's state after one action: Request shows the confirmation with the key
     * hidden, ToggleReveal flips the reveal alone, Cancel closes both.
     */
    @JvmStatic
    fun reduce(state: IdentitySecretExportState, action: RevealAction): IdentitySecretExportState = when (action) {
        RevealAction.Request -> IdentitySecretExportState(true, false)
        RevealAction.ToggleReveal -> IdentitySecretExportState(state.confirmationVisible, !state.revealed)
        RevealAction.Cancel -> IdentitySecretExportState(false, false)
    }

    /**
     * A discarded voice recording (StateLambda 0): its running timer, the Job that ticks the shown
     * length, is cancelled and the state cleared.
     */
    @JvmStatic
    fun stopTimer(timer: MutableState<Any?>) {
        (timer.value as? Job)?.cancel()
        timer.value = null
    }

    /**
     * The private key's copy done (AccountSetupAction 0, with the key already at hand): a running reveal is cancelled
     * and outdated ([generation] moves on, as [MessageSource][unnamed.nsec.MessageSource] checks it), the reveal no
     * longer runs ([loading] false), and neither the key ([secret]) nor [pending] is kept.
     */
    @JvmStatic
    fun reset(
        generation: MutableLongState,
        job: MutableState<Any?>,
        loading: MutableState<Any?>,
        secret: MutableState<Any?>,
        pending: MutableState<Any?>,
    ) {
        generation.longValue = generation.longValue + 1
        (job.value as? Job)?.cancel()
        job.value = null
        loading.value = false
        secret.value = null
        pending.value = null
    }

    /** [value] put on the clipboard under the label [name] (the private key's copy, AccountSetupAction 0 and AccountSetupTask). */
    @JvmStatic
    fun deliver(context: Context, name: String, value: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(name, value))
    }

    /** The discarded recording's file, [name] in the cache's [directory], is deleted; a null name deletes nothing. */
    @JvmStatic
    fun deleteRecordingFile(context: Context, directory: String, name: String?) {
        if (name != null) File(File(context.cacheDir, directory), name).delete()
    }

    /**
     * The report of a data wipe that left something behind (AppRootContent, while the app state holds
     * one): how many items the wipe could not remove, until it is dismissed. renderStages is the same
     * dialog under its restart's name (SwitchedLambda 2).
     */
    @JvmStatic
    fun showWipeReport(report: WipeReport, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        WIPE_REPORT.invoke(report, onDismiss, composer, changed)
    }

    @JvmStatic
    fun renderStages(report: WipeReport, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        showWipeReport(report, onDismiss, composer, changed)

    /**
     * The app state's flag beside the wipe report (AppRootContent: AccountManager.decodeCounter, while
     * true): a wipe in progress, shown as a scrim over the whole shell with a progress mark, which takes
     * the touches meant for the screen below (reading chosen: no file names the section otherwise).
     */
    @JvmStatic
    fun renderSection(changed: Int, composer: Composer) {
        WIPE_PROGRESS.invoke(composer, changed)
    }

    /**
     * The encrypted backup's password and its confirmation (BackupScreenContent): two fields, masked unless visible,
     * with a show/hide toggle on the first; a confirmation that differs from the password is marked as such.
     */
    @JvmStatic
    fun passphraseFields(
        passphrase: String,
        confirmation: String,
        visible: Boolean,
        onPassphraseChange: Function1<String, Unit>,
        onConfirmationChange: Function1<String, Unit>,
        onToggleVisible: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) {
        PASSPHRASE_FIELDS.invoke(passphrase, confirmation, visible, onPassphraseChange, onConfirmationChange, onToggleVisible, composer, changed)
    }

    private val passphraseFieldsContent: @Composable (String, String, Boolean, Function1<String, Unit>, Function1<String, Unit>, Function0<Unit>) -> Unit =
        { passphrase, confirmation, visible, onPassphraseChange, onConfirmationChange, onToggleVisible ->
            val transformation = if (visible) VisualTransformation.None else PasswordVisualTransformation()
            OutlinedTextField(
                value = passphrase,
                onValueChange = { onPassphraseChange.invoke(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.encrypted_backup_password)) },
                singleLine = true,
                visualTransformation = transformation,
                trailingIcon = {
                    TextButton(onClick = { onToggleVisible.invoke() }) {
                        Text(stringResource(if (visible) R.string.encrypted_backup_hide else R.string.encrypted_backup_show))
                    }
                },
            )
            val mismatch = confirmation.isNotEmpty() && confirmation != passphrase
            OutlinedTextField(
                value = confirmation,
                onValueChange = { onConfirmationChange.invoke(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.encrypted_backup_confirm)) },
                singleLine = true,
                visualTransformation = transformation,
                isError = mismatch,
                supportingText = if (mismatch) ({ Text(stringResource(R.string.encrypted_backup_mismatch)) }) else null,
            )
        }

    private val PASSPHRASE_FIELDS = composableLambdaInstance(-1427603116, false, passphraseFieldsContent)

    private val wipeProgress: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize()
                .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.5f))
                .pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent() } },
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    private val WIPE_PROGRESS = composableLambdaInstance(-1427603118, false, wipeProgress)

    private val wipeReportDialog: @Composable (WipeReport, Function0<*>) -> Unit = { report, onDismiss ->
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.wipe_report_title)) },
            text = { Text(pluralStringResource(R.plurals.wipe_report_failures, report.getItemCount(), report.getItemCount())) },
        )
    }

    private val WIPE_REPORT = composableLambdaInstance(-1427603117, false, wipeReportDialog)
    /**
     * The single-text previews restarted by SettingsPreviewLambda kinds 0 (o) and 2 (k), in the (flags, composer,
     * text) order of that class's other delegates (AccountSettingsUi.e/g): the text as it is handed in.
     */
    @JvmStatic
    fun o(changed: Int, composer: Composer, value: String) {
        PREVIEW_TEXT.invoke(value, composer, changed)
    }

    @JvmStatic
    fun k(changed: Int, composer: Composer, value: String) {
        PREVIEW_TEXT.invoke(value, composer, changed)
    }

    private val previewText: @Composable (String) -> Unit = { value -> Text(value) }

    private val PREVIEW_TEXT = composableLambdaInstance(-1427603115, false, previewText)
}
