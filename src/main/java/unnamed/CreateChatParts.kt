package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.outlined.EmojiEmotions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The create screen's parts (ChatCreationUtils.CreateChatScreen): its top bar, its create button, its form, the
 * disappearing-timer choice, the group image search, the emoji image picker, the emoji name prompt, the recent
 * emojis and the picked image's preview. The image search, the custom timer picker and the emoji grid are the
 * app's own composables (SearchComposables, DisappearingMessageUi2, EmojiPickerKt), called with this composer.
 */

/** The emojis picked last on the create screen, newest first, kept in the app's preferences. */
class EmojiRecents(private val preferences: SharedPreferences) : Sink {
    private val emojis = mutableStateListOf<String>().apply {
        addAll(preferences.getString(KEY, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty())
    }

    fun getRecentEmojis(): List<String> = emojis.toList()

    /** [emoji] moves to the front (the oldest beyond [LIMIT] drops out), and the list is saved. */
    fun onEmojiUsed(emoji: String) {
        emojis.remove(emoji)
        emojis.add(0, emoji)
        while (emojis.size > LIMIT) emojis.removeAt(emojis.lastIndex)
        preferences.edit().putString(KEY, emojis.joinToString("\n")).apply()
    }

    /** A used emoji handed on as a [Sink] (ActionHandler 3's method reference): [onEmojiUsed]. */
    override fun accept(value: String) = onEmojiUsed(value)

    companion object {
        const val KEY = "recent_emojis"
        const val LIMIT = 24
    }
}


/** The picked group image decoded for the form; null with none picked or bytes that do not decode. */
@Composable
fun rememberGroupImagePreview(image: AdminTarget?): ImageBitmap? =
    remember(image) { image?.let { BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size)?.asImageBitmap() } }

/** An emoji drawn centred on a square PNG: the group image an emoji makes. */
fun emojiImage(emoji: String, size: Int = 256): AdminTarget {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = size * 0.75f
        textAlign = Paint.Align.CENTER
    }
    val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f
    Canvas(bitmap).drawText(emoji, size / 2f, baseline, paint)
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    return AdminTarget(null, "${size}x$size", "image/png", out.toByteArray())
}

/** The chat created: a toast of [resId], unless the user has switched away from [accountRef] meanwhile. */
@Suppress("UNUSED_PARAMETER")
fun AccountRepository.Companion.showChatToast(resId: Int, repository: AccountRepository, accountRef: String, groupIdHex: String) {
    if (repository.getActivePubkeyHex() == accountRef) repository.showToast(resId, false)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateChatTopBar(onBack: () -> Unit, creating: MutableState<Boolean>) {
    TopAppBar(
        title = { Text(stringResource(R.string.new_group)) },
        navigationIcon = {
            // No way back while the group is being created (the screen's back handler ignores it too).
            IconButton(onClick = onBack, enabled = !creating.value) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/**
 * The create (or, once the group exists, retry) button: creates the group of the active account with the
 * name, members, image and retention of the form, or loads again the group created before, then hands the
 * loaded chat on ([onDone], then [onCreate] with the time the create started).
 */
@Composable
fun CreateChatActionButton(
    canSubmit: Boolean,
    accountRepository: AccountRepository,
    members: List<Any?>,
    createStartedAt: MutableLongState,
    onDone: () -> Unit,
    name: MutableState<TextFieldValue>,
    disappearingSeconds: MutableLongState,
    createdGroupId: MutableState<String?>,
    context: Context,
    onCreate: (Chat, Long) -> Unit,
    buttonState: CreateButtonState,
    creating: MutableState<Boolean>,
    phase: MutableState<CreationPhase?>,
    errorMessage: MutableState<String?>,
    selectedImage: MutableState<AdminTarget?>,
) {
    val scope = rememberCoroutineScope()
    val enabled = buttonState.enabled && (canSubmit || !buttonState.creates)
    ExtendedFloatingActionButton(
        onClick = {
            val account = accountRepository.getActivePubkeyHex()
            if (!enabled || creating.value) return@ExtendedFloatingActionButton
            if (account == null) {
                errorMessage.value = context.getString(R.string.error_group_create_failed_retry)
                return@ExtendedFloatingActionButton
            }
            creating.value = true
            errorMessage.value = null
            if (buttonState.creates) {
                createStartedAt.longValue = SystemClock.elapsedRealtime()
                accountRepository.createTrace = StepTrace("create_chat")
            }
            scope.launch {
                try {
                    // A group created before (its load failed) is not created again, nor its retention set again.
                    createGroupChat(
                        accountRepository, account, trimmedName(name.value), ArrayList(members), selectedImage.value,
                        disappearingSeconds.longValue, createdGroupId.value, createdGroupId.value != null,
                        createStartedAt.longValue,
                        { phase.value = it },
                        { createdGroupId.value = it },
                        { errorMessage.value = context.getString(R.string.error_group_create_failed_retry) },
                        onCreate,
                        {
                            createdGroupId.value = null
                            onDone()
                        },
                        // The group stands but could not be read back: the button turns into the retry.
                        { errorMessage.value = null },
                    )
                } finally {
                    creating.value = false
                    phase.value = null
                }
            }
        },
        containerColor = if (enabled) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Text(stringResource(buttonState.labelRes))
    }
}

/**
 * The form: the group image (opens the image search), the name with its emoji prompt, the disappearing timer
 * (opens its dialog), the member count, the create's progress and the status text. Nothing is editable once
 * the create runs or the group exists.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CreateChatContent(
    padding: PaddingValues,
    imagePreview: ImageBitmap?,
    name: MutableState<TextFieldValue>,
    showEmojiPrompt: MutableState<Boolean>,
    createdGroupId: MutableState<String?>,
    selectedImage: MutableState<AdminTarget?>,
    creating: MutableState<Boolean>,
    uploading: MutableState<Boolean>,
    showImageSearch: MutableState<Boolean>,
    phase: MutableState<CreationPhase?>,
    showTimerPicker: MutableState<Boolean>,
    buttonState: CreateButtonState,
    disappearingSeconds: MutableLongState,
    accountRepository: AccountRepository,
    statusText: String?,
    members: List<Any?>,
    editable: Boolean,
) {
    Column(
        modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Box(
                modifier = Modifier.size(72.dp).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer)
                    .clickable(enabled = editable) { showImageSearch.value = true },
                contentAlignment = Alignment.Center,
            ) {
                if (imagePreview != null) {
                    Image(imagePreview, stringResource(R.string.group_image_search_title), Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                } else {
                    Icon(Icons.Filled.AddPhotoAlternate, stringResource(R.string.group_image_search_title))
                }
            }
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                enabled = editable,
                singleLine = true,
                label = { Text(stringResource(R.string.chat_folder_name_label)) },
                trailingIcon = {
                    IconButton(onClick = { showEmojiPrompt.value = true }, enabled = editable) {
                        Icon(Icons.Outlined.EmojiEmotions, stringResource(R.string.group_image_choose_emoji))
                    }
                },
                modifier = Modifier.weight(1f),
            )
        }
        ListItem(
            headlineContent = { Text(stringResource(R.string.disappearing_message)) },
            supportingContent = { Text(DisappearingMessageUi2.formatDisappearingTimer(disappearingSeconds.longValue, currentComposer)) },
            modifier = Modifier.clickable(enabled = editable) { showTimerPicker.value = true },
        )
        // The members picked, and the creator.
        Text(stringResource(R.string.members_count, members.size + 1), style = MaterialTheme.typography.bodyMedium)
        val step = phase.value
        if (step != null) {
            LinearProgressIndicator(progress = { (step.ordinal + 1f) / CreationPhase.entries.size }, modifier = Modifier.fillMaxWidth())
        } else if (creating.value || uploading.value) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (statusText != null) {
            Text(statusText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The disappearing timer's section (ChatCreationUtils' call): the first commit's DisappearingMessageUi2.TimerHintBanner,
 * its presets and a custom amount through its picker, set with OK.
 */
@Composable
fun DisappearingTimerDialog(seconds: Long, onDismiss: () -> Unit, onConfirm: (Long) -> Unit) =
    DisappearingMessageUi2.TimerHintBanner(seconds, onDismiss, onConfirm, currentComposer, 0)

/**
 * The group image search (SearchComposables.showGroupImageSearch, with its picture type and labels at their
 * defaults): the query, whether to search at once, the title, the name the search starts from and keys the
 * result, the hint, whether an upload runs, and what a chosen image, a picked photo, the emoji choice and a
 * dismiss do. The sheet hands the applied address (null for "remove") and the picked photo's Uri; both are
 * made the image to upload here, off the main thread (the address fetched through the core, the photo read
 * through the resolver; either scaled to 1920 and re-encoded as JPEG at 85, at most 2 MiB). A "remove" leaves
 * the sheet: the create screen's callbacks take an image only.
 */
@Composable
fun GroupImageSearchDialog(
    initialQuery: String,
    autoSearch: Boolean,
    title: String,
    seed: String,
    imageKey: String,
    hint: String,
    busy: Boolean,
    onSelect: (AdminTarget) -> Unit,
    onPhotoPicked: (AdminTarget) -> Unit,
    onChooseEmoji: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val unusable = stringResource(R.string.group_image_search_preview_subtitle_invalid)
    fun deliver(target: (AdminTarget) -> Unit, load: suspend () -> AdminTarget?) {
        scope.launch {
            val image = try {
                load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (image != null) target(image) else Toast.makeText(context, unusable, Toast.LENGTH_SHORT).show()
        }
    }
    val chosen: (String?) -> Unit = { url ->
        if (url == null) onDismiss() else deliver(onSelect) { groupImageFromUrl(url) }
    }
    val picked: (Uri) -> Unit = { uri ->
        deliver(onPhotoPicked) {
            withContext(Dispatchers.IO, SwitchableSuspendLambda(context.contentResolver, uri, null, 19.toByte()) as suspend CoroutineScope.() -> AdminTarget)
        }
    }
    SearchComposables.showGroupImageSearch(
        initialQuery, autoSearch, title, seed, imageKey, hint, busy, chosen, picked, onChooseEmoji, onDismiss,
        null, null, null, null, null, null, null, currentComposer, 0, 0,
        // pictureType and the three labels at their defaults
        0x800 or 0x1000 or 0x2000 or 0x4000,
    )
}

/**
 * An image address as the group image: its bytes through the core's fetch (ImageCache, at most 2 MiB), made ready
 * as the first commit's byte form of a picked photo's preparation (ImageDecodeUtils.decodeImageBytes: turned upright,
 * scaled so that the longest side is at most 1920, re-encoded as JPEG at 85, the address kept as where it came from);
 * null when the bytes cannot be had. Bytes that do not decode, or stay over 2 MiB, throw its errors (the sheet's
 * "cannot be used").
 */
suspend fun groupImageFromUrl(url: String): AdminTarget? = withContext(Dispatchers.IO) {
    val fetched = ImageCache.fetchBytes(url, 2097152) as? FetchedBytes ?: return@withContext null
    ImageDecodeUtils.decodeImageBytes(fetched.bytes, url)
}

/** The emoji grid as a sheet: a picked emoji becomes the group image (drawn as a PNG) and a recent one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmojiPickerSheet(
    busy: Boolean,
    recentEmojis: List<String>,
    onEmojiUsed: (String) -> Unit,
    onSelect: (AdminTarget) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier? = null,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        EmojiGrid(modifier ?: Modifier, recentEmojis) { emoji ->
            if (!busy) {
                onEmojiUsed(emoji)
                onSelect(emojiImage(emoji))
            }
        }
    }
}

/** The emoji grid as a prompt over the name: a picked emoji becomes the name, and a recent one. */
@Composable
fun EmojiNamePrompt(
    onDismiss: () -> Unit,
    onTextChosen: (String) -> Unit,
    recentEmojis: List<String>,
    onEmojiChosen: (String) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.group_image_choose_emoji)) },
        text = {
            EmojiGrid(Modifier, recentEmojis) { emoji ->
                onEmojiChosen(emoji)
                onTextChosen(emoji)
                onDismiss()
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The app's emoji grid (EmojiPickerKt's sections, with search and actions off) with [recentEmojis] first. */
@Composable
private fun EmojiGrid(modifier: Modifier, recentEmojis: List<String>, onPick: (String) -> Unit) {
    EmojiPickerKt.reactionPicker(
        { emoji: String -> onPick(emoji) }, modifier, QuickReactionMode.USE, emptyList<String>(), null, recentEmojis,
        null, null, false, null, false, currentComposer, 0,
        // the emoji action and the search mode callback at their defaults
        0x10 or 0x400,
    )
}
